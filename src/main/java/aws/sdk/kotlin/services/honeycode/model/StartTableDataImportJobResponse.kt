/*
 * Holds the answer to starting a table data import job: the job's id and its status. The companion
 * invoke runs a DSL block on a fresh BuilderImpl and builds from it, so members the block leaves
 * unset stay null.
 */
package aws.sdk.kotlin.services.honeycode.model

class StartTableDataImportJobResponse private constructor(builder: BuilderImpl) {
    val jobId = builder.jobId
    val jobStatus = builder.jobStatus
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var jobId: String?
        var jobStatus: TableDataImportJobStatus?
        fun build(): StartTableDataImportJobResponse
    }
    private class BuilderImpl : DslBuilder {
        override var jobId: String? = null
        override var jobStatus: TableDataImportJobStatus? = null
        override fun build() = StartTableDataImportJobResponse(this)
    }
}
