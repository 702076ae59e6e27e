/*
 * Carries the input of listTables, which needs only the workbook id; the example reads that id
 * from HONEYCODE_WORKBOOK.
 */
package aws.sdk.kotlin.services.honeycode.model

class ListTablesRequest private constructor(builder: BuilderImpl) {
    val workbookId = builder.workbookId
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var workbookId: String?
        fun build(): ListTablesRequest
    }
    private class BuilderImpl : DslBuilder {
        override var workbookId: String? = null
        override fun build() = ListTablesRequest(this)
    }
}
