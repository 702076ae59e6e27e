// Stand-in for the SDK's user-agent metadata: the API's name and version and what the environment tells.
package aws.sdk.kotlin.runtime.http

class ApiMetadata(val serviceId: String, val version: String)

class AwsUserAgentMetadata(val userAgent: String, val xAmzUserAgent: String) {
    companion object {
        fun fromEnvironment(apiMetadata: ApiMetadata): AwsUserAgentMetadata {
            val sdk = "aws-sdk-kotlin/${apiMetadata.version}"
            val os = System.getProperty("os.name").lowercase().replace(' ', '-')
            return AwsUserAgentMetadata(sdk, "$sdk api/${apiMetadata.serviceId.lowercase()}/${apiMetadata.version} os/$os lang/kotlin/${KotlinVersion.CURRENT}")
        }
    }
}
