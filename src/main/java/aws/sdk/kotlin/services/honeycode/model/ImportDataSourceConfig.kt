/*
 * Holds the location of the import source as one nullable URL string; the example passes a
 * temporary file's URI, which File.toURI renders with the file scheme.
 */
package aws.sdk.kotlin.services.honeycode.model

class ImportDataSourceConfig private constructor(builder: BuilderImpl) {
    val dataSourceUrl = builder.dataSourceUrl
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var dataSourceUrl: String?
        fun build(): ImportDataSourceConfig
    }
    private class BuilderImpl : DslBuilder {
        override var dataSourceUrl: String? = null
        override fun build() = ImportDataSourceConfig(this)
    }
}
