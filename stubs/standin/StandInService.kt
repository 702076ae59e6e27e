// Stand-in for the hosted service, not the service itself: one workbook, seeded from stubs/workbook.json and
// kept in memory, served over HTTP on 127.0.0.1. Run: mvn exec:java -Dexec.args=PORT (0: a free one).
package standin

import aws.sdk.kotlin.services.honeycode.transform.toJson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.io.File
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLDecoder
import java.util.UUID

class ApiError(val status: Int, val code: String, message: String) : Exception(message)

private fun notFound(what: String): Nothing = throw ApiError(404, "ResourceNotFoundException", "$what not found")

private fun invalid(message: String): Nothing = throw ApiError(400, "ValidationException", message)

private fun JsonObject?.o(key: String) = this?.get(key) as? JsonObject

private fun JsonObject?.s(key: String) = (this?.get(key) as? JsonPrimitive)?.contentOrNull

class Table(val name: String, val columns: Map<String, String>, val rows: MutableMap<String, MutableMap<String, String>>) {
    /**
     * formattedValue is always the raw text here, whereas the hosted service formats a cell by its
     * column's format, so the two values can differ there.
     */
    fun cells(id: String) = columns.keys.map { c -> (rows[id]!![c] ?: "").let { mapOf("rawValue" to it, "formattedValue" to it) } }

    fun rowsOf(ids: List<String>) = mapOf("columnIds" to columns.keys.toList(), "rows" to ids.map { mapOf("rowId" to it, "cells" to cells(it)) })

    fun newRow(cells: Map<String, String>) = ("row-" + UUID.randomUUID()).also { rows[it] = cells.toMutableMap() }

    fun input(item: JsonObject, key: String) =
        item.o(key).orEmpty().mapValues { (c, v) -> if (c !in columns) invalid("no column $c"); (v as JsonObject).s("fact").orEmpty() }

    fun matching(formula: String?): List<String> {
        // Only this one filter shape is accepted, with one column compared for equality to a
        // literal, and any other formula fails with a ValidationException; the hosted service
        // evaluates general formulas.
        val m = Regex("""=Filter\(${Regex.escape(name)},"${Regex.escape(name)}\[([^\]]+)\]=%","(.*)"\)""").matchEntire(formula.orEmpty()) ?: invalid("unsupported filter formula: $formula")
        val column = columns.entries.firstOrNull { it.value == m.groupValues[1] }?.key ?: invalid("no column ${m.groupValues[1]}")
        return rows.filterValues { it[column] == m.groupValues[2] }.keys.toList()
    }
}

class StandInService(seed: File = File("stubs/workbook.json")) {
    private val root = Json.parseToJsonElement(seed.readText()).jsonObject
    private val workbookId = root.s("workbookId")
    private var cursor = root.s("workbookCursor")!!.toLong()
    private val tables = root.o("tables")!!.mapValues { (_, t) ->
        t as JsonObject
        Table(t.s("tableName")!!, t.o("columns")!!.mapValues { it.value.jsonPrimitive.content },
            t.o("rows")!!.mapValuesTo(LinkedHashMap()) { r -> (r.value as JsonObject).mapValuesTo(LinkedHashMap()) { it.value.jsonPrimitive.content } })
    }
    private val apps = root.o("apps")
    private val jobs = mutableMapOf<String, Map<String, Any?>>()
    private lateinit var server: HttpServer

    fun start(port: Int): Int {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/", ::handle)
        server.start()
        return server.address.port
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            val auth = exchange.requestHeaders.getFirst("Authorization").orEmpty()
            // Only the prefix of the Authorization header is checked and the access key id is read
            // from the credential scope; the signature itself is never verified, unlike the hosted
            // service, which rejects a request whose SigV4 signature does not match.
            if (!auth.startsWith("AWS4-HMAC-SHA256 Credential=")) throw ApiError(403, "AccessDeniedException", "not signed with SigV4")
            val input = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString().ifBlank { "{}" }).jsonObject
            val path = exchange.requestURI.rawPath.split("/").drop(1).map { URLDecoder.decode(it, Charsets.UTF_8) }
            200 to route(path, input, auth.substringAfter("=").substringBefore("/"))
        } catch (e: Exception) {
            val error = e as? ApiError ?: ApiError(400, "ValidationException", e.message ?: "invalid request")
            exchange.responseHeaders.add("X-Amzn-ErrorType", error.code)
            error.status to mapOf("message" to error.message)
        }
        val bytes = toJson(body)!!.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(p: List<String>, input: JsonObject, accessKeyId: String): Map<String, Any?> {
        if (p == listOf("screendata")) return screenData(input)
        if (p.size < 3 || p[0] != "workbooks") notFound("route")
        if (p[1] != workbookId) notFound("workbook ${p[1]}")
        if (p.size == 8 && p[2] == "apps") return invoke(p[3], p[5], p[7], input)
        // Every table comes back in one response, with no nextToken and maxResults ignored,
        // whereas the hosted service pages its list results.
        if (p.size == 3) return mapOf("tables" to tables.map { (id, t) -> mapOf("tableId" to id, "tableName" to t.name) })
        val t = tables[p[3]] ?: notFound("table ${p[3]}")
        return when (val rest = p.drop(4).joinToString("/")) {
            "columns" -> mapOf("tableColumns" to t.columns.map { (id, name) -> mapOf("tableColumnId" to id, "tableColumnName" to name) })
            "rows/list" -> {
                val (found, missing) = (input["rowIds"]?.jsonArray?.map { it.jsonPrimitive.content } ?: t.rows.keys.toList()).partition { it in t.rows }
                t.rowsOf(found) + ("rowIdsNotFound" to missing)
            }
            "rows/query" -> t.rowsOf(t.matching(input.o("filterFormula").s("formula")))
            "rows/batchcreate" -> batch(input, "rowsToCreate", "batchItemId") { t.newRow(t.input(it, "cellsToCreate")) }
                .let { (done, failed) -> mapOf("createdRows" to done, "failedBatchItems" to failed) }
            "rows/batchupdate" -> batch(input, "rowsToUpdate", "rowId") {
                val row = t.rows[it.s("rowId")] ?: notFound("row ${it.s("rowId")}")
                row.putAll(t.input(it, "cellsToUpdate"))
            }.let { mapOf("failedBatchItems" to it.second) }
            "rows/batchupsert" -> batch(input, "rowsToUpsert", "batchItemId") {
                val cells = t.input(it, "cellsToUpdate")
                val ids = t.matching(it.o("filter").s("formula"))
                ids.forEach { id -> t.rows[id]!!.putAll(cells) }
                if (ids.isEmpty()) mapOf("rowIds" to listOf(t.newRow(cells)), "upsertAction" to "APPENDED")
                else mapOf("rowIds" to ids, "upsertAction" to "OVERWRITTEN")
            }.let { (done, failed) -> mapOf("rows" to done, "failedBatchItems" to failed) }
            "rows/batchdelete" -> batch(input, "rowIds", "rowId") { t.rows.remove(it.s("rowId")) ?: notFound("row ${it.s("rowId")}") }
                .let { mapOf("failedBatchItems" to it.second) }
            "import" -> import(p[3], t, input, accessKeyId)
            else -> if (rest.startsWith("import/")) jobs["${p[3]}/${p[5]}"] ?: notFound("import job ${p[5]}") else notFound("route")
        }
    }

    /** Applies each item on its own: one that fails comes back in failedBatchItems, the others still apply. */
    private fun batch(input: JsonObject, key: String, idKey: String, apply: (JsonObject) -> Any?): Pair<Map<String, Any?>, List<Any>> {
        val done = LinkedHashMap<String, Any?>()
        val failed = mutableListOf<Any>()
        for (element in input[key]?.jsonArray.orEmpty()) {
            val item = element as? JsonObject ?: JsonObject(mapOf(idKey to element))
            try {
                done[item.s(idKey).orEmpty()] = apply(item)
            } catch (e: ApiError) {
                failed += mapOf("id" to item.s(idKey), "errorMessage" to e.message)
            }
        }
        cursor++
        return done to failed
    }

    private fun import(tableId: String, t: Table, input: JsonObject, accessKeyId: String): Map<String, Any?> {
        if (input.s("dataFormat") != "DELIMITED_TEXT") invalid("unsupported dataFormat: ${input.s("dataFormat")}")
        val options = input.o("importOptions")
        val text = options.o("delimitedTextOptions")
        val columnMap = options.o("destinationOptions").o("columnMap")?.mapValues { it.value.jsonObject["columnIndex"]!!.jsonPrimitive.int }
            ?: t.columns.keys.withIndex().associate { it.value to it.index + 1 }
        columnMap.keys.firstOrNull { it !in t.columns }?.let { invalid("no column $it") }
        val jobId = "job-" + UUID.randomUUID()
        // The data source is read and the rows are added while the request is still open, so the
        // first describe call already sees COMPLETED or FAILED; the hosted service runs the job
        // asynchronously and can report SUBMITTED or IN_PROGRESS first.
        jobs["$tableId/$jobId"] = try {
            val url = input.o("dataSource").o("dataSourceConfig").s("dataSourceUrl")
            var rows = URL(url).readText().removeSuffix("\n").lines().map { it.removeSuffix("\r").split(text.s("delimiter") ?: ",") }
            if (text.s("hasHeaderRow") == "true") rows = rows.drop(1)
            if (text.s("ignoreEmptyRows") == "true") rows = rows.filterNot { row -> row.all { it.isBlank() } }
            rows.forEach { row -> t.newRow(columnMap.mapValues { row.getOrNull(it.value - 1).orEmpty() }) }
            cursor++
            mapOf("jobStatus" to "COMPLETED", "message" to "imported ${rows.size} rows")
        } catch (e: Exception) {
            mapOf("jobStatus" to "FAILED", "message" to "cannot read the data source: $e")
        } + ("jobMetadata" to mapOf(
            "submitter" to mapOf("userArn" to "arn:aws:iam::000000000000:user/$accessKeyId"),
            "importOptions" to options, "dataSource" to input["dataSource"],
        ))
        return mapOf("jobId" to jobId, "jobStatus" to "SUBMITTED")
    }

    private fun screen(appId: String?, screenId: String?) = apps.o(appId.orEmpty()).o(screenId.orEmpty()) ?: notFound("screen $screenId of app $appId")

    private fun screenData(input: JsonObject): Map<String, Any?> {
        if (input.s("workbookId") != workbookId) notFound("workbook ${input.s("workbookId")}")
        val t = tables.getValue(screen(input.s("appId"), input.s("screenId")).s("table")!!)
        val rows = t.rows.keys.map { mapOf("rowId" to it, "dataItems" to t.cells(it)) }
        return mapOf("results" to mapOf(t.name to mapOf("headers" to t.columns.values.map { mapOf("name" to it) }, "rows" to rows)))
    }

    private fun invoke(appId: String, screenId: String, automationId: String, input: JsonObject): Map<String, Any?> {
        val screen = screen(appId, screenId)
        if (screen["automations"]!!.jsonArray.none { it.jsonPrimitive.content == automationId }) notFound("automation $automationId")
        val t = tables.getValue(screen.s("table")!!)
        t.newRow(input.o("variables").orEmpty().mapNotNull { (name, v) ->
            t.columns.entries.firstOrNull { it.value == name }?.let { it.key to (v as JsonObject).s("rawValue").orEmpty() }
        }.toMap())
        return mapOf("workbookCursor" to ++cursor)
    }
}

fun main(args: Array<String>) {
    val port = StandInService().start(args.getOrNull(0)?.toInt() ?: 0)
    println("Stand-in service listening on http://127.0.0.1:$port")
}
