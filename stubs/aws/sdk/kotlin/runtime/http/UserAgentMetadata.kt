// Stand-in for the SDK's user-agent metadata: the API's name and version and what the environment tells.
package aws.sdk.kotlin.runtime.http

class ApiMetadata(val serviceId: String, val version: String)

class AwsUserAgentMetadata(val userAgent: String, val xAmzUserAgent: String) {
    companion object {
        fun fromEnvironment(apiMetadata: ApiMetadata): AwsUserAgentMetadata {
            val sdk = "aws-sdk-kotlin/${apiMetadata.version}"
            val env = listOfNotNull(
                "api/${apiMetadata.serviceId.lowercase()}/${apiMetadata.version}",
                "os/${System.getProperty("os.name")}/${System.getProperty("os.version")}",
                "lang/kotlin/${KotlinVersion.CURRENT}",
                "md/java/${System.getProperty("java.version")}",
                System.getenv("AWS_EXECUTION_ENV")?.let { "exec-env/$it" },
            )
            return AwsUserAgentMetadata(sdk, (listOf(sdk) + env).joinToString(" "))
        }
    }
}
