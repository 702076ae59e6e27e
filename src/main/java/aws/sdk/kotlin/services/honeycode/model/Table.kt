package aws.sdk.kotlin.services.honeycode.model

class Table private constructor(builder: BuilderImpl) {
    val tableId: String? = builder.tableId
    val tableName: String? = builder.tableName

    companion object {
        operator fun invoke(block: DslBuilder.() -> Unit): Table = BuilderImpl().apply(block).build()
    }

    interface DslBuilder {
        var tableId: String?
        var tableName: String?
        fun build(): Table
    }

    private class BuilderImpl : DslBuilder {
        override var tableId: String? = null
        override var tableName: String? = null
        override fun build(): Table = Table(this)
    }
}
