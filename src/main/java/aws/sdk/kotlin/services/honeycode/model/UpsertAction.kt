package aws.sdk.kotlin.services.honeycode.model

sealed class UpsertAction {
    abstract val value: String

    object Appended : UpsertAction() {
        override val value: String = "APPENDED"
        override fun toString(): String = value
    }

    object Overwritten : UpsertAction() {
        override val value: String = "OVERWRITTEN"
        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : UpsertAction() {
        override fun toString(): String = value
    }

    companion object {
        fun values(): List<UpsertAction> = listOf(Appended, Overwritten)

        fun fromValue(str: String): UpsertAction = when (str) {
            "APPENDED" -> Appended
            "OVERWRITTEN" -> Overwritten
            else -> SdkUnknown(str)
        }
    }
}
