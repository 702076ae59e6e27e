// Stand-in for the runtime's HTTP types: a request, a response and an engine over java.net.http.
package aws.smithy.kotlin.runtime.http

import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

class HttpRequestBuilder(val method: String, val path: String, val body: ByteArray = ByteArray(0)) {
    var scheme = "https"
    var host = ""
    var port: Int? = null
    /**
     * Header names here are case-sensitive and hold one value each, unlike the runtime's headers
     * builder, which ignores case and allows several values per name.
     */
    val headers = mutableMapOf<String, String>()
}

class HttpResponse(val status: Int, val headers: Map<String, List<String>>, val body: ByteArray)

class JdkHttpEngine {
    private val client = HttpClient.newHttpClient()

    suspend fun roundTrip(request: HttpRequestBuilder): HttpResponse {
        val uri = URI(request.scheme, null, request.host, request.port ?: -1, null, null, null).toString() + request.path
        val jdkRequest = HttpRequest.newBuilder(URI(uri))
            .method(request.method, HttpRequest.BodyPublishers.ofByteArray(request.body))
            .apply { request.headers.forEach { (k, v) -> header(k, v) } }
            .build()
        val response = client.sendAsync(jdkRequest, BodyHandlers.ofByteArray()).await()
        return HttpResponse(response.statusCode(), response.headers().map(), response.body())
    }
}
