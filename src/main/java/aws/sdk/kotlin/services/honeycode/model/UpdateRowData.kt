/*
 * A row update for a batch: the target rowId and a map from column id to the new cell input. When
 * Serializers.toJson writes the map, it drops any entry whose value serializes to null.
 */
package aws.sdk.kotlin.services.honeycode.model

class UpdateRowData private constructor(builder: BuilderImpl) {
    val rowId = builder.rowId
    val cellsToUpdate = builder.cellsToUpdate
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var rowId: String?
        var cellsToUpdate: Map<String, CellInput>?
        fun build(): UpdateRowData
    }
    private class BuilderImpl : DslBuilder {
        override var rowId: String? = null
        override var cellsToUpdate: Map<String, CellInput>? = null
        override fun build() = UpdateRowData(this)
    }
}
