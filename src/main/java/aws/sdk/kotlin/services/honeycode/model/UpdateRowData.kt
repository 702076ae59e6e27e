package aws.sdk.kotlin.services.honeycode.model

class UpdateRowData private constructor(builder: BuilderImpl) {
    val rowId: String? = builder.rowId
    val cellsToUpdate: Map<String, CellInput>? = builder.cellsToUpdate

    companion object {
        operator fun invoke(block: DslBuilder.() -> Unit): UpdateRowData = BuilderImpl().apply(block).build()
    }

    interface DslBuilder {
        var rowId: String?
        var cellsToUpdate: Map<String, CellInput>?
        fun build(): UpdateRowData
    }

    private class BuilderImpl : DslBuilder {
        override var rowId: String? = null
        override var cellsToUpdate: Map<String, CellInput>? = null
        override fun build(): UpdateRowData = UpdateRowData(this)
    }
}
