/*
 * Describes an import job through three nested models: who submitted it, the import options and
 * the data source, each null when absent. Deserializers.fromJson builds each one by recursing on
 * the field's declared type, and the test expects them to echo what the start request sent.
 */
package aws.sdk.kotlin.services.honeycode.model

class TableDataImportJobMetadata private constructor(builder: BuilderImpl) {
    val submitter = builder.submitter
    val importOptions = builder.importOptions
    val dataSource = builder.dataSource
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var submitter: ImportJobSubmitter?
        var importOptions: ImportOptions?
        var dataSource: ImportDataSource?
        fun build(): TableDataImportJobMetadata
    }
    private class BuilderImpl : DslBuilder {
        override var submitter: ImportJobSubmitter? = null
        override var importOptions: ImportOptions? = null
        override var dataSource: ImportDataSource? = null
        override fun build() = TableDataImportJobMetadata(this)
    }
}
