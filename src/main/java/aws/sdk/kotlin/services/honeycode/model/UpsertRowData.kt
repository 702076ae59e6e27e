package aws.sdk.kotlin.services.honeycode.model

class UpsertRowData private constructor(builder: BuilderImpl) {
    val batchItemId: String? = builder.batchItemId
    val filter: Filter? = builder.filter
    val cellsToUpdate: Map<String, CellInput>? = builder.cellsToUpdate

    companion object {
        operator fun invoke(block: DslBuilder.() -> Unit): UpsertRowData = BuilderImpl().apply(block).build()
    }

    interface DslBuilder {
        var batchItemId: String?
        var filter: Filter?
        var cellsToUpdate: Map<String, CellInput>?
        fun build(): UpsertRowData
    }

    private class BuilderImpl : DslBuilder {
        override var batchItemId: String? = null
        override var filter: Filter? = null
        override var cellsToUpdate: Map<String, CellInput>? = null
        override fun build(): UpsertRowData = UpsertRowData(this)
    }
}
