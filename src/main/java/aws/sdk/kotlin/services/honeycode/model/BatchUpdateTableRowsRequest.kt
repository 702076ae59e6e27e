/*
 * Carries the input of batchUpdateTableRows: the workbook and table ids and a list of
 * UpdateRowData, gathered through a builder block whose unset fields stay null.
 */
package aws.sdk.kotlin.services.honeycode.model

class BatchUpdateTableRowsRequest private constructor(builder: BuilderImpl) {
    val workbookId = builder.workbookId
    val tableId = builder.tableId
    /**
     * In the example, each UpdateRowData names the row by its id and gives the cells to change.
     */
    val rowsToUpdate = builder.rowsToUpdate
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var workbookId: String?
        var tableId: String?
        var rowsToUpdate: List<UpdateRowData>?
        fun build(): BatchUpdateTableRowsRequest
    }
    private class BuilderImpl : DslBuilder {
        override var workbookId: String? = null
        override var tableId: String? = null
        override var rowsToUpdate: List<UpdateRowData>? = null
        override fun build() = BatchUpdateTableRowsRequest(this)
    }
}
