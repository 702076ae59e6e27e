// Stand-in for the runtime's service error types: an exception that carries its error metadata.
package aws.smithy.kotlin.runtime

open class ServiceException(message: String? = null) : RuntimeException(message) {
    enum class ErrorType { Client, Server, Unknown }

    val sdkErrorMetadata = ServiceErrorMetadata()
}

class ServiceErrorMetadata {
    val attributes = mutableMapOf<String, Any>()

    companion object {
        const val ErrorType = "ErrorType"
    }
}
