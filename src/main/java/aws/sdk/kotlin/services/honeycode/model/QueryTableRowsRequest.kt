/*
 * Carries the input of queryTableRows: the workbook and table ids and a Filter whose formula
 * selects the rows.
 */
package aws.sdk.kotlin.services.honeycode.model

class QueryTableRowsRequest private constructor(builder: BuilderImpl) {
    val workbookId = builder.workbookId
    val tableId = builder.tableId
    /**
     * The type is Filter, not String, even though the field is called filterFormula; the formula
     * string sits inside the Filter.
     */
    val filterFormula = builder.filterFormula
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var workbookId: String?
        var tableId: String?
        var filterFormula: Filter?
        fun build(): QueryTableRowsRequest
    }
    private class BuilderImpl : DslBuilder {
        override var workbookId: String? = null
        override var tableId: String? = null
        override var filterFormula: Filter? = null
        override fun build() = QueryTableRowsRequest(this)
    }
}
