/*
 * Holds one table's id and name, both nullable. Instances come only from the companion invoke,
 * which applies the block to a new builder and copies its two members.
 */
package aws.sdk.kotlin.services.honeycode.model

class Table private constructor(builder: BuilderImpl) {
    val tableId = builder.tableId
    val tableName = builder.tableName
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var tableId: String?
        var tableName: String?
        fun build(): Table
    }
    private class BuilderImpl : DslBuilder {
        override var tableId: String? = null
        override var tableName: String? = null
        override fun build() = Table(this)
    }
}
