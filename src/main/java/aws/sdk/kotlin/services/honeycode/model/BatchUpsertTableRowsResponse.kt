/*
 * Carries the result of batchUpsertTableRows; both fields are nullable and are set only through
 * the builder.
 */
package aws.sdk.kotlin.services.honeycode.model

class BatchUpsertTableRowsResponse private constructor(builder: BuilderImpl) {
    /**
     * Maps a string key to an UpsertRowsResult, from which the example prints upsertAction and
     * rowIds.
     */
    val rows = builder.rows
    val failedBatchItems = builder.failedBatchItems
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var rows: Map<String, UpsertRowsResult>?
        var failedBatchItems: List<FailedBatchItem>?
        fun build(): BatchUpsertTableRowsResponse
    }
    private class BuilderImpl : DslBuilder {
        override var rows: Map<String, UpsertRowsResult>? = null
        override var failedBatchItems: List<FailedBatchItem>? = null
        override fun build() = BatchUpsertTableRowsResponse(this)
    }
}
