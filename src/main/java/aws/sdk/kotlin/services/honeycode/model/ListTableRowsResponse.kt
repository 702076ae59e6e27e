/*
 * Carries the result of listTableRows: the column ids, the rows and rowIdsNotFound, each of them
 * nullable.
 */
package aws.sdk.kotlin.services.honeycode.model

class ListTableRowsResponse private constructor(builder: BuilderImpl) {
    val columnIds = builder.columnIds
    /**
     * Each TableRow exposes a rowId and cells; the example prints each cell's formattedValue, one
     * row per line.
     */
    val rows = builder.rows
    val rowIdsNotFound = builder.rowIdsNotFound
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var columnIds: List<String>?
        var rows: List<TableRow>?
        var rowIdsNotFound: List<String>?
        fun build(): ListTableRowsResponse
    }
    private class BuilderImpl : DslBuilder {
        override var columnIds: List<String>? = null
        override var rows: List<TableRow>? = null
        override var rowIdsNotFound: List<String>? = null
        override fun build() = ListTableRowsResponse(this)
    }
}
