// Stand-in for the SDK's credentials types, with the provider that reads them from the environment.
package aws.sdk.kotlin.runtime.auth.credentials

class Credentials(val accessKeyId: String, val secretAccessKey: String, val sessionToken: String? = null)

fun interface CredentialsProvider {
    suspend fun getCredentials(): Credentials
}

class EnvironmentCredentialsProvider : CredentialsProvider {
    override suspend fun getCredentials(): Credentials {
        fun env(name: String) = System.getenv(name)?.ifEmpty { null }
        fun required(name: String) = env(name) ?: error("$name is not set")
        return Credentials(required("AWS_ACCESS_KEY_ID"), required("AWS_SECRET_ACCESS_KEY"), env("AWS_SESSION_TOKEN"))
    }
}
