/*
 * Public compile-time constants naming the service, its API version and the SDK version.
 */
package aws.sdk.kotlin.services.honeycode

import aws.sdk.kotlin.services.honeycode.model.*
import aws.sdk.kotlin.services.honeycode.transform.*
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.JdkHttpEngine
import aws.smithy.kotlin.runtime.http.operation.HttpOperationContext
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

public const val ServiceId: String = "Honeycode"

public const val ServiceApiVersion: String = "2020-03-01"

public const val SdkVersion: String = "0.7.0-alpha"

internal class DefaultHoneycodeClient(override val config: HoneycodeClient.Config) : HoneycodeClient {
    override val serviceName: String = ServiceId
    private val engine = JdkHttpEngine()

    private suspend inline fun <I, reified O> execute(
        input: I,
        noinline serializer: (I) -> HttpRequestBuilder,
        configurer: (HttpOperationContext.Builder) -> Unit,
        register: (HoneycodeClient.Config, SdkHttpOperation<I, O>) -> Unit,
    ): O {
        val op = SdkHttpOperation(serializer, deserializer(O::class.java), HttpOperationContext.Builder().apply { configurer(this); region = config.region }.build())
        register(config, op)
        return op.roundTrip(engine, input, ::honeycodeError)
    }

    override suspend fun listTables(input: ListTablesRequest) =
        execute(input, ::serializeListTables, ListTablesContextConfigurer(this), ::registerListTablesMiddleware)
    override suspend fun listTableColumns(input: ListTableColumnsRequest) =
        execute(input, ::serializeListTableColumns, ListTableColumnsContextConfigurer(this), ::registerListTableColumnsMiddleware)
    override suspend fun listTableRows(input: ListTableRowsRequest) =
        execute(input, ::serializeListTableRows, ListTableRowsContextConfigurer(this), ::registerListTableRowsMiddleware)
    override suspend fun queryTableRows(input: QueryTableRowsRequest) =
        execute(input, ::serializeQueryTableRows, QueryTableRowsContextConfigurer(this), ::registerQueryTableRowsMiddleware)
    override suspend fun batchCreateTableRows(input: BatchCreateTableRowsRequest) =
        execute(input, ::serializeBatchCreateTableRows, BatchCreateTableRowsContextConfigurer(this), ::registerBatchCreateTableRowsMiddleware)
    override suspend fun batchUpdateTableRows(input: BatchUpdateTableRowsRequest) =
        execute(input, ::serializeBatchUpdateTableRows, BatchUpdateTableRowsContextConfigurer(this), ::registerBatchUpdateTableRowsMiddleware)
    override suspend fun batchUpsertTableRows(input: BatchUpsertTableRowsRequest) =
        execute(input, ::serializeBatchUpsertTableRows, BatchUpsertTableRowsContextConfigurer(this), ::registerBatchUpsertTableRowsMiddleware)
    override suspend fun batchDeleteTableRows(input: BatchDeleteTableRowsRequest) =
        execute(input, ::serializeBatchDeleteTableRows, BatchDeleteTableRowsContextConfigurer(this), ::registerBatchDeleteTableRowsMiddleware)
    override suspend fun startTableDataImportJob(input: StartTableDataImportJobRequest) =
        execute(input, ::serializeStartTableDataImportJob, StartTableDataImportJobContextConfigurer(this), ::registerStartTableDataImportJobMiddleware)
    override suspend fun describeTableDataImportJob(input: DescribeTableDataImportJobRequest) =
        execute(input, ::serializeDescribeTableDataImportJob, DescribeTableDataImportJobContextConfigurer(this), ::registerDescribeTableDataImportJobMiddleware)
    override suspend fun getScreenData(input: GetScreenDataRequest) =
        execute(input, ::serializeGetScreenData, GetScreenDataContextConfigurer(this), ::registerGetScreenDataMiddleware)
    override suspend fun invokeScreenAutomation(input: InvokeScreenAutomationRequest) =
        execute(input, ::serializeInvokeScreenAutomation, InvokeScreenAutomationContextConfigurer(this), ::registerInvokeScreenAutomationMiddleware)
}
