package aws.sdk.kotlin.services.honeycode.model

class TableRow private constructor(builder: BuilderImpl) {
    val rowId: String? = builder.rowId
    val cells: List<Cell>? = builder.cells

    companion object {
        operator fun invoke(block: DslBuilder.() -> Unit): TableRow = BuilderImpl().apply(block).build()
    }

    interface DslBuilder {
        var rowId: String?
        var cells: List<Cell>?
        fun build(): TableRow
    }

    private class BuilderImpl : DslBuilder {
        override var rowId: String? = null
        override var cells: List<Cell>? = null
        override fun build(): TableRow = TableRow(this)
    }
}
