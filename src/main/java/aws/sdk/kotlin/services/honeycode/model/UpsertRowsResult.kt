package aws.sdk.kotlin.services.honeycode.model

class UpsertRowsResult private constructor(builder: BuilderImpl) {
    val rowIds: List<String>? = builder.rowIds
    val upsertAction: UpsertAction? = builder.upsertAction

    companion object {
        operator fun invoke(block: DslBuilder.() -> Unit): UpsertRowsResult = BuilderImpl().apply(block).build()
    }

    interface DslBuilder {
        var rowIds: List<String>?
        var upsertAction: UpsertAction?
        fun build(): UpsertRowsResult
    }

    private class BuilderImpl : DslBuilder {
        override var rowIds: List<String>? = null
        override var upsertAction: UpsertAction? = null
        override fun build(): UpsertRowsResult = UpsertRowsResult(this)
    }
}
