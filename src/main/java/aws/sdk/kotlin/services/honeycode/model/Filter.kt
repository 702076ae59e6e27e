/*
 * Wraps a single nullable formula string; the example builds one per owner and uses it both to
 * query rows and in each upsert item.
 */
package aws.sdk.kotlin.services.honeycode.model

class Filter private constructor(builder: BuilderImpl) {
    val formula = builder.formula
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var formula: String?
        fun build(): Filter
    }
    private class BuilderImpl : DslBuilder {
        override var formula: String? = null
        override fun build() = Filter(this)
    }
}
