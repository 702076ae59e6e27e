/*
 * Maps format strings to values. fromValue returns the DelimitedText singleton only for an exact,
 * case-sensitive match and wraps any other string in SdkUnknown, which keeps and prints the raw
 * text. values lists known formats only.
 */
package aws.sdk.kotlin.services.honeycode.model

sealed class ImportSourceDataFormat {
    abstract val value: String

    object DelimitedText : ImportSourceDataFormat() {
        override val value: String = "DELIMITED_TEXT"
        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : ImportSourceDataFormat() {
        override fun toString(): String = value
    }

    companion object {
        fun values(): List<ImportSourceDataFormat> = listOf(DelimitedText)

        fun fromValue(str: String): ImportSourceDataFormat = when (str) {
            "DELIMITED_TEXT" -> DelimitedText
            else -> SdkUnknown(str)
        }
    }
}
