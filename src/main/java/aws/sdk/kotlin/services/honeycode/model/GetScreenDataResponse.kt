/*
 * Carries the result of getScreenData as a map from result set name to ResultSet; the example
 * forces the map non-null with !! and prints each entry.
 */
package aws.sdk.kotlin.services.honeycode.model

class GetScreenDataResponse private constructor(builder: BuilderImpl) {
    val results = builder.results
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var results: Map<String, ResultSet>?
        fun build(): GetScreenDataResponse
    }
    private class BuilderImpl : DslBuilder {
        override var results: Map<String, ResultSet>? = null
        override fun build() = GetScreenDataResponse(this)
    }
}
