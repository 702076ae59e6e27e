/*
 * Carries the input of batchCreateTableRows: the workbook and table ids plus the rows to add. The
 * companion invoke runs the caller's block on a fresh builder and then builds, so any field the
 * block leaves unset stays null.
 */
package aws.sdk.kotlin.services.honeycode.model

class BatchCreateTableRowsRequest private constructor(builder: BuilderImpl) {
    val workbookId = builder.workbookId
    val tableId = builder.tableId
    /**
     * Each CreateRowData carries its own batch item id.
     */
    val rowsToCreate = builder.rowsToCreate
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var workbookId: String?
        var tableId: String?
        var rowsToCreate: List<CreateRowData>?
        fun build(): BatchCreateTableRowsRequest
    }
    private class BuilderImpl : DslBuilder {
        override var workbookId: String? = null
        override var tableId: String? = null
        override var rowsToCreate: List<CreateRowData>? = null
        override fun build() = BatchCreateTableRowsRequest(this)
    }
}
