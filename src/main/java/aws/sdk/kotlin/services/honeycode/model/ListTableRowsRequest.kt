/*
 * Carries the input of listTableRows: the workbook and table ids and an optional list of row ids.
 */
package aws.sdk.kotlin.services.honeycode.model

class ListTableRowsRequest private constructor(builder: BuilderImpl) {
    val workbookId = builder.workbookId
    val tableId = builder.tableId
    /**
     * The example leaves this null, and its listings then print every row returned for the table.
     */
    val rowIds = builder.rowIds
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var workbookId: String?
        var tableId: String?
        var rowIds: List<String>?
        fun build(): ListTableRowsRequest
    }
    private class BuilderImpl : DslBuilder {
        override var workbookId: String? = null
        override var tableId: String? = null
        override var rowIds: List<String>? = null
        override fun build() = ListTableRowsRequest(this)
    }
}
