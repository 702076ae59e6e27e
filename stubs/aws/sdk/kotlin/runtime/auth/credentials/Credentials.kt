// Stand-in for the SDK's credentials types, with the provider that reads them from the environment.
package aws.sdk.kotlin.runtime.auth.credentials

class Credentials(val accessKeyId: String, val secretAccessKey: String, val sessionToken: String? = null)

fun interface CredentialsProvider {
    suspend fun getCredentials(): Credentials
}

class EnvironmentCredentialsProvider : CredentialsProvider {
    override suspend fun getCredentials(): Credentials {
        fun env(name: String) = System.getenv(name)?.takeIf { it.isNotEmpty() }
        return Credentials(
            env("AWS_ACCESS_KEY_ID") ?: error("AWS_ACCESS_KEY_ID is not set"),
            env("AWS_SECRET_ACCESS_KEY") ?: error("AWS_SECRET_ACCESS_KEY is not set"),
            env("AWS_SESSION_TOKEN"),
        )
    }
}
