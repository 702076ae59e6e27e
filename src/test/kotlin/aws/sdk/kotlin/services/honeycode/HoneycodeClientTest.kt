package aws.sdk.kotlin.services.honeycode

import aws.sdk.kotlin.runtime.auth.credentials.Credentials
import aws.sdk.kotlin.runtime.auth.credentials.CredentialsProvider
import aws.sdk.kotlin.runtime.endpoint.Endpoint
import aws.sdk.kotlin.runtime.endpoint.EndpointResolver
import aws.sdk.kotlin.services.honeycode.model.*
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import standin.StandInService
import java.io.File
import java.net.InetSocketAddress
import kotlin.test.*

private const val WB = "wb-demo"
private const val TASKS = "tbl-tasks"

/** Each test gets a fresh stand-in service. */
class HoneycodeClientTest {
    /**
     * start(0) returns the port the client is then pointed at. Field initializers run for each
     * test instance, before the test body.
     */
    private val service = StandInService()
    private val client = clientFor(service.start(0))

    @AfterTest
    fun stop() = service.stop()

    /**
     * The resolver ignores the service and region it is given and always returns the local URL, so
     * every request goes to the chosen port.
     */
    private fun clientFor(port: Int) = HoneycodeClient {
        region = "us-west-2"
        credentialsProvider = CredentialsProvider { Credentials("AKIDTEST", "secret") }
        endpointResolver = EndpointResolver { _, _ -> Endpoint("http://127.0.0.1:$port") }
    }

    /**
     * associate keeps the service's row order, which tests read through keys and values. A
     * repeated rowId would keep only its last cells.
     */
    private suspend fun taskRows() = client.listTableRows(ListTableRowsRequest { workbookId = WB; tableId = TASKS }).rows!!
        .associate { row -> row.rowId to row.cells!!.map { it.rawValue } }

    @Test
    fun listTables() = runBlocking {
        val tables = client.listTables(ListTablesRequest { workbookId = WB }).tables!!
        assertEquals(listOf("Tasks", "People"), tables.map { it.tableName })
    }

    @Test
    fun listTableColumns() = runBlocking {
        val columns = client.listTableColumns(ListTableColumnsRequest { workbookId = WB; tableId = TASKS }).tableColumns!!
        assertEquals(listOf("Task", "Owner", "Status"), columns.map { it.tableColumnName })
    }

    @Test
    fun listTableRows() = runBlocking {
        assertEquals(listOf("row-1", "row-2", "row-3"), taskRows().keys.toList())
        // Asking for a known and an unknown id returns the one row found and lists the other in
        // rowIdsNotFound, rather than failing the call.
        val some = client.listTableRows(ListTableRowsRequest { workbookId = WB; tableId = TASKS; rowIds = listOf("row-2", "row-x") })
        assertEquals(listOf("Build the form", "Ben", "Open"), some.rows!!.single().cells!!.map { it.rawValue })
        assertEquals(listOf("row-x"), some.rowIdsNotFound)
    }

    @Test
    fun queryTableRows() = runBlocking {
        // The % in the formula is filled with "Ana", who owns row-1 and row-3 in the seeded data.
        val filter = Filter { formula = "=Filter(Tasks,\"Tasks[Owner]=%\",\"Ana\")" }
        val rows = client.queryTableRows(QueryTableRowsRequest { workbookId = WB; tableId = TASKS; filterFormula = filter }).rows!!
        assertEquals(listOf("row-1", "row-3"), rows.map { it.rowId })
    }

    @Test
    fun unknownTableIsHoneycodeException() = runBlocking {
        val e = assertFailsWith<HoneycodeException> { client.listTableColumns(ListTableColumnsRequest { workbookId = WB; tableId = "tbl-x" }) }
        assertEquals("table tbl-x not found", e.message)
    }

    @Test
    fun internalServerErrorIsRetriedThenThrown() = runBlocking {
        var calls = 0
        // Port 0 lets the system pick a free port. Every request gets status 500, no body (length
        // -1) and an error type whose code before the colon is InternalServerException.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            calls++
            exchange.responseHeaders.add("X-Amzn-ErrorType", "InternalServerException:http://internal")
            exchange.sendResponseHeaders(500, -1)
        }
        server.start()
        try {
            assertFailsWith<InternalServerException> { clientFor(server.address.port).listTables(ListTablesRequest { workbookId = WB }) }
            // Expects three requests in all, the first plus the client's retries, before the
            // exception reaches the caller.
            assertEquals(3, calls)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun modelRules() {
        // fromValue gives SdkUnknown for "CSV", and as a data class it equals a new one holding
        // the same string.
        assertEquals(ImportSourceDataFormat.SdkUnknown("CSV"), ImportSourceDataFormat.fromValue("CSV"))
        // toString of these models must not reveal an email address or a variable's raw value.
        assertFalse("a@b.c" in ImportJobSubmitter { email = "a@b.c" }.toString())
        assertFalse("secret" in InvokeScreenAutomationRequest { variables = mapOf("x" to VariableValue { rawValue = "secret" }) }.toString())
    }

    // Writing rows

    private fun cells(column: String, value: String) = mapOf(column to CellInput { fact = value })

    private fun byOwner(owner: String) = Filter { formula = "=Filter(Tasks,\"Tasks[Owner]=%\",\"$owner\")" }

    private suspend fun update(vararg rows: UpdateRowData) =
        client.batchUpdateTableRows(BatchUpdateTableRowsRequest { workbookId = WB; tableId = TASKS; rowsToUpdate = rows.toList() })

    @Test
    fun batchCreateTableRows() = runBlocking {
        // Only col-task is given, so the new row's Owner and Status read back as empty strings.
        // createdRows maps the batch item id "a" to the new row's id.
        val item = CreateRowData { batchItemId = "a"; cellsToCreate = cells("col-task", "Ship it") }
        val created = client.batchCreateTableRows(BatchCreateTableRowsRequest { workbookId = WB; tableId = TASKS; rowsToCreate = listOf(item) })
        assertEquals(listOf("Ship it", "", ""), taskRows()[created.createdRows!!["a"]])
    }

    @Test
    fun batchUpdateTableRows() = runBlocking {
        update(UpdateRowData { rowId = "row-2"; cellsToUpdate = cells("col-status", "Done") })
        assertEquals(listOf("Build the form", "Ben", "Done"), taskRows()["row-2"])
    }

    @Test
    fun batchUpsertTableRows() = runBlocking {
        // Ben owns row-2, so that item overwrites it. No row is owned by Cy, so that item appends
        // a row holding only the Owner cell it sets.
        val items = listOf(
            UpsertRowData { batchItemId = "ben"; filter = byOwner("Ben"); cellsToUpdate = cells("col-status", "Done") },
            UpsertRowData { batchItemId = "cy"; filter = byOwner("Cy"); cellsToUpdate = cells("col-owner", "Cy") },
        )
        val result = client.batchUpsertTableRows(BatchUpsertTableRowsRequest { workbookId = WB; tableId = TASKS; rowsToUpsert = items }).rows!!
        val (ben, cy) = listOf(result.getValue("ben"), result.getValue("cy"))
        assertEquals(UpsertAction.Overwritten to UpsertAction.Appended, ben.upsertAction to cy.upsertAction)
        val rows = taskRows()
        assertEquals(listOf(listOf("Build the form", "Ben", "Done"), listOf("", "Cy", "")), listOf(ben, cy).map { rows[it.rowIds!!.single()] })
    }

    @Test
    fun batchDeleteTableRows() = runBlocking {
        client.batchDeleteTableRows(BatchDeleteTableRowsRequest { workbookId = WB; tableId = TASKS; rowIds = listOf("row-1") })
        assertEquals(listOf("row-2", "row-3"), taskRows().keys.toList())
    }

    @Test
    fun failedBatchItemLeavesTheOthers() = runBlocking {
        // row-3's update names a column that does not exist and comes back as a failed item with
        // the row id and message. row-2's update in the same batch still applies.
        val failed = update(
            UpdateRowData { rowId = "row-3"; cellsToUpdate = cells("col-x", "Done") },
            UpdateRowData { rowId = "row-2"; cellsToUpdate = cells("col-status", "Done") },
        ).failedBatchItems!!.single()
        assertEquals("row-3" to "no column col-x", failed.id to failed.errorMessage)
        assertEquals("Done", taskRows()["row-2"]!![2])
    }

    // Import jobs

    private suspend fun startImport(url: String) = client.startTableDataImportJob(StartTableDataImportJobRequest {
        workbookId = WB; destinationTableId = TASKS; dataFormat = ImportSourceDataFormat.DelimitedText
        dataSource = ImportDataSource { dataSourceConfig = ImportDataSourceConfig { dataSourceUrl = url } }
        importOptions = ImportOptions {
            // With these options, the header "Owner;Task" and the empty line written by source()
            // are skipped, leaving two data rows.
            delimitedTextOptions { delimiter = ";"; hasHeaderRow = true; ignoreEmptyRows = true }
            // Indexes count from 1: in "Cy;Plan", column 1 (Cy) goes to col-owner and column 2
            // (Plan) to col-task. Status is not mapped and stays empty.
            destinationOptions { columnMap = mapOf("col-owner" to SourceDataColumnProperties { columnIndex = 1 }, "col-task" to SourceDataColumnProperties { columnIndex = 2 }) }
        }
    }).also { assertEquals(TableDataImportJobStatus.Submitted, it.jobStatus) }

    private suspend fun describe(jobId: String?) =
        client.describeTableDataImportJob(DescribeTableDataImportJobRequest { workbookId = WB; tableId = TASKS; this.jobId = jobId })

    /**
     * Writes a header, two data rows and an empty line to a temp file deleted when the JVM exits,
     * and returns its file: URI.
     */
    private fun source() = File.createTempFile("tasks", ".txt").apply { writeText("Owner;Task\nCy;Plan\n\nDee;Ship\n"); deleteOnExit() }.toURI().toString()

    @Test
    fun startTableDataImportJob() = runBlocking {
        startImport(source())
        // The imported rows follow the three seeded ones. The rows are read right after the start
        // call, so the import must be finished by then.
        assertEquals(listOf(listOf("Plan", "Cy", ""), listOf("Ship", "Dee", "")), taskRows().values.drop(3))
    }

    @Test
    fun describeTableDataImportJob() = runBlocking {
        val url = source()
        // Completed is expected at the first describe call, with no polling.
        val job = describe(startImport(url).jobId)
        assertEquals(TableDataImportJobStatus.Completed, job.jobStatus)
        val metadata = job.jobMetadata!!
        assertEquals("arn:aws:iam::000000000000:user/AKIDTEST", metadata.submitter!!.userArn)
        assertEquals(url, metadata.dataSource!!.dataSourceConfig!!.dataSourceUrl)
        // The metadata echoes the options sent: col-task was mapped to source column 2.
        assertEquals(2, metadata.importOptions!!.destinationOptions!!.columnMap!!["col-task"]!!.columnIndex)
    }

    @Test
    fun unreadableSourceFails() = runBlocking {
        // The start call still answers Submitted; the unreadable file shows only in the job's
        // status and message.
        val job = describe(startImport("file:///no/such/file.txt").jobId)
        assertEquals(TableDataImportJobStatus.Failed, job.jobStatus)
        assertTrue(job.message!!.startsWith("cannot read the data source: java.io.FileNotFoundException"))
    }

    // Screens

    private suspend fun screen() =
        client.getScreenData(GetScreenDataRequest { workbookId = WB; appId = "app-tracker"; screenId = "scr-tasks" }).results!!.getValue("Tasks")

    private suspend fun screenRows() = screen().rows!!.map { row -> row.dataItems!!.map { it.formattedValue } }

    private suspend fun invoke(automation: String) = client.invokeScreenAutomation(InvokeScreenAutomationRequest {
        workbookId = WB; appId = "app-tracker"; screenId = "scr-tasks"; screenAutomationId = automation
        variables = mapOf("Task" to VariableValue { rawValue = "Plan" }, "Owner" to VariableValue { rawValue = "Cy" })
    })

    @Test
    fun getScreenData() = runBlocking {
        assertEquals(listOf("Task", "Owner", "Status"), screen().headers!!.map { it.name })
        assertEquals(listOf("Write the spec", "Ana", "Done"), screenRows().first())
    }

    @Test
    fun invokeScreenAutomation() = runBlocking {
        // auto-add-task adds a screen row from the variables, with an empty Status, and the answer
        // reports workbook cursor 2.
        assertEquals(2L, invoke("auto-add-task").workbookCursor)
        assertEquals(listOf("Plan", "Cy", ""), screenRows().last())
    }

    @Test
    fun unknownAutomationIsNotFound() = runBlocking {
        assertEquals("automation auto-x not found", assertFailsWith<HoneycodeException> { invoke("auto-x") }.message)
    }
}
