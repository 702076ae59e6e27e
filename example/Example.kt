// Runs each job against the service at HONEYCODE_ENDPOINT, on the workbook HONEYCODE_WORKBOOK, and prints what it returns.
package example

import aws.sdk.kotlin.runtime.auth.credentials.EnvironmentCredentialsProvider
import aws.sdk.kotlin.runtime.endpoint.Endpoint
import aws.sdk.kotlin.runtime.endpoint.EndpointResolver
import aws.sdk.kotlin.services.honeycode.HoneycodeClient
import aws.sdk.kotlin.services.honeycode.model.*
import kotlinx.coroutines.runBlocking

fun main() = runBlocking {
    val endpoint = System.getenv("HONEYCODE_ENDPOINT") ?: error("HONEYCODE_ENDPOINT is not set")
    val wb = System.getenv("HONEYCODE_WORKBOOK") ?: error("HONEYCODE_WORKBOOK is not set")
    val client = HoneycodeClient {
        region = "us-west-2"
        credentialsProvider = EnvironmentCredentialsProvider()
        endpointResolver = EndpointResolver { _, _ -> Endpoint(endpoint) }
    }

    val tables = client.listTables(ListTablesRequest { workbookId = wb }).tables!!
    tables.forEach { println("table ${it.tableId}: ${it.tableName}") }
    val table = tables.first()
    val columns = client.listTableColumns(ListTableColumnsRequest { workbookId = wb; tableId = table.tableId }).tableColumns!!
    println("columns of ${table.tableName}: " + columns.joinToString { "${it.tableColumnId} ${it.tableColumnName}" })
    suspend fun printRows() = client.listTableRows(ListTableRowsRequest { workbookId = wb; tableId = table.tableId }).rows!!
        .onEach { row -> println("  ${row.rowId}: " + row.cells!!.joinToString(" | ") { it.formattedValue.orEmpty() }) }
    println("rows:")
    val first = printRows().first().cells!![1].rawValue
    val byColumn = { value: String? -> Filter { formula = "=Filter(${table.tableName},\"${table.tableName}[${columns[1].tableColumnName}]=%\",\"$value\")" } }
    val query = client.queryTableRows(QueryTableRowsRequest { workbookId = wb; tableId = table.tableId; filterFormula = byColumn(first) })
    println("rows whose ${columns[1].tableColumnName} is $first: " + query.rows!!.map { it.rowId })
}
