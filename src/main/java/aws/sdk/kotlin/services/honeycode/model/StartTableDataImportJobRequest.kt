/*
 * Carries the input of startTableDataImportJob: the workbook, the destination table, where the
 * data comes from, its format, and how to read and place it. Each field is nullable and is set
 * through the builder block.
 */
package aws.sdk.kotlin.services.honeycode.model

class StartTableDataImportJobRequest private constructor(builder: BuilderImpl) {
    val workbookId = builder.workbookId
    /**
     * The table to import into; describeTableDataImportJob later refers to the same table as
     * tableId.
     */
    val destinationTableId = builder.destinationTableId
    val dataSource = builder.dataSource
    val dataFormat = builder.dataFormat
    /**
     * In the example, this holds the delimiter settings and the map from source columns to
     * destination columns.
     */
    val importOptions = builder.importOptions
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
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
        override fun build() = StartTableDataImportJobRequest(this)
    }
}
