/*
 * One batch upsert item: batchItemId keys its result, filter selects the rows to overwrite, and
 * cellsToUpdate holds new values by column id. In the tests, a filter that matches no row appends
 * a row instead.
 */
package aws.sdk.kotlin.services.honeycode.model

class UpsertRowData private constructor(builder: BuilderImpl) {
    val batchItemId = builder.batchItemId
    val filter = builder.filter
    val cellsToUpdate = builder.cellsToUpdate
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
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
        override fun build() = UpsertRowData(this)
    }
}
