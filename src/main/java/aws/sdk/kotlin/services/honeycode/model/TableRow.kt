/*
 * Holds one table row: its id and its cells in list order. The test's taskRows reads each cell's
 * rawValue in that order.
 */
package aws.sdk.kotlin.services.honeycode.model

class TableRow private constructor(builder: BuilderImpl) {
    val rowId = builder.rowId
    val cells = builder.cells
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var rowId: String?
        var cells: List<Cell>?
        fun build(): TableRow
    }
    private class BuilderImpl : DslBuilder {
        override var rowId: String? = null
        override var cells: List<Cell>? = null
        override fun build() = TableRow(this)
    }
}
