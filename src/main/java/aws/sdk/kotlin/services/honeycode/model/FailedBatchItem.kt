package aws.sdk.kotlin.services.honeycode.model

class FailedBatchItem private constructor(builder: BuilderImpl) {
    val id: String? = builder.id
    val errorMessage: String? = builder.errorMessage

    companion object {
        operator fun invoke(block: DslBuilder.() -> Unit): FailedBatchItem = BuilderImpl().apply(block).build()
    }

    interface DslBuilder {
        var id: String?
        var errorMessage: String?
        fun build(): FailedBatchItem
    }

    private class BuilderImpl : DslBuilder {
        override var id: String? = null
        override var errorMessage: String? = null
        override fun build(): FailedBatchItem = FailedBatchItem(this)
    }
}
