/*
 * Holds how delimited text is read on import: the delimiter, whether a header row is present and
 * whether empty rows are ignored. All three are nullable, so the builder block may set any subset
 * of them.
 */
package aws.sdk.kotlin.services.honeycode.model

class DelimitedTextImportOptions private constructor(builder: BuilderImpl) {
    val delimiter = builder.delimiter
    val hasHeaderRow = builder.hasHeaderRow
    /**
     * If left unset, this stays null rather than false.
     */
    val ignoreEmptyRows = builder.ignoreEmptyRows
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var delimiter: String?
        var hasHeaderRow: Boolean?
        var ignoreEmptyRows: Boolean?
        fun build(): DelimitedTextImportOptions
    }
    private class BuilderImpl : DslBuilder {
        override var delimiter: String? = null
        override var hasHeaderRow: Boolean? = null
        override var ignoreEmptyRows: Boolean? = null
        override fun build() = DelimitedTextImportOptions(this)
    }
}
