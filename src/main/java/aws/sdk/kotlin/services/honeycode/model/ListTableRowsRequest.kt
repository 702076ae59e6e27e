package aws.sdk.kotlin.services.honeycode.model

class ListTableRowsRequest private constructor(builder: BuilderImpl) {
    val workbookId: String? = builder.workbookId
    val tableId: String? = builder.tableId
    val rowIds: List<String>? = builder.rowIds

    companion object {
        operator fun invoke(block: DslBuilder.() -> Unit): ListTableRowsRequest = BuilderImpl().apply(block).build()
    }

    interface DslBuilder {
        var workbookId: String?
        var tableId: String?
        var rowIds: List<String>?
        fun build(): ListTableRowsRequest
    }

    private class BuilderImpl : DslBuilder {
        override var workbookId: String? = null
        override var tableId: String? = null
        override var rowIds: List<String>? = null
        override fun build(): ListTableRowsRequest = ListTableRowsRequest(this)
    }
}
