// Runs each job against the service at HONEYCODE_ENDPOINT, on the seed workbook HONEYCODE_WORKBOOK, and prints what it returns.
package example

import aws.sdk.kotlin.runtime.auth.credentials.EnvironmentCredentialsProvider
import aws.sdk.kotlin.runtime.endpoint.Endpoint
import aws.sdk.kotlin.runtime.endpoint.EndpointResolver
import aws.sdk.kotlin.services.honeycode.HoneycodeClient
import aws.sdk.kotlin.services.honeycode.model.*
import kotlinx.coroutines.runBlocking
import java.io.File

/**
 * runBlocking lets main call the client's suspend functions in turn; later steps use ids and rows
 * that earlier steps return.
 */
fun main() = runBlocking {
    // Both variables are required; if either is missing, the run ends with IllegalStateException
    // before any call is made.
    val endpoint = System.getenv("HONEYCODE_ENDPOINT") ?: error("HONEYCODE_ENDPOINT is not set")
    val wb = System.getenv("HONEYCODE_WORKBOOK") ?: error("HONEYCODE_WORKBOOK is not set")
    val client = HoneycodeClient {
        region = "us-west-2"
        credentialsProvider = EnvironmentCredentialsProvider()
        // The resolver ignores its service and region arguments, so every request goes to
        // HONEYCODE_ENDPOINT whatever region is set.
        endpointResolver = EndpointResolver { _, _ -> Endpoint(endpoint) }
    }
    val tables = client.listTables(ListTablesRequest { workbookId = wb }).tables!!
    println("tables: " + tables.map { it.tableName })
    // Only the first table is used; first() throws NoSuchElementException when the workbook has no
    // tables.
    val id = tables.first().tableId
    val columns = client.listTableColumns(ListTableColumnsRequest { workbookId = wb; tableId = id }).tableColumns!!
    println("columns: " + columns.map { it.tableColumnName })
    // Shared by three listings: the title, then one indented line per row, for example a line
    // rows: followed by lines such as '  r1: [Plan, Cy]'.
    suspend fun printRows(title: String) = println("$title:" + client.listTableRows(ListTableRowsRequest { workbookId = wb; tableId = id }).rows!!
        .joinToString("") { row -> "\n  ${row.rowId}: " + row.cells!!.map { it.formattedValue } })
    printRows("rows")
    // The owner goes in as the Filter function's third argument, filling the % in the condition,
    // instead of being joined into the condition text.
    val byOwner = { owner: String -> Filter { formula = "=Filter(Tasks,\"Tasks[Owner]=%\",\"$owner\")" } }
    val ana = client.queryTableRows(QueryTableRowsRequest { workbookId = wb; tableId = id; filterFormula = byOwner("Ana") }).rows!!
    println("rows whose Owner is Ana: " + ana.map { it.rowId })

    // Create, update and upsert all build their cells here, so all three write the same two column
    // ids.
    fun cells(task: String, owner: String) = mapOf("col-task" to CellInput { fact = task }, "col-owner" to CellInput { fact = owner })
    val created = client.batchCreateTableRows(BatchCreateTableRowsRequest {
        workbookId = wb; tableId = id
        // Two rows, batch items a and b, both with task Plan, owned by Cy and Dee; the returned
        // map gives each new row id under its item name.
        rowsToCreate = listOf("a" to "Cy", "b" to "Dee").map { (item, owner) -> CreateRowData { batchItemId = item; cellsToCreate = cells("Plan", owner) } }
    }).createdRows!!
    println("created: $created")
    // created["a"] is null if row a was not created, which leaves rowId null in the update.
    val update = UpdateRowData { rowId = created["a"]; cellsToUpdate = cells("Plan well", "Cy") }
    val updated = client.batchUpdateTableRows(BatchUpdateTableRowsRequest { workbookId = wb; tableId = id; rowsToUpdate = listOf(update) })
    val upserted = client.batchUpsertTableRows(BatchUpsertTableRowsRequest {
        workbookId = wb; tableId = id
        // Row b, owned by Dee, still exists at this point because it is deleted only afterwards;
        // each item's batch id is the owner's name.
        rowsToUpsert = listOf("Dee", "Eve").map { UpsertRowData { batchItemId = it; filter = byOwner(it); cellsToUpdate = cells("Review", it) } }
    }).rows!!
    println("upserted: " + upserted.mapValues { (_, r) -> "${r.upsertAction} ${r.rowIds}" })
    // getValue throws NoSuchElementException if b is missing from createdRows.
    val deleted = client.batchDeleteTableRows(BatchDeleteTableRowsRequest { workbookId = wb; tableId = id; rowIds = listOf(created.getValue("b")) })
    // ?.size prints null when a response carries no failedBatchItems list.
    printRows("rows after updating a (failed: ${updated.failedBatchItems?.size}) and deleting b (failed: ${deleted.failedBatchItems?.size})")

    val source = File.createTempFile("import", ".csv").apply { writeText("Owner,Task\nFay,Import\n") }
    val job = client.startTableDataImportJob(StartTableDataImportJobRequest {
        workbookId = wb; destinationTableId = id; dataFormat = ImportSourceDataFormat.DelimitedText
        dataSource = ImportDataSource { dataSourceConfig = ImportDataSourceConfig { dataSourceUrl = source.toURI().toString() } }
        importOptions = ImportOptions {
            delimitedTextOptions { delimiter = ","; hasHeaderRow = true }
            // Indices count from 1: in the header Owner,Task, Owner is column 1 and Task is column
            // 2.
            destinationOptions { columnMap = mapOf("col-task" to SourceDataColumnProperties { columnIndex = 2 }, "col-owner" to SourceDataColumnProperties { columnIndex = 1 }) }
        }
    })
    // The job is described once, straight after it starts, with no wait, so the status shown may
    // still be an early one.
    val described = client.describeTableDataImportJob(DescribeTableDataImportJobRequest { workbookId = wb; tableId = id; jobId = job.jobId })
    printRows("import ${job.jobStatus}, then ${described.jobStatus} (${described.message}) by ${described.jobMetadata?.submitter?.userArn}; rows")

    // Built once and reused, so the screen is read the same way before and after the automation.
    val screen = GetScreenDataRequest { workbookId = wb; appId = "app-tracker"; screenId = "scr-tasks" }
    suspend fun printScreen() = client.getScreenData(screen).results!!.forEach { (name, set) ->
        println("screen data $name " + set.headers!!.map { it.name } + set.rows!!.map { row -> row.dataItems!!.map { it.formattedValue } })
    }
    printScreen()
    // Runs the screen automation with Task and Owner as raw values; the printScreen call
    // afterwards shows the screen data again.
    val cursor = client.invokeScreenAutomation(InvokeScreenAutomationRequest {
        workbookId = wb; appId = "app-tracker"; screenId = "scr-tasks"; screenAutomationId = "auto-add-task"
        variables = mapOf("Task" to VariableValue { rawValue = "Celebrate" }, "Owner" to VariableValue { rawValue = "Gus" })
    }).workbookCursor
    println("automation ran, workbook cursor $cursor")
    printScreen()
}
