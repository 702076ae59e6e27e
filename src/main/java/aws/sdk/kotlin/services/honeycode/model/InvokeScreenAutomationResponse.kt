/*
 * Carries the result of invokeScreenAutomation, a nullable Long workbook cursor; the example only
 * prints it, between two reads of the screen data.
 */
package aws.sdk.kotlin.services.honeycode.model

class InvokeScreenAutomationResponse private constructor(builder: BuilderImpl) {
    val workbookCursor = builder.workbookCursor
    companion object { operator fun invoke(block: DslBuilder.() -> Unit) = BuilderImpl().apply(block).build() }
    interface DslBuilder {
        var workbookCursor: Long?
        fun build(): InvokeScreenAutomationResponse
    }
    private class BuilderImpl : DslBuilder {
        override var workbookCursor: Long? = null
        override fun build() = InvokeScreenAutomationResponse(this)
    }
}
