// The client: one suspend function per operation, and the Config it is built with.
package aws.sdk.kotlin.services.honeycode

import aws.sdk.kotlin.runtime.auth.credentials.CredentialsProvider
import aws.sdk.kotlin.runtime.auth.credentials.EnvironmentCredentialsProvider
import aws.sdk.kotlin.runtime.endpoint.Endpoint
import aws.sdk.kotlin.runtime.endpoint.EndpointResolver
import aws.sdk.kotlin.services.honeycode.model.*
import aws.smithy.kotlin.runtime.retries.RetryStrategy
import aws.smithy.kotlin.runtime.retries.StandardRetryStrategy

/**
 * Declares the client: its service name, its Config and one suspend function per operation, each
 * taking a request model and returning the matching response.
 */
interface HoneycodeClient {
    val serviceName: String
    val config: Config

    companion object {
        /**
         * Runs the block on a fresh Config builder, then hands the built Config to
         * DefaultHoneycodeClient.
         */
        operator fun invoke(block: Config.DslBuilder.() -> Unit): HoneycodeClient = DefaultHoneycodeClient(Config(block))
    }

    /**
     * Only BuilderImpl can create a Config; each unset setting gets a default, except region,
     * which may stay null.
     */
    class Config private constructor(builder: BuilderImpl) {
        val region: String? = builder.region
        val credentialsProvider: CredentialsProvider = builder.credentialsProvider ?: EnvironmentCredentialsProvider()
        val endpointResolver: EndpointResolver = builder.endpointResolver
            ?: EndpointResolver { service, region -> Endpoint("https://${service.lowercase()}.$region.amazonaws.com") }
        val retryStrategy: RetryStrategy = builder.retryStrategy ?: StandardRetryStrategy()

        companion object {
            // Uses the same block-then-build shape as every request and response model.
            operator fun invoke(block: DslBuilder.() -> Unit): Config = BuilderImpl().apply(block).build()
        }

        /**
         * All four settings are nullable here, so a block can set any subset; Config fills in
         * defaults for all of them except region.
         */
        interface DslBuilder {
            var region: String?
            var credentialsProvider: CredentialsProvider?
            var endpointResolver: EndpointResolver?
            var retryStrategy: RetryStrategy?
            fun build(): Config
        }

        private class BuilderImpl : DslBuilder {
            override var region: String? = null
            override var credentialsProvider: CredentialsProvider? = null
            override var endpointResolver: EndpointResolver? = null
            override var retryStrategy: RetryStrategy? = null
            /**
             * The Config reads the builder's values once, when it is constructed; later changes to
             * the builder do not reach it.
             */
            override fun build(): Config = Config(this)
        }
    }

    /**
     * Each call suspends; the example makes them one after another inside runBlocking.
     */
    suspend fun listTables(input: ListTablesRequest): ListTablesResponse
    suspend fun listTableColumns(input: ListTableColumnsRequest): ListTableColumnsResponse
    suspend fun listTableRows(input: ListTableRowsRequest): ListTableRowsResponse
    suspend fun queryTableRows(input: QueryTableRowsRequest): QueryTableRowsResponse
    suspend fun batchCreateTableRows(input: BatchCreateTableRowsRequest): BatchCreateTableRowsResponse
    suspend fun batchUpdateTableRows(input: BatchUpdateTableRowsRequest): BatchUpdateTableRowsResponse
    suspend fun batchUpsertTableRows(input: BatchUpsertTableRowsRequest): BatchUpsertTableRowsResponse
    suspend fun batchDeleteTableRows(input: BatchDeleteTableRowsRequest): BatchDeleteTableRowsResponse
    suspend fun startTableDataImportJob(input: StartTableDataImportJobRequest): StartTableDataImportJobResponse
    suspend fun describeTableDataImportJob(input: DescribeTableDataImportJobRequest): DescribeTableDataImportJobResponse
    suspend fun getScreenData(input: GetScreenDataRequest): GetScreenDataResponse
    suspend fun invokeScreenAutomation(input: InvokeScreenAutomationRequest): InvokeScreenAutomationResponse
}
