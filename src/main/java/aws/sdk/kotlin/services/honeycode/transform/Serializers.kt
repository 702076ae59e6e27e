// Turns each operation's request into its HTTP request: members named in the path go there, the others in a JSON body.
package aws.sdk.kotlin.services.honeycode.transform

import aws.sdk.kotlin.services.honeycode.model.*
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import java.lang.reflect.Modifier
import java.net.URLEncoder

/**
 * Keeping only non-static declared fields gives a model's members and skips the static Companion
 * field. Deserializers use the same list to fill builders.
 */
internal fun modelFields(type: Class<*>) = type.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.onEach { it.isAccessible = true }

/** A model value as JSON: each member under its Kotlin name, null members left out, an enum as its value. */
internal fun toJson(value: Any?): JsonElement? = when (value) {
    null -> null
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is List<*> -> JsonArray(value.mapNotNull(::toJson))
    is Map<*, *> -> JsonObject(value.entries.mapNotNull { (k, v) -> toJson(v)?.let { k.toString() to it } }.toMap())
    else -> if (Modifier.isAbstract(value.javaClass.superclass.modifiers)) JsonPrimitive(value.toString())
    else JsonObject(modelFields(value.javaClass).mapNotNull { f -> toJson(f.get(value))?.let { f.name to it } }.toMap())
}

private const val TABLE = "/workbooks/{workbookId}/tables/{tableId}"

/**
 * URLEncoder writes a space as "+", hence the swap: "my table" gives "my%20table", while a literal
 * plus was already encoded as "%2B". An unset path member throws IllegalArgumentException.
 */
private fun enc(member: String?) = URLEncoder.encode(requireNotNull(member) { "a path member is not set" }, Charsets.UTF_8).replace("+", "%20")

/**
 * Each {name} in the template takes that input member's value. For example, workbookId "wb-demo"
 * turns "/workbooks/{workbookId}/tables" into "/workbooks/wb-demo/tables".
 */
private fun request(method: String, template: String, input: Any): HttpRequestBuilder {
    val members = toJson(input) as JsonObject
    val inPath = Regex("\\{(\\w+)}")
    // A path member that is not a JSON primitive throws from jsonPrimitive.
    val path = template.replace(inPath) { enc(members[it.groupValues[1]]?.jsonPrimitive?.content) }
    // A GET request carries no body, so only the path members of its input reach the server.
    if (method == "GET") return HttpRequestBuilder(method, path)
    // Path members are removed from the body. A ListTableRowsRequest with only workbookId, tableId
    // and rowIds set sends just the rowIds in JSON.
    val body = JsonObject(members - inPath.findAll(template).map { it.groupValues[1] }.toSet())
    return HttpRequestBuilder(method, path, body.toString().encodeToByteArray()).apply { headers["Content-Type"] = "application/json" }
}

internal fun serializeListTables(input: ListTablesRequest) = request("GET", "/workbooks/{workbookId}/tables", input)

internal fun serializeListTableColumns(input: ListTableColumnsRequest) = request("GET", "$TABLE/columns", input)

internal fun serializeListTableRows(input: ListTableRowsRequest) = request("POST", "$TABLE/rows/list", input)

internal fun serializeQueryTableRows(input: QueryTableRowsRequest) = request("POST", "$TABLE/rows/query", input)

internal fun serializeBatchCreateTableRows(input: BatchCreateTableRowsRequest) = request("POST", "$TABLE/rows/batchcreate", input)

internal fun serializeBatchUpdateTableRows(input: BatchUpdateTableRowsRequest) = request("POST", "$TABLE/rows/batchupdate", input)

internal fun serializeBatchUpsertTableRows(input: BatchUpsertTableRowsRequest) = request("POST", "$TABLE/rows/batchupsert", input)

internal fun serializeBatchDeleteTableRows(input: BatchDeleteTableRowsRequest) = request("POST", "$TABLE/rows/batchdelete", input)

/**
 * The destination table is named by destinationTableId, so the TABLE template cannot be used here.
 */
internal fun serializeStartTableDataImportJob(input: StartTableDataImportJobRequest) =
    request("POST", "/workbooks/{workbookId}/tables/{destinationTableId}/import", input)

internal fun serializeDescribeTableDataImportJob(input: DescribeTableDataImportJobRequest) =
    request("GET", "$TABLE/import/{jobId}", input)

/**
 * With no path members, every set member goes into the body.
 */
internal fun serializeGetScreenData(input: GetScreenDataRequest) = request("POST", "/screendata", input)

internal fun serializeInvokeScreenAutomation(input: InvokeScreenAutomationRequest) =
    request("POST", "/workbooks/{workbookId}/apps/{appId}/screens/{screenId}/automations/{screenAutomationId}", input)
