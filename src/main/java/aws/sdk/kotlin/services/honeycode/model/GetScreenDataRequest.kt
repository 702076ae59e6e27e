/*
 * Carries the input of getScreenData: the workbook, app and screen ids and optional variables
 * keyed by name. The example leaves variables null and reuses one instance for both screen reads.
 */
package aws.sdk.kotlin.services.honeycode.model

class GetScreenDataRequest private constructor(builder: BuilderImpl) {
    val workbookId = builder.workbookId
    val appId = builder.appId
    val screenId = builder.screenId
    /**
     * The values are VariableValue, the same type the example passes to invokeScreenAutomation.
     */
    val variables = builder.variables
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var workbookId: String?
        var appId: String?
        var screenId: String?
        var variables: Map<String, VariableValue>?
        fun build(): GetScreenDataRequest
    }
    private class BuilderImpl : DslBuilder {
        override var workbookId: String? = null
        override var appId: String? = null
        override var screenId: String? = null
        override var variables: Map<String, VariableValue>? = null
        override fun build() = GetScreenDataRequest(this)
    }
}
