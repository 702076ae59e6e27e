/*
 * Holds where imported columns land: a map from each destination column id to the properties of
 * its source column.
 */
package aws.sdk.kotlin.services.honeycode.model

class DestinationOptions private constructor(builder: BuilderImpl) {
    /**
     * The example's map sends source column 2 to col-task and source column 1 to col-owner.
     */
    val columnMap = builder.columnMap
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var columnMap: Map<String, SourceDataColumnProperties>?
        fun build(): DestinationOptions
    }
    private class BuilderImpl : DslBuilder {
        override var columnMap: Map<String, SourceDataColumnProperties>? = null
        override fun build() = DestinationOptions(this)
    }
}
