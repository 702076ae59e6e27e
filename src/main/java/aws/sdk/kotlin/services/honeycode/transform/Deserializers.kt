/*
 * Reads each operation's JSON answer into its response class, and an error answer into the
 * exception that the service's error code names.
 */
package aws.sdk.kotlin.services.honeycode.transform

import aws.sdk.kotlin.services.honeycode.model.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException.ErrorType
import aws.smithy.kotlin.runtime.http.HttpResponse
import kotlinx.serialization.json.*

private fun body(response: HttpResponse) = Json.parseToJsonElement(response.body.decodeToString()).jsonObject

private fun JsonObject.str(key: String) = (this[key] as? JsonPrimitive)?.contentOrNull

private fun JsonObject.obj(key: String) = this[key] as? JsonObject

private fun <T> JsonObject.list(key: String, f: (JsonObject) -> T) = (this[key] as? JsonArray)?.map { f(it.jsonObject) }

private fun JsonObject.strings(key: String) = (this[key] as? JsonArray)?.map { it.jsonPrimitive.content }

private fun <T> JsonObject.map(key: String, f: (JsonElement) -> T) = obj(key)?.mapValues { f(it.value) }

private fun tableRows(j: JsonObject) = j.list("rows") { r ->
    TableRow { rowId = r.str("rowId"); cells = r.list("cells") { c -> Cell { rawValue = c.str("rawValue"); formattedValue = c.str("formattedValue") } } }
}

private fun failedBatchItems(j: JsonObject) = j.list("failedBatchItems") { f -> FailedBatchItem { id = f.str("id"); errorMessage = f.str("errorMessage") } }

internal fun deserializeListTables(response: HttpResponse) = body(response).let { j ->
    ListTablesResponse { tables = j.list("tables") { t -> Table { tableId = t.str("tableId"); tableName = t.str("tableName") } } }
}

internal fun deserializeListTableColumns(response: HttpResponse) = body(response).let { j ->
    ListTableColumnsResponse {
        tableColumns = j.list("tableColumns") { c -> TableColumn { tableColumnId = c.str("tableColumnId"); tableColumnName = c.str("tableColumnName") } }
    }
}

internal fun deserializeListTableRows(response: HttpResponse) = body(response).let { j ->
    ListTableRowsResponse { columnIds = j.strings("columnIds"); rows = tableRows(j); rowIdsNotFound = j.strings("rowIdsNotFound") }
}

internal fun deserializeQueryTableRows(response: HttpResponse) = body(response).let { j ->
    QueryTableRowsResponse { columnIds = j.strings("columnIds"); rows = tableRows(j) }
}

internal fun deserializeBatchCreateTableRows(response: HttpResponse) = body(response).let { j ->
    BatchCreateTableRowsResponse { createdRows = j.map("createdRows") { it.jsonPrimitive.content }; failedBatchItems = failedBatchItems(j) }
}

internal fun deserializeBatchUpdateTableRows(response: HttpResponse) = body(response).let { j ->
    BatchUpdateTableRowsResponse { failedBatchItems = failedBatchItems(j) }
}

internal fun deserializeBatchUpsertTableRows(response: HttpResponse) = body(response).let { j ->
    BatchUpsertTableRowsResponse {
        rows = j.map("rows") { r ->
            UpsertRowsResult { rowIds = r.jsonObject.strings("rowIds"); upsertAction = r.jsonObject.str("upsertAction")?.let(UpsertAction::fromValue) }
        }
        failedBatchItems = failedBatchItems(j)
    }
}

internal fun deserializeBatchDeleteTableRows(response: HttpResponse) = body(response).let { j ->
    BatchDeleteTableRowsResponse { failedBatchItems = failedBatchItems(j) }
}

internal fun deserializeStartTableDataImportJob(response: HttpResponse) = body(response).let { j ->
    StartTableDataImportJobResponse { jobId = j.str("jobId"); jobStatus = j.str("jobStatus")?.let(TableDataImportJobStatus::fromValue) }
}

internal fun deserializeDescribeTableDataImportJob(response: HttpResponse) = body(response).let { j ->
    DescribeTableDataImportJobResponse {
        jobStatus = j.str("jobStatus")?.let(TableDataImportJobStatus::fromValue)
        message = j.str("message")
        jobMetadata = j.obj("jobMetadata")?.let { m ->
            TableDataImportJobMetadata {
                submitter = m.obj("submitter")?.let { s -> ImportJobSubmitter { email = s.str("email"); userArn = s.str("userArn") } }
                dataSource = m.obj("dataSource")?.let { s -> ImportDataSource { dataSourceConfig = s.obj("dataSourceConfig")?.let { c -> ImportDataSourceConfig { dataSourceUrl = c.str("dataSourceUrl") } } } }
                importOptions = m.obj("importOptions")?.let { o ->
                    ImportOptions {
                        delimitedTextOptions = o.obj("delimitedTextOptions")?.let { d ->
                            DelimitedTextImportOptions {
                                delimiter = d.str("delimiter")
                                hasHeaderRow = d["hasHeaderRow"]?.jsonPrimitive?.booleanOrNull
                                ignoreEmptyRows = d["ignoreEmptyRows"]?.jsonPrimitive?.booleanOrNull
                            }
                        }
                        destinationOptions = o.obj("destinationOptions")?.let { d ->
                            DestinationOptions { columnMap = d.map("columnMap") { p -> SourceDataColumnProperties { columnIndex = p.jsonObject["columnIndex"]?.jsonPrimitive?.intOrNull } } }
                        }
                    }
                }
            }
        }
    }
}

internal fun deserializeGetScreenData(response: HttpResponse) = body(response).let { j ->
    GetScreenDataResponse {
        results = j.map("results") { r ->
            ResultSet {
                headers = r.jsonObject.list("headers") { h -> ColumnMetadata { name = h.str("name") } }
                rows = r.jsonObject.list("rows") { row ->
                    ResultRow { rowId = row.str("rowId"); dataItems = row.list("dataItems") { d -> DataItem { rawValue = d.str("rawValue"); formattedValue = d.str("formattedValue") } } }
                }
            }
        }
    }
}

internal fun deserializeInvokeScreenAutomation(response: HttpResponse) = body(response).let { j ->
    InvokeScreenAutomationResponse { workbookCursor = j["workbookCursor"]?.jsonPrimitive?.longOrNull }
}

internal fun honeycodeError(response: HttpResponse): Throwable {
    val code = response.header("X-Amzn-ErrorType")?.substringBefore(':')
    val message = runCatching { body(response).str("message") }.getOrNull()
    if (code == "InternalServerException") return InternalServerException { this.message = message }
    return HoneycodeException(message).apply {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = if (response.status in 500..599) ErrorType.Server else ErrorType.Client
    }
}
