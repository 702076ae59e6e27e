/*
 * Reports one failed batch item as an id and an error message, both nullable strings. All four
 * batch responses carry lists of these.
 */
package aws.sdk.kotlin.services.honeycode.model

class FailedBatchItem private constructor(builder: BuilderImpl) {
    val id = builder.id
    val errorMessage = builder.errorMessage
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var id: String?
        var errorMessage: String?
        fun build(): FailedBatchItem
    }
    private class BuilderImpl : DslBuilder {
        override var id: String? = null
        override var errorMessage: String? = null
        override fun build() = FailedBatchItem(this)
    }
}
