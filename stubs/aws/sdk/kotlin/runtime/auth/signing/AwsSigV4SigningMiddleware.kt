// Stand-in for the SDK's signing middleware: signs each request with Signature Version 4.
package aws.sdk.kotlin.runtime.auth.signing

import aws.sdk.kotlin.runtime.auth.credentials.CredentialsProvider
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.operation.FeatureKey
import aws.smithy.kotlin.runtime.http.operation.HttpOperationContext
import java.net.URLEncoder
import java.security.MessageDigest
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class AwsSigV4SigningMiddleware : Feature {
    lateinit var credentialsProvider: CredentialsProvider
    lateinit var signingService: String

    companion object : FeatureKey<AwsSigV4SigningMiddleware>(::AwsSigV4SigningMiddleware) {
        private val amzDateFormat = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'")
    }

    override suspend fun <O> handle(context: HttpOperationContext, request: HttpRequestBuilder, next: suspend (HttpRequestBuilder) -> O): O {
        val credentials = credentialsProvider.getCredentials()
        val region = context.region!!
        val amzDate = ZonedDateTime.now(ZoneOffset.UTC).format(amzDateFormat)
        val scope = "${amzDate.take(8)}/$region/$signingService/aws4_request"
        request.headers.remove("Authorization")
        request.headers["X-Amz-Date"] = amzDate
        credentials.sessionToken?.let { request.headers["X-Amz-Security-Token"] = it }

        val defaultPort = request.port == null || request.port == (if (request.scheme == "https") 443 else 80)
        val signed = (request.headers.mapKeys { it.key.lowercase() } + ("host" to request.host + if (defaultPort) "" else ":${request.port}"))
            .mapValues { it.value.trim().replace(Regex("\\s+"), " ") }.toSortedMap()
        // The canonical query string is always empty in this stub, whereas Signature Version 4
        // signs the request's sorted, encoded query parameters in that place.
        val canonicalRequest = listOf(
            request.method,
            request.path.split("/").joinToString("/") { uriEncode(it) },
            "",
            signed.entries.joinToString("") { "${it.key}:${it.value}\n" },
            signed.keys.joinToString(";"),
            sha256Hex(request.body),
        ).joinToString("\n")
        val stringToSign = "AWS4-HMAC-SHA256\n$amzDate\n$scope\n${sha256Hex(canonicalRequest.toByteArray())}"
        val signingKey = listOf(amzDate.take(8), region, signingService, "aws4_request")
            .fold("AWS4${credentials.secretAccessKey}".toByteArray()) { key, part -> hmac(key, part) }
        val signature = hex(hmac(signingKey, stringToSign))
        request.headers["Authorization"] = "AWS4-HMAC-SHA256 Credential=${credentials.accessKeyId}/$scope, " +
            "SignedHeaders=${signed.keys.joinToString(";")}, Signature=$signature"
        return next(request)
    }

    private fun uriEncode(s: String) = URLEncoder.encode(s, Charsets.UTF_8).replace("+", "%20").replace("*", "%2A").replace("%7E", "~")

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

    private fun sha256Hex(data: ByteArray) = hex(MessageDigest.getInstance("SHA-256").digest(data))

    private fun hmac(key: ByteArray, data: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data.toByteArray())
}
