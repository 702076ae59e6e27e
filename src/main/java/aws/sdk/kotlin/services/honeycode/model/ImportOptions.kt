/*
 * Groups an optional DelimitedTextImportOptions and an optional DestinationOptions into one
 * immutable value. Construction goes through BuilderImpl, which serves both the chained
 * FluentBuilder and the DslBuilder. The DslBuilder also offers nested-block overloads that build
 * each inner object in place. toString, equals and hashCode delegate to the inner objects, so
 * their behaviour depends on those types.
 */
package aws.sdk.kotlin.services.honeycode.model

class ImportOptions private constructor(builder: BuilderImpl) {

    val delimitedTextOptions: DelimitedTextImportOptions? = builder.delimitedTextOptions

    val destinationOptions: DestinationOptions? = builder.destinationOptions

    companion object {
        fun builder(): DslBuilder = BuilderImpl()
        operator fun invoke(block: DslBuilder.() -> Unit): ImportOptions = BuilderImpl().apply(block).build()
        @JvmStatic
        fun fluentBuilder(): FluentBuilder = BuilderImpl()
    }

    interface FluentBuilder {
        fun build(): ImportOptions
        fun delimitedTextOptions(delimitedTextOptions: DelimitedTextImportOptions): FluentBuilder
        fun destinationOptions(destinationOptions: DestinationOptions): FluentBuilder
    }

    interface DslBuilder {
        fun build(): ImportOptions
        var delimitedTextOptions: DelimitedTextImportOptions?
        var destinationOptions: DestinationOptions?
        fun delimitedTextOptions(block: DelimitedTextImportOptions.DslBuilder.() -> Unit) { this.delimitedTextOptions = DelimitedTextImportOptions(block) }
        fun destinationOptions(block: DestinationOptions.DslBuilder.() -> Unit) { this.destinationOptions = DestinationOptions(block) }
    }

    override fun toString(): String = buildString {
        append("ImportOptions(")
        // Inner objects are printed with their own toString, and a missing one appears as null.
        append("delimitedTextOptions=$delimitedTextOptions,")
        append("destinationOptions=$destinationOptions)")
    }

    override fun hashCode(): Int {
        // Same 31-based fold as the other model types, with a missing inner object counting as 0.
        var result = delimitedTextOptions?.hashCode() ?: 0
        result = 31 * result + (destinationOptions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ImportOptions
        // Equality is structural only as far as the inner types' own equals methods are.
        if (delimitedTextOptions != other.delimitedTextOptions) return false
        if (destinationOptions != other.destinationOptions) return false
        return true
    }

    /**
     * The copy is shallow: the inner option objects are shared with the original rather than
     * rebuilt.
     */
    fun copy(block: DslBuilder.() -> Unit = {}): ImportOptions = BuilderImpl(this).apply(block).build()

    private class BuilderImpl : FluentBuilder, DslBuilder {
        override var delimitedTextOptions: DelimitedTextImportOptions? = null
        override var destinationOptions: DestinationOptions? = null

        constructor()

        constructor(x: ImportOptions) : this() {
            this.delimitedTextOptions = x.delimitedTextOptions
            this.destinationOptions = x.destinationOptions
        }

        override fun build(): ImportOptions = ImportOptions(this)

        // Fluent setters take non-null values and return the same builder for chaining. Only the
        // DslBuilder properties can set a field back to null.
        override fun delimitedTextOptions(delimitedTextOptions: DelimitedTextImportOptions): FluentBuilder = apply { this.delimitedTextOptions = delimitedTextOptions }

        override fun destinationOptions(destinationOptions: DestinationOptions): FluentBuilder = apply { this.destinationOptions = destinationOptions }
    }
}
