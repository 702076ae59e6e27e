/*
 * Describes one row for batchCreateTableRows: a batch item id and a map from column id to
 * CellInput.
 */
package aws.sdk.kotlin.services.honeycode.model

class CreateRowData private constructor(builder: BuilderImpl) {
    /**
     * The same id comes back as a key of createdRows, which lets the caller find the id of the new
     * row.
     */
    val batchItemId = builder.batchItemId
    val cellsToCreate = builder.cellsToCreate
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var batchItemId: String?
        var cellsToCreate: Map<String, CellInput>?
        fun build(): CreateRowData
    }
    private class BuilderImpl : DslBuilder {
        override var batchItemId: String? = null
        override var cellsToCreate: Map<String, CellInput>? = null
        override fun build() = CreateRowData(this)
    }
}
