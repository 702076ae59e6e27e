/*
 * Carries the tables of a workbook as a nullable list; the example prints their names and works on
 * the first one, which throws if the list is empty.
 */
package aws.sdk.kotlin.services.honeycode.model

class ListTablesResponse private constructor(builder: BuilderImpl) {
    val tables = builder.tables
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var tables: List<Table>?
        fun build(): ListTablesResponse
    }
    private class BuilderImpl : DslBuilder {
        override var tables: List<Table>? = null
        override fun build() = ListTablesResponse(this)
    }
}
