package aws.sdk.kotlin.services.honeycode.model

class ListTableColumnsRequest private constructor(builder: BuilderImpl) {
    val workbookId: String? = builder.workbookId
    val tableId: String? = builder.tableId

    companion object {
        operator fun invoke(block: DslBuilder.() -> Unit): ListTableColumnsRequest = BuilderImpl().apply(block).build()
    }

    interface DslBuilder {
        var workbookId: String?
        var tableId: String?
        fun build(): ListTableColumnsRequest
    }

    private class BuilderImpl : DslBuilder {
        override var workbookId: String? = null
        override var tableId: String? = null
        override fun build(): ListTableColumnsRequest = ListTableColumnsRequest(this)
    }
}
