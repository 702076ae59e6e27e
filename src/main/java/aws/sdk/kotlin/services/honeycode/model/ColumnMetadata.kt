/*
 * Describes one column of a screen result set by its nullable name alone; the example prints these
 * names as the headers of each result set.
 */
package aws.sdk.kotlin.services.honeycode.model

class ColumnMetadata private constructor(builder: BuilderImpl) {
    val name = builder.name
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var name: String?
        fun build(): ColumnMetadata
    }
    private class BuilderImpl : DslBuilder {
        override var name: String? = null
        override fun build() = ColumnMetadata(this)
    }
}
