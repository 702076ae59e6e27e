/*
 * Records whether an upsert appended a new row or overwrote existing ones. fromValue maps the two
 * known strings to singletons and wraps any other in SdkUnknown, so parsing a new value never
 * fails.
 */
package aws.sdk.kotlin.services.honeycode.model

sealed class UpsertAction {
    abstract val value: String

    object Appended : UpsertAction() { override val value = "APPENDED"; override fun toString() = value }
    object Overwritten : UpsertAction() { override val value = "OVERWRITTEN"; override fun toString() = value }
    data class SdkUnknown(override val value: String) : UpsertAction() { override fun toString() = value }

    companion object {
        fun fromValue(str: String): UpsertAction = when (str) {
            "APPENDED" -> Appended
            "OVERWRITTEN" -> Overwritten
            else -> SdkUnknown(str)
        }
    }
}
