/*
 * Applied to a request's context builder, it stamps the QueryTableRows operation name and the
 * owning client's service name onto it.
 */
package aws.sdk.kotlin.services.honeycode

import aws.smithy.kotlin.runtime.http.operation.HttpOperationContext

internal class QueryTableRowsContextConfigurer(private val client: DefaultHoneycodeClient) : (HttpOperationContext.Builder) -> Unit {
    override fun invoke(context: HttpOperationContext.Builder) {
        // Status 200 is the one success code recorded for this operation.
        context.expectedHttpStatus = 200
        context.service = client.serviceName
        context.operationName = "QueryTableRows"
    }
}
