/*
 * Carries what describeTableDataImportJob returns: a status, a message and job metadata, all
 * nullable and all set through the builder.
 */
package aws.sdk.kotlin.services.honeycode.model

class DescribeTableDataImportJobResponse private constructor(builder: BuilderImpl) {
    val jobStatus = builder.jobStatus
    val message = builder.message
    /**
     * The example reaches the submitter's user ARN through jobMetadata with safe calls, so any
     * missing link in that chain prints null.
     */
    val jobMetadata = builder.jobMetadata
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var jobStatus: TableDataImportJobStatus?
        var message: String?
        var jobMetadata: TableDataImportJobMetadata?
        fun build(): DescribeTableDataImportJobResponse
    }
    private class BuilderImpl : DslBuilder {
        override var jobStatus: TableDataImportJobStatus? = null
        override var message: String? = null
        override var jobMetadata: TableDataImportJobMetadata? = null
        override fun build() = DescribeTableDataImportJobResponse(this)
    }
}
