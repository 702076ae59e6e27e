/*
 * Holds one value of a screen result row as a raw string and a formatted string, both nullable; it
 * has the same shape as Cell but is a separate type.
 */
package aws.sdk.kotlin.services.honeycode.model

class DataItem private constructor(builder: BuilderImpl) {
    val rawValue = builder.rawValue
    val formattedValue = builder.formattedValue
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var rawValue: String?
        var formattedValue: String?
        fun build(): DataItem
    }
    private class BuilderImpl : DslBuilder {
        override var rawValue: String? = null
        override var formattedValue: String? = null
        override fun build() = DataItem(this)
    }
}
