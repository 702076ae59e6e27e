package aws.sdk.kotlin.services.honeycode.model

class DelimitedTextImportOptions private constructor(builder: BuilderImpl) {
    val delimiter: String? = builder.delimiter
    val hasHeaderRow: Boolean? = builder.hasHeaderRow
    val ignoreEmptyRows: Boolean? = builder.ignoreEmptyRows

    companion object {
        operator fun invoke(block: DslBuilder.() -> Unit): DelimitedTextImportOptions = BuilderImpl().apply(block).build()
    }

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
        override fun build(): DelimitedTextImportOptions = DelimitedTextImportOptions(this)
    }
}
