/*
 * Turns each operation's request into its HTTP request: the path with its members URL-encoded,
 * and the other members as a JSON body.
 */
package aws.sdk.kotlin.services.honeycode.transform

import aws.sdk.kotlin.services.honeycode.model.*
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.net.URLEncoder

private fun enc(member: String?) = URLEncoder.encode(requireNotNull(member) { "a path member is not set" }, Charsets.UTF_8).replace("+", "%20")

private fun table(workbookId: String?, tableId: String?) = "/workbooks/${enc(workbookId)}/tables/${enc(tableId)}"

private fun get(path: String) = HttpRequestBuilder("GET", path)

private fun post(path: String, vararg members: Pair<String, JsonElement?>) =
    HttpRequestBuilder("POST", path, json(*members).toString().encodeToByteArray()).apply { headers["Content-Type"] = "application/json" }

private fun json(vararg members: Pair<String, JsonElement?>) = JsonObject(members.mapNotNull { (k, v) -> v?.let { k to it } }.toMap())

private fun str(value: String?) = value?.let { JsonPrimitive(it) }

private fun <T> list(list: List<T>?, f: (T) -> JsonElement?) = list?.let { JsonArray(it.mapNotNull(f)) }

private fun <T> map(map: Map<String, T>?, f: (T) -> JsonElement?) = map?.let { json(*it.map { (k, v) -> k to f(v) }.toTypedArray()) }

private fun filter(filter: Filter?) = filter?.let { json("formula" to str(it.formula)) }

private fun cells(cells: Map<String, CellInput>?) = map(cells) { json("fact" to str(it.fact)) }

private fun dataSourceJson(source: ImportDataSource?) =
    source?.let { json("dataSourceConfig" to it.dataSourceConfig?.let { c -> json("dataSourceUrl" to str(c.dataSourceUrl)) }) }

private fun importOptionsJson(options: ImportOptions?) = options?.let {
    json(
        "delimitedTextOptions" to it.delimitedTextOptions?.let { d ->
            json("delimiter" to str(d.delimiter), "hasHeaderRow" to d.hasHeaderRow?.let(::JsonPrimitive), "ignoreEmptyRows" to d.ignoreEmptyRows?.let(::JsonPrimitive))
        },
        "destinationOptions" to it.destinationOptions?.let { d ->
            json("columnMap" to map(d.columnMap) { p -> json("columnIndex" to p.columnIndex?.let(::JsonPrimitive)) })
        },
    )
}

private fun variables(variables: Map<String, VariableValue>?) = map(variables) { json("rawValue" to str(it.rawValue)) }

internal fun serializeListTables(input: ListTablesRequest) = get("/workbooks/${enc(input.workbookId)}/tables")

internal fun serializeListTableColumns(input: ListTableColumnsRequest) = get(table(input.workbookId, input.tableId) + "/columns")

internal fun serializeListTableRows(input: ListTableRowsRequest) =
    post(table(input.workbookId, input.tableId) + "/rows/list", "rowIds" to list(input.rowIds, ::str))

internal fun serializeQueryTableRows(input: QueryTableRowsRequest) =
    post(table(input.workbookId, input.tableId) + "/rows/query", "filterFormula" to filter(input.filterFormula))

internal fun serializeBatchCreateTableRows(input: BatchCreateTableRowsRequest) =
    post(table(input.workbookId, input.tableId) + "/rows/batchcreate", "rowsToCreate" to list(input.rowsToCreate) {
        json("batchItemId" to str(it.batchItemId), "cellsToCreate" to cells(it.cellsToCreate))
    })

internal fun serializeBatchUpdateTableRows(input: BatchUpdateTableRowsRequest) =
    post(table(input.workbookId, input.tableId) + "/rows/batchupdate", "rowsToUpdate" to list(input.rowsToUpdate) {
        json("rowId" to str(it.rowId), "cellsToUpdate" to cells(it.cellsToUpdate))
    })

internal fun serializeBatchUpsertTableRows(input: BatchUpsertTableRowsRequest) =
    post(table(input.workbookId, input.tableId) + "/rows/batchupsert", "rowsToUpsert" to list(input.rowsToUpsert) {
        json("batchItemId" to str(it.batchItemId), "filter" to filter(it.filter), "cellsToUpdate" to cells(it.cellsToUpdate))
    })

internal fun serializeBatchDeleteTableRows(input: BatchDeleteTableRowsRequest) =
    post(table(input.workbookId, input.tableId) + "/rows/batchdelete", "rowIds" to list(input.rowIds, ::str))

internal fun serializeStartTableDataImportJob(input: StartTableDataImportJobRequest) = post(
    table(input.workbookId, input.destinationTableId) + "/import",
    "dataSource" to dataSourceJson(input.dataSource),
    "dataFormat" to str(input.dataFormat?.value),
    "importOptions" to importOptionsJson(input.importOptions),
)

internal fun serializeDescribeTableDataImportJob(input: DescribeTableDataImportJobRequest) =
    get(table(input.workbookId, input.tableId) + "/import/${enc(input.jobId)}")

internal fun serializeGetScreenData(input: GetScreenDataRequest) = post(
    "/screendata",
    "workbookId" to str(input.workbookId), "appId" to str(input.appId), "screenId" to str(input.screenId),
    "variables" to variables(input.variables),
)

internal fun serializeInvokeScreenAutomation(input: InvokeScreenAutomationRequest) = post(
    "/workbooks/${enc(input.workbookId)}/apps/${enc(input.appId)}/screens/${enc(input.screenId)}/automations/${enc(input.screenAutomationId)}",
    "variables" to variables(input.variables), "rowId" to str(input.rowId), "clientRequestToken" to str(input.clientRequestToken),
)
