/*
 * Carries the result of queryTableRows as column ids and rows: the first two fields of
 * ListTableRowsResponse, without the rowIdsNotFound list.
 */
package aws.sdk.kotlin.services.honeycode.model

class QueryTableRowsResponse private constructor(builder: BuilderImpl) {
    val columnIds = builder.columnIds
    /**
     * The example prints only the rowId of each row.
     */
    val rows = builder.rows
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var columnIds: List<String>?
        var rows: List<TableRow>?
        fun build(): QueryTableRowsResponse
    }
    private class BuilderImpl : DslBuilder {
        override var columnIds: List<String>? = null
        override var rows: List<TableRow>? = null
        override fun build() = QueryTableRowsResponse(this)
    }
}
