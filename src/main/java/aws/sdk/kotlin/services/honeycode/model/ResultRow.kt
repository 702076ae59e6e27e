/*
 * Holds one row of a screen result set: a nullable row id and its data items. The example prints
 * each item's formattedValue and ignores rowId.
 */
package aws.sdk.kotlin.services.honeycode.model

class ResultRow private constructor(builder: BuilderImpl) {
    val rowId = builder.rowId
    val dataItems = builder.dataItems
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var rowId: String?
        var dataItems: List<DataItem>?
        fun build(): ResultRow
    }
    private class BuilderImpl : DslBuilder {
        override var rowId: String? = null
        override var dataItems: List<DataItem>? = null
        override fun build() = ResultRow(this)
    }
}
