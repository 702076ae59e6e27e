package aws.sdk.kotlin.services.honeycode.model

class StartTableDataImportJobRequest private constructor(builder: BuilderImpl) {
    val workbookId: String? = builder.workbookId
    val destinationTableId: String? = builder.destinationTableId
    val dataSource: ImportDataSource? = builder.dataSource
    val dataFormat: ImportSourceDataFormat? = builder.dataFormat
    val importOptions: ImportOptions? = builder.importOptions

    companion object {
        operator fun invoke(block: DslBuilder.() -> Unit): StartTableDataImportJobRequest = BuilderImpl().apply(block).build()
    }

    interface DslBuilder {
        var workbookId: String?
        var destinationTableId: String?
        var dataSource: ImportDataSource?
        var dataFormat: ImportSourceDataFormat?
        var importOptions: ImportOptions?
        fun build(): StartTableDataImportJobRequest
    }

    private class BuilderImpl : DslBuilder {
        override var workbookId: String? = null
        override var destinationTableId: String? = null
        override var dataSource: ImportDataSource? = null
        override var dataFormat: ImportSourceDataFormat? = null
        override var importOptions: ImportOptions? = null
        override fun build(): StartTableDataImportJobRequest = StartTableDataImportJobRequest(this)
    }
}
