// Stand-in for the SDK's endpoint types: where a service is reached in a region.
package aws.sdk.kotlin.runtime.endpoint

import java.net.URI

class Endpoint(url: String) {
    private val uri = URI(url)
    val protocol: String = uri.scheme
    val hostname: String = uri.host
    val port: Int? = uri.port.takeIf { it != -1 }
}

fun interface EndpointResolver {
    suspend fun resolve(service: String, region: String): Endpoint
}
