package aws.sdk.kotlin.services.honeycode.model

class QueryTableRowsResponse private constructor(builder: BuilderImpl) {
    val columnIds: List<String>? = builder.columnIds
    val rows: List<TableRow>? = builder.rows

    companion object {
        operator fun invoke(block: DslBuilder.() -> Unit): QueryTableRowsResponse = BuilderImpl().apply(block).build()
    }

    interface DslBuilder {
        var columnIds: List<String>?
        var rows: List<TableRow>?
        fun build(): QueryTableRowsResponse
    }

    private class BuilderImpl : DslBuilder {
        override var columnIds: List<String>? = null
        override var rows: List<TableRow>? = null
        override fun build(): QueryTableRowsResponse = QueryTableRowsResponse(this)
    }
}
