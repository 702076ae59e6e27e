/*
 * Public compile-time constants naming the service, its API version and the SDK version.
 */
package aws.sdk.kotlin.services.honeycode

import aws.sdk.kotlin.services.honeycode.model.*
import aws.sdk.kotlin.services.honeycode.transform.*
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.JdkHttpEngine
import aws.smithy.kotlin.runtime.http.operation.HttpOperationContext
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

public const val ServiceId: String = "Honeycode"

public const val ServiceApiVersion: String = "2020-03-01"

public const val SdkVersion: String = "0.7.0-alpha"

internal class DefaultHoneycodeClient(override val config: HoneycodeClient.Config) : HoneycodeClient {
    override val serviceName: String = ServiceId
    private val engine = JdkHttpEngine()

    private fun <I, O> operation(
        serializer: (I) -> HttpRequestBuilder,
        deserializer: (HttpResponse) -> O,
        configurer: (HttpOperationContext.Builder) -> Unit,
    ) = SdkHttpOperation(serializer, deserializer, HttpOperationContext.Builder().apply { configurer(this); region = config.region }.build())

    override suspend fun listTables(input: ListTablesRequest): ListTablesResponse {
        val op = operation(::serializeListTables, ::deserializeListTables, ListTablesContextConfigurer(this))
        registerListTablesMiddleware(config, op)
        return op.roundTrip(engine, input, ::honeycodeError)
    }

    override suspend fun listTableColumns(input: ListTableColumnsRequest): ListTableColumnsResponse {
        val op = operation(::serializeListTableColumns, ::deserializeListTableColumns, ListTableColumnsContextConfigurer(this))
        registerListTableColumnsMiddleware(config, op)
        return op.roundTrip(engine, input, ::honeycodeError)
    }

    override suspend fun listTableRows(input: ListTableRowsRequest): ListTableRowsResponse {
        val op = operation(::serializeListTableRows, ::deserializeListTableRows, ListTableRowsContextConfigurer(this))
        registerListTableRowsMiddleware(config, op)
        return op.roundTrip(engine, input, ::honeycodeError)
    }

    override suspend fun queryTableRows(input: QueryTableRowsRequest): QueryTableRowsResponse {
        val op = operation(::serializeQueryTableRows, ::deserializeQueryTableRows, QueryTableRowsContextConfigurer(this))
        registerQueryTableRowsMiddleware(config, op)
        return op.roundTrip(engine, input, ::honeycodeError)
    }

    override suspend fun batchCreateTableRows(input: BatchCreateTableRowsRequest): BatchCreateTableRowsResponse {
        val op = operation(::serializeBatchCreateTableRows, ::deserializeBatchCreateTableRows, BatchCreateTableRowsContextConfigurer(this))
        registerBatchCreateTableRowsMiddleware(config, op)
        return op.roundTrip(engine, input, ::honeycodeError)
    }

    override suspend fun batchUpdateTableRows(input: BatchUpdateTableRowsRequest): BatchUpdateTableRowsResponse {
        val op = operation(::serializeBatchUpdateTableRows, ::deserializeBatchUpdateTableRows, BatchUpdateTableRowsContextConfigurer(this))
        registerBatchUpdateTableRowsMiddleware(config, op)
        return op.roundTrip(engine, input, ::honeycodeError)
    }

    override suspend fun batchUpsertTableRows(input: BatchUpsertTableRowsRequest): BatchUpsertTableRowsResponse {
        val op = operation(::serializeBatchUpsertTableRows, ::deserializeBatchUpsertTableRows, BatchUpsertTableRowsContextConfigurer(this))
        registerBatchUpsertTableRowsMiddleware(config, op)
        return op.roundTrip(engine, input, ::honeycodeError)
    }

    override suspend fun batchDeleteTableRows(input: BatchDeleteTableRowsRequest): BatchDeleteTableRowsResponse {
        val op = operation(::serializeBatchDeleteTableRows, ::deserializeBatchDeleteTableRows, BatchDeleteTableRowsContextConfigurer(this))
        registerBatchDeleteTableRowsMiddleware(config, op)
        return op.roundTrip(engine, input, ::honeycodeError)
    }

    override suspend fun startTableDataImportJob(input: StartTableDataImportJobRequest): StartTableDataImportJobResponse {
        val op = operation(::serializeStartTableDataImportJob, ::deserializeStartTableDataImportJob, StartTableDataImportJobContextConfigurer(this))
        registerStartTableDataImportJobMiddleware(config, op)
        return op.roundTrip(engine, input, ::honeycodeError)
    }

    override suspend fun describeTableDataImportJob(input: DescribeTableDataImportJobRequest): DescribeTableDataImportJobResponse {
        val op = operation(::serializeDescribeTableDataImportJob, ::deserializeDescribeTableDataImportJob, DescribeTableDataImportJobContextConfigurer(this))
        registerDescribeTableDataImportJobMiddleware(config, op)
        return op.roundTrip(engine, input, ::honeycodeError)
    }

    override suspend fun getScreenData(input: GetScreenDataRequest): GetScreenDataResponse {
        val op = operation(::serializeGetScreenData, ::deserializeGetScreenData, GetScreenDataContextConfigurer(this))
        registerGetScreenDataMiddleware(config, op)
        return op.roundTrip(engine, input, ::honeycodeError)
    }

    override suspend fun invokeScreenAutomation(input: InvokeScreenAutomationRequest): InvokeScreenAutomationResponse {
        val op = operation(::serializeInvokeScreenAutomation, ::deserializeInvokeScreenAutomation, InvokeScreenAutomationContextConfigurer(this))
        registerInvokeScreenAutomationMiddleware(config, op)
        return op.roundTrip(engine, input, ::honeycodeError)
    }
}
