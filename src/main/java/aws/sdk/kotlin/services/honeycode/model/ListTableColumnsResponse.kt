/*
 * Carries the columns that listTableColumns returns, as a nullable list of TableColumn; the
 * example asserts the list non-null and prints each tableColumnName.
 */
package aws.sdk.kotlin.services.honeycode.model

class ListTableColumnsResponse private constructor(builder: BuilderImpl) {
    val tableColumns = builder.tableColumns
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var tableColumns: List<TableColumn>?
        fun build(): ListTableColumnsResponse
    }
    private class BuilderImpl : DslBuilder {
        override var tableColumns: List<TableColumn>? = null
        override fun build() = ListTableColumnsResponse(this)
    }
}
