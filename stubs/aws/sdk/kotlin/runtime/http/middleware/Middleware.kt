// Stand-in for the SDK's endpoint and user-agent middleware.
package aws.sdk.kotlin.runtime.http.middleware

import aws.sdk.kotlin.runtime.endpoint.EndpointResolver
import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.operation.FeatureKey
import aws.smithy.kotlin.runtime.http.operation.HttpOperationContext

class ResolveAwsEndpoint : Feature {
    lateinit var serviceId: String
    lateinit var resolver: EndpointResolver

    companion object : FeatureKey<ResolveAwsEndpoint>(::ResolveAwsEndpoint)

    override suspend fun <O> handle(context: HttpOperationContext, request: HttpRequestBuilder, next: suspend (HttpRequestBuilder) -> O): O {
        val endpoint = resolver.resolve(serviceId, requireNotNull(context.region) { "region is not set" })
        request.scheme = endpoint.protocol
        request.host = endpoint.hostname
        request.port = endpoint.port
        return next(request)
    }
}

class UserAgent : Feature {
    lateinit var staticMetadata: AwsUserAgentMetadata

    companion object : FeatureKey<UserAgent>(::UserAgent)

    override suspend fun <O> handle(context: HttpOperationContext, request: HttpRequestBuilder, next: suspend (HttpRequestBuilder) -> O): O {
        request.headers["User-Agent"] = staticMetadata.userAgent
        request.headers["x-amz-user-agent"] = staticMetadata.xAmzUserAgent
        return next(request)
    }
}
