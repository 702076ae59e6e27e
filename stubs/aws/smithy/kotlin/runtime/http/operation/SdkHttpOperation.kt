// Stand-in for the runtime's operation pipeline: serialize, run the installed features, send, deserialize.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.JdkHttpEngine

class HttpOperationContext private constructor(builder: Builder) {
    val expectedHttpStatus = builder.expectedHttpStatus
    val service = builder.service
    val operationName = builder.operationName
    val region = builder.region

    class Builder {
        var expectedHttpStatus: Int? = null
        var service: String? = null
        var operationName: String? = null
        var region: String? = null
        fun build() = HttpOperationContext(this)
    }
}

interface Feature {
    suspend fun <O> handle(context: HttpOperationContext, request: HttpRequestBuilder, next: suspend (HttpRequestBuilder) -> O): O
}

open class FeatureKey<F : Feature>(val create: () -> F)

class SdkHttpOperation<I, O>(
    private val serializer: (I) -> HttpRequestBuilder,
    private val deserializer: (HttpResponse) -> O,
    val context: HttpOperationContext,
) {
    private val features = mutableListOf<Feature>()

    fun <F : Feature> install(key: FeatureKey<F>, block: F.() -> Unit) {
        features += key.create().apply(block)
    }

    suspend fun roundTrip(engine: JdkHttpEngine, input: I, errorMapper: (HttpResponse) -> Throwable): O {
        val send: suspend (HttpRequestBuilder) -> O = { request ->
            val response = engine.roundTrip(request)
            if (response.status == context.expectedHttpStatus) deserializer(response) else throw errorMapper(response)
        }
        val chain = features.foldRight(send) { feature, next -> { request -> feature.handle(context, request, next) } }
        return chain(serializer(input))
    }
}
