/*
 * Points at one source column by a nullable index; in the example, with the header Owner,Task,
 * Owner is index 1 and Task is index 2.
 */
package aws.sdk.kotlin.services.honeycode.model

class SourceDataColumnProperties private constructor(builder: BuilderImpl) {
    val columnIndex = builder.columnIndex
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var columnIndex: Int?
        fun build(): SourceDataColumnProperties
    }
    private class BuilderImpl : DslBuilder {
        override var columnIndex: Int? = null
        override fun build() = SourceDataColumnProperties(this)
    }
}
