package aws.sdk.kotlin.services.honeycode.model

class ResultSet private constructor(builder: BuilderImpl) {
    val headers: List<ColumnMetadata>? = builder.headers
    val rows: List<ResultRow>? = builder.rows

    companion object {
        operator fun invoke(block: DslBuilder.() -> Unit): ResultSet = BuilderImpl().apply(block).build()
    }

    interface DslBuilder {
        var headers: List<ColumnMetadata>?
        var rows: List<ResultRow>?
        fun build(): ResultSet
    }

    private class BuilderImpl : DslBuilder {
        override var headers: List<ColumnMetadata>? = null
        override var rows: List<ResultRow>? = null
        override fun build(): ResultSet = ResultSet(this)
    }
}
