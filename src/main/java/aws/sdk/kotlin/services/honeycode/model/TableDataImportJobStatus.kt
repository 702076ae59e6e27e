/*
 * Maps import job status strings to singleton objects, so known statuses compare by identity and
 * print as their wire string. fromValue never fails: any other string, including one in another
 * case, becomes an SdkUnknown holding it, e.g. "submitted" gives SdkUnknown("submitted").
 * Deserializers reach fromValue through Companion by reflection, and Serializers write the value's
 * toString.
 */
package aws.sdk.kotlin.services.honeycode.model

sealed class TableDataImportJobStatus {
    abstract val value: String

    object Submitted : TableDataImportJobStatus() { override val value = "SUBMITTED"; override fun toString() = value }
    object InProgress : TableDataImportJobStatus() { override val value = "IN_PROGRESS"; override fun toString() = value }
    object Completed : TableDataImportJobStatus() { override val value = "COMPLETED"; override fun toString() = value }
    object Failed : TableDataImportJobStatus() { override val value = "FAILED"; override fun toString() = value }
    data class SdkUnknown(override val value: String) : TableDataImportJobStatus() { override fun toString() = value }

    companion object {
        fun fromValue(str: String): TableDataImportJobStatus = when (str) {
            "SUBMITTED" -> Submitted
            "IN_PROGRESS" -> InProgress
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            else -> SdkUnknown(str)
        }
    }
}
