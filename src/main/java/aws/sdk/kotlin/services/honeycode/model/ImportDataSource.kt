/*
 * Wraps the configuration of the import source in one nullable field; the example fills it with an
 * ImportDataSourceConfig whose URL points at a temporary CSV file.
 */
package aws.sdk.kotlin.services.honeycode.model

class ImportDataSource private constructor(builder: BuilderImpl) {
    val dataSourceConfig = builder.dataSourceConfig
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var dataSourceConfig: ImportDataSourceConfig?
        fun build(): ImportDataSource
    }
    private class BuilderImpl : DslBuilder {
        override var dataSourceConfig: ImportDataSourceConfig? = null
        override fun build() = ImportDataSource(this)
    }
}
