/*
 * Carries the input of describeTableDataImportJob: the workbook, the table and the job id, which
 * the example takes from the start response.
 */
package aws.sdk.kotlin.services.honeycode.model

class DescribeTableDataImportJobRequest private constructor(builder: BuilderImpl) {
    val workbookId = builder.workbookId
    /**
     * Named tableId here, while the start request calls the same table destinationTableId.
     */
    val tableId = builder.tableId
    val jobId = builder.jobId
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var workbookId: String?
        var tableId: String?
        var jobId: String?
        fun build(): DescribeTableDataImportJobRequest
    }
    private class BuilderImpl : DslBuilder {
        override var workbookId: String? = null
        override var tableId: String? = null
        override var jobId: String? = null
        override fun build() = DescribeTableDataImportJobRequest(this)
    }
}
