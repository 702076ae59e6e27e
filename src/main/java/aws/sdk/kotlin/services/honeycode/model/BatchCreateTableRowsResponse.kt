/*
 * Carries what batchCreateTableRows returns. It is built through the same block-then-build
 * companion as the requests, and both fields are nullable.
 */
package aws.sdk.kotlin.services.honeycode.model

class BatchCreateTableRowsResponse private constructor(builder: BuilderImpl) {
    /**
     * Maps each request's batch item id to the id of the new row; the example reads entries a and
     * b from it.
     */
    val createdRows = builder.createdRows
    val failedBatchItems = builder.failedBatchItems
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var createdRows: Map<String, String>?
        var failedBatchItems: List<FailedBatchItem>?
        fun build(): BatchCreateTableRowsResponse
    }
    private class BuilderImpl : DslBuilder {
        override var createdRows: Map<String, String>? = null
        override var failedBatchItems: List<FailedBatchItem>? = null
        override fun build() = BatchCreateTableRowsResponse(this)
    }
}
