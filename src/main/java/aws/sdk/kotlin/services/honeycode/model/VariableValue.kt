/*
 * Wraps one automation variable's raw string. The test checks that a request holding it does not
 * print that value.
 */
package aws.sdk.kotlin.services.honeycode.model

class VariableValue private constructor(builder: BuilderImpl) {
    val rawValue = builder.rawValue
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var rawValue: String?
        fun build(): VariableValue
    }
    private class BuilderImpl : DslBuilder {
        override var rawValue: String? = null
        override fun build() = VariableValue(this)
    }
}
