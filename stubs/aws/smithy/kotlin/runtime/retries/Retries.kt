// Stand-in for the runtime's retry types: a policy that judges an error, a strategy that repeats a call.
package aws.smithy.kotlin.runtime.retries

import kotlinx.coroutines.delay

fun interface RetryPolicy {
    fun isRetryable(error: Throwable): Boolean
}

interface RetryStrategy {
    suspend fun <R> retry(policy: RetryPolicy, block: suspend () -> R): R
}

class StandardRetryStrategy(private val maxAttempts: Int = 3, private val backoffMillis: Long = 20) : RetryStrategy {
    override suspend fun <R> retry(policy: RetryPolicy, block: suspend () -> R): R {
        for (attempt in 1 until maxAttempts) {
            try {
                return block()
            } catch (e: Exception) {
                if (!policy.isRetryable(e)) throw e
            }
            delay(backoffMillis shl (attempt - 1))
        }
        return block()
    }
}
