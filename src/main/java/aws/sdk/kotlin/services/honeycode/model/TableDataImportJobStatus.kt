package aws.sdk.kotlin.services.honeycode.model

sealed class TableDataImportJobStatus {
    abstract val value: String

    object Submitted : TableDataImportJobStatus() {
        override val value: String = "SUBMITTED"
        override fun toString(): String = value
    }

    object InProgress : TableDataImportJobStatus() {
        override val value: String = "IN_PROGRESS"
        override fun toString(): String = value
    }

    object Completed : TableDataImportJobStatus() {
        override val value: String = "COMPLETED"
        override fun toString(): String = value
    }

    object Failed : TableDataImportJobStatus() {
        override val value: String = "FAILED"
        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : TableDataImportJobStatus() {
        override fun toString(): String = value
    }

    companion object {
        fun values(): List<TableDataImportJobStatus> = listOf(Submitted, InProgress, Completed, Failed)

        fun fromValue(str: String): TableDataImportJobStatus = when (str) {
            "SUBMITTED" -> Submitted
            "IN_PROGRESS" -> InProgress
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            else -> SdkUnknown(str)
        }
    }
}
