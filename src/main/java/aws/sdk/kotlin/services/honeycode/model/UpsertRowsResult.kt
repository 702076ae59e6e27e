/*
 * Outcome of one upsert item: the ids of the affected rows and whether they were appended or
 * overwritten. The test expects exactly one row id per item and reads it with single().
 */
package aws.sdk.kotlin.services.honeycode.model

class UpsertRowsResult private constructor(builder: BuilderImpl) {
    val rowIds = builder.rowIds
    val upsertAction = builder.upsertAction
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var rowIds: List<String>?
        var upsertAction: UpsertAction?
        fun build(): UpsertRowsResult
    }
    private class BuilderImpl : DslBuilder {
        override var rowIds: List<String>? = null
        override var upsertAction: UpsertAction? = null
        override fun build() = UpsertRowsResult(this)
    }
}
