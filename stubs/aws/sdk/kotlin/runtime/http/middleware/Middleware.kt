// Stand-in for the SDK's endpoint and user-agent middleware.
package aws.sdk.kotlin.runtime.http.middleware

import aws.sdk.kotlin.runtime.endpoint.EndpointResolver
import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.operation.FeatureKey
import aws.smithy.kotlin.runtime.http.operation.HttpOperationContext

class ResolveAwsEndpoint(private val config: Config) : Feature {
    class Config {
        lateinit var serviceId: String
        lateinit var resolver: EndpointResolver
    }

    companion object : FeatureKey<Config, ResolveAwsEndpoint> {
        override fun create(block: Config.() -> Unit) = ResolveAwsEndpoint(Config().apply(block))
    }

    override suspend fun <O> handle(context: HttpOperationContext, request: HttpRequestBuilder, next: suspend (HttpRequestBuilder) -> O): O {
        val endpoint = config.resolver.resolve(config.serviceId, requireNotNull(context.region) { "region is not set" })
        request.scheme = endpoint.protocol
        request.host = endpoint.hostname
        request.port = endpoint.port
        return next(request)
    }
}

class UserAgent(private val config: Config) : Feature {
    class Config {
        lateinit var staticMetadata: AwsUserAgentMetadata
    }

    companion object : FeatureKey<Config, UserAgent> {
        override fun create(block: Config.() -> Unit) = UserAgent(Config().apply(block))
    }

    override suspend fun <O> handle(context: HttpOperationContext, request: HttpRequestBuilder, next: suspend (HttpRequestBuilder) -> O): O {
        request.headers["User-Agent"] = config.staticMetadata.userAgent
        request.headers["x-amz-user-agent"] = config.staticMetadata.xAmzUserAgent
        return next(request)
    }
}
