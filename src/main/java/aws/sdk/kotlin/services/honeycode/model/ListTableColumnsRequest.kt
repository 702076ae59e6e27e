/*
 * Carries the input of listTableColumns: the workbook id and the id of the table whose columns are
 * wanted, both null until the builder block sets them.
 */
package aws.sdk.kotlin.services.honeycode.model

class ListTableColumnsRequest private constructor(builder: BuilderImpl) {
    val workbookId = builder.workbookId
    val tableId = builder.tableId
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var workbookId: String?
        var tableId: String?
        fun build(): ListTableColumnsRequest
    }
    private class BuilderImpl : DslBuilder {
        override var workbookId: String? = null
        override var tableId: String? = null
        override fun build() = ListTableColumnsRequest(this)
    }
}
