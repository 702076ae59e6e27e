/*
 * Holds a table column's id and name. Deserializers.fromJson fills BuilderImpl reflectively,
 * looking up a builder field for each field of this class by the same name. Renaming a member in
 * one place but not the other therefore breaks parsing.
 */
package aws.sdk.kotlin.services.honeycode.model

class TableColumn private constructor(builder: BuilderImpl) {
    val tableColumnId = builder.tableColumnId
    val tableColumnName = builder.tableColumnName
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var tableColumnId: String?
        var tableColumnName: String?
        fun build(): TableColumn
    }
    private class BuilderImpl : DslBuilder {
        override var tableColumnId: String? = null
        override var tableColumnName: String? = null
        override fun build() = TableColumn(this)
    }
}
