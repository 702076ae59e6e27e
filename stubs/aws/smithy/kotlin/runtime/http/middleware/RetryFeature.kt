// Stand-in for the runtime's retry middleware: repeats the rest of the pipeline as the strategy and policy say.
package aws.smithy.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.operation.FeatureKey
import aws.smithy.kotlin.runtime.http.operation.HttpOperationContext
import aws.smithy.kotlin.runtime.retries.RetryPolicy
import aws.smithy.kotlin.runtime.retries.RetryStrategy

class RetryFeature : Feature {
    lateinit var strategy: RetryStrategy
    lateinit var policy: RetryPolicy

    companion object : FeatureKey<RetryFeature>(::RetryFeature)

    override suspend fun <O> handle(context: HttpOperationContext, request: HttpRequestBuilder, next: suspend (HttpRequestBuilder) -> O): O =
        strategy.retry(policy) { next(request) }
}
