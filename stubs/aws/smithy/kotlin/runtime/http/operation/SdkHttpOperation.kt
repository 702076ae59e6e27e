// Stand-in for the runtime's operation pipeline: serialize, run the installed features, send, deserialize.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.JdkHttpEngine

class HttpOperationContext private constructor(builder: Builder) {
    val expectedHttpStatus: Int? = builder.expectedHttpStatus
    val service: String? = builder.service
    val operationName: String? = builder.operationName
    val region: String? = builder.region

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

interface FeatureKey<C, F : Feature> {
    fun create(block: C.() -> Unit): F
}

class SdkHttpOperation<I, O>(
    private val serializer: (I) -> HttpRequestBuilder,
    private val deserializer: (HttpResponse) -> O,
    val context: HttpOperationContext,
) {
    private val features = mutableListOf<Feature>()

    fun <C, F : Feature> install(key: FeatureKey<C, F>, block: C.() -> Unit) {
        features += key.create(block)
    }

    /** Runs the operation; a status other than the expected one is handed to [errorMapper] and thrown. */
    suspend fun roundTrip(engine: JdkHttpEngine, input: I, errorMapper: (HttpResponse) -> Throwable): O {
        val send: suspend (HttpRequestBuilder) -> O = { request ->
            val response = engine.roundTrip(request)
            if (response.status == context.expectedHttpStatus) deserializer(response) else throw errorMapper(response)
        }
        val chain = features.foldRight(send) { feature, next -> { request -> feature.handle(context, request, next) } }
        return chain(serializer(input))
    }
}
