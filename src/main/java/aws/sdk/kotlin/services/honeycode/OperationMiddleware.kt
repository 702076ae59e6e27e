/*
 * Sets up the shared request pipeline for each Honeycode operation. Each register function
 * receives the client's Config and one typed SdkHttpOperation, then installs four features on it:
 * endpoint resolution, retries, user-agent metadata and SigV4 signing. All twelve functions
 * install the same features with the same settings, so they differ only in the request and
 * response types they accept. The endpoint resolver, retry strategy and credentials provider come
 * from the Config, while the user-agent metadata is one file-level value that every operation
 * shares.
 */
package aws.sdk.kotlin.services.honeycode

import aws.sdk.kotlin.runtime.auth.signing.AwsSigV4SigningMiddleware
import aws.sdk.kotlin.runtime.http.ApiMetadata
import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.sdk.kotlin.runtime.http.middleware.ResolveAwsEndpoint
import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.http.retries.AwsDefaultRetryPolicy
import aws.sdk.kotlin.services.honeycode.model.BatchCreateTableRowsRequest
import aws.sdk.kotlin.services.honeycode.model.BatchCreateTableRowsResponse
import aws.sdk.kotlin.services.honeycode.model.BatchDeleteTableRowsRequest
import aws.sdk.kotlin.services.honeycode.model.BatchDeleteTableRowsResponse
import aws.sdk.kotlin.services.honeycode.model.BatchUpdateTableRowsRequest
import aws.sdk.kotlin.services.honeycode.model.BatchUpdateTableRowsResponse
import aws.sdk.kotlin.services.honeycode.model.BatchUpsertTableRowsRequest
import aws.sdk.kotlin.services.honeycode.model.BatchUpsertTableRowsResponse
import aws.sdk.kotlin.services.honeycode.model.DescribeTableDataImportJobRequest
import aws.sdk.kotlin.services.honeycode.model.DescribeTableDataImportJobResponse
import aws.sdk.kotlin.services.honeycode.model.GetScreenDataRequest
import aws.sdk.kotlin.services.honeycode.model.GetScreenDataResponse
import aws.sdk.kotlin.services.honeycode.model.InvokeScreenAutomationRequest
import aws.sdk.kotlin.services.honeycode.model.InvokeScreenAutomationResponse
import aws.sdk.kotlin.services.honeycode.model.ListTableColumnsRequest
import aws.sdk.kotlin.services.honeycode.model.ListTableColumnsResponse
import aws.sdk.kotlin.services.honeycode.model.ListTableRowsRequest
import aws.sdk.kotlin.services.honeycode.model.ListTableRowsResponse
import aws.sdk.kotlin.services.honeycode.model.ListTablesRequest
import aws.sdk.kotlin.services.honeycode.model.ListTablesResponse
import aws.sdk.kotlin.services.honeycode.model.QueryTableRowsRequest
import aws.sdk.kotlin.services.honeycode.model.QueryTableRowsResponse
import aws.sdk.kotlin.services.honeycode.model.StartTableDataImportJobRequest
import aws.sdk.kotlin.services.honeycode.model.StartTableDataImportJobResponse
import aws.smithy.kotlin.runtime.http.middleware.RetryFeature
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

/**
 * A top-level property built once from the environment plus the service id and SDK version. Every
 * operation's UserAgent feature then reuses this same instance rather than building metadata per
 * call.
 */
internal val awsUserAgentMetadata = AwsUserAgentMetadata.fromEnvironment(apiMetadata = ApiMetadata(ServiceId, SdkVersion))

/**
 * Configures a BatchCreateTableRows operation. Nothing is shared between the register functions
 * except awsUserAgentMetadata, so a change meant for every operation must be repeated in all
 * twelve of them.
 */
internal fun registerBatchCreateTableRowsMiddleware(config: HoneycodeClient.Config, op: SdkHttpOperation<BatchCreateTableRowsRequest, BatchCreateTableRowsResponse>) {
    op.install(ResolveAwsEndpoint) {
        // "Honeycode" identifies the service to the endpoint feature. It is a separate literal
        // from the lowercase signing name further down, so editing one leaves the other as it was.
        serviceId = "Honeycode"
        // The resolver is taken from the Config passed in, so clients built with different configs
        // can resolve different endpoints.
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        // The retry strategy comes from the Config, but the policy is fixed in code here. Only the
        // strategy can be changed through the client configuration.
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(UserAgent) {
        // This points at the shared file-level metadata, so each operation reports identical
        // user-agent data.
        staticMetadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        // This function holds no credentials of its own and only passes the Config's provider on
        // to the signer.
        credentialsProvider = config.credentialsProvider
        // "honeycode" is the service name handed to the SigV4 signer, kept apart from the endpoint
        // serviceId above.
        signingService = "honeycode"
    }
}

/**
 * Sets up a BatchDeleteTableRows operation with the same four features and values as the
 * BatchCreateTableRows function.
 */
internal fun registerBatchDeleteTableRowsMiddleware(config: HoneycodeClient.Config, op: SdkHttpOperation<BatchDeleteTableRowsRequest, BatchDeleteTableRowsResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "Honeycode"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(UserAgent) {
        staticMetadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "honeycode"
    }
}

/**
 * Sets up a BatchUpdateTableRows operation; its blocks match the other register functions line for
 * line.
 */
internal fun registerBatchUpdateTableRowsMiddleware(config: HoneycodeClient.Config, op: SdkHttpOperation<BatchUpdateTableRowsRequest, BatchUpdateTableRowsResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "Honeycode"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(UserAgent) {
        staticMetadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "honeycode"
    }
}

/**
 * Sets up a BatchUpsertTableRows operation with the same endpoint, retry, user-agent and signing
 * settings.
 */
internal fun registerBatchUpsertTableRowsMiddleware(config: HoneycodeClient.Config, op: SdkHttpOperation<BatchUpsertTableRowsRequest, BatchUpsertTableRowsResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "Honeycode"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(UserAgent) {
        staticMetadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "honeycode"
    }
}

/**
 * Sets up a DescribeTableDataImportJob operation. The shared settings mean this status lookup is
 * retried and signed exactly like the row-writing operations.
 */
internal fun registerDescribeTableDataImportJobMiddleware(config: HoneycodeClient.Config, op: SdkHttpOperation<DescribeTableDataImportJobRequest, DescribeTableDataImportJobResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "Honeycode"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(UserAgent) {
        staticMetadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "honeycode"
    }
}

/**
 * Sets up a GetScreenData operation using the same Config-supplied resolver, retry strategy and
 * credentials provider.
 */
internal fun registerGetScreenDataMiddleware(config: HoneycodeClient.Config, op: SdkHttpOperation<GetScreenDataRequest, GetScreenDataResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "Honeycode"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(UserAgent) {
        staticMetadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "honeycode"
    }
}

/**
 * Sets up an InvokeScreenAutomation operation. It gets the same AwsDefaultRetryPolicy as every
 * other operation in this file.
 */
internal fun registerInvokeScreenAutomationMiddleware(config: HoneycodeClient.Config, op: SdkHttpOperation<InvokeScreenAutomationRequest, InvokeScreenAutomationResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "Honeycode"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(UserAgent) {
        staticMetadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "honeycode"
    }
}

/**
 * Sets up a ListTableColumns operation with the standard four features.
 */
internal fun registerListTableColumnsMiddleware(config: HoneycodeClient.Config, op: SdkHttpOperation<ListTableColumnsRequest, ListTableColumnsResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "Honeycode"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(UserAgent) {
        staticMetadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "honeycode"
    }
}

/**
 * Sets up a ListTableRows operation. It is a separate function from ListTables and QueryTableRows
 * even though the bodies are identical.
 */
internal fun registerListTableRowsMiddleware(config: HoneycodeClient.Config, op: SdkHttpOperation<ListTableRowsRequest, ListTableRowsResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "Honeycode"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(UserAgent) {
        staticMetadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "honeycode"
    }
}

/**
 * Sets up a ListTables operation with the same service id and signing name as the rest of the
 * file.
 */
internal fun registerListTablesMiddleware(config: HoneycodeClient.Config, op: SdkHttpOperation<ListTablesRequest, ListTablesResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "Honeycode"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(UserAgent) {
        staticMetadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "honeycode"
    }
}

/**
 * Sets up a QueryTableRows operation; only the generic types distinguish it from the other
 * functions.
 */
internal fun registerQueryTableRowsMiddleware(config: HoneycodeClient.Config, op: SdkHttpOperation<QueryTableRowsRequest, QueryTableRowsResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "Honeycode"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(UserAgent) {
        staticMetadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "honeycode"
    }
}

/**
 * Sets up a StartTableDataImportJob operation, which is the last of the twelve identical register
 * functions.
 */
internal fun registerStartTableDataImportJobMiddleware(config: HoneycodeClient.Config, op: SdkHttpOperation<StartTableDataImportJobRequest, StartTableDataImportJobResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "Honeycode"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(UserAgent) {
        staticMetadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        // This uses the same lowercase signing name as every function above, so changing the
        // signer's service name means editing all twelve copies.
        signingService = "honeycode"
    }
}
