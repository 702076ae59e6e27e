// Stand-in for the SDK's default retry policy: a server-side service error is retried, nothing else.
package aws.sdk.kotlin.runtime.http.retries

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.retries.RetryPolicy

object AwsDefaultRetryPolicy : RetryPolicy {
    override fun isRetryable(error: Throwable): Boolean =
        (error as? ServiceException)?.sdkErrorMetadata?.attributes?.get(ServiceErrorMetadata.ErrorType) == ServiceException.ErrorType.Server
}
