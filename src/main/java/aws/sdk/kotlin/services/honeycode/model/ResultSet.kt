/*
 * Holds one named result set of screen data: column headers and rows. The example prints the
 * header names beside the rows' formatted values, asserting both lists non-null.
 */
package aws.sdk.kotlin.services.honeycode.model

class ResultSet private constructor(builder: BuilderImpl) {
    val headers = builder.headers
    val rows = builder.rows
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var headers: List<ColumnMetadata>?
        var rows: List<ResultRow>?
        fun build(): ResultSet
    }
    private class BuilderImpl : DslBuilder {
        override var headers: List<ColumnMetadata>? = null
        override var rows: List<ResultRow>? = null
        override fun build() = ResultSet(this)
    }
}
