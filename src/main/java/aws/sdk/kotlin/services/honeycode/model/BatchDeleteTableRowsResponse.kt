/*
 * Carries the result of batchDeleteTableRows, whose only field is failedBatchItems. That field is
 * null when the builder left it unset, and the example then prints null through ?.size.
 */
package aws.sdk.kotlin.services.honeycode.model

class BatchDeleteTableRowsResponse private constructor(builder: BuilderImpl) {
    val failedBatchItems = builder.failedBatchItems
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var failedBatchItems: List<FailedBatchItem>?
        fun build(): BatchDeleteTableRowsResponse
    }
    private class BuilderImpl : DslBuilder {
        override var failedBatchItems: List<FailedBatchItem>? = null
        override fun build() = BatchDeleteTableRowsResponse(this)
    }
}
