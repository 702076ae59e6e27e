/*
 * Carries the input of batchUpsertTableRows: the workbook and table ids and the UpsertRowData
 * items, filled in through the companion's builder block.
 */
package aws.sdk.kotlin.services.honeycode.model

class BatchUpsertTableRowsRequest private constructor(builder: BuilderImpl) {
    val workbookId = builder.workbookId
    val tableId = builder.tableId
    /**
     * In the example, each item pairs a batch item id with a Filter and the cells to write.
     */
    val rowsToUpsert = builder.rowsToUpsert
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var workbookId: String?
        var tableId: String?
        var rowsToUpsert: List<UpsertRowData>?
        fun build(): BatchUpsertTableRowsRequest
    }
    private class BuilderImpl : DslBuilder {
        override var workbookId: String? = null
        override var tableId: String? = null
        override var rowsToUpsert: List<UpsertRowData>? = null
        override fun build() = BatchUpsertTableRowsRequest(this)
    }
}
