/*
 * Holds the value to write into one cell as a single nullable fact string; the example keys these
 * by column id in its create, update and upsert maps.
 */
package aws.sdk.kotlin.services.honeycode.model

class CellInput private constructor(builder: BuilderImpl) {
    val fact = builder.fact
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var fact: String?
        fun build(): CellInput
    }
    private class BuilderImpl : DslBuilder {
        override var fact: String? = null
        override fun build() = CellInput(this)
    }
}
