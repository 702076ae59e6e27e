package aws.sdk.kotlin.services.honeycode

import aws.sdk.kotlin.services.honeycode.model.*
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import java.net.InetSocketAddress
import kotlin.test.*

class ReadJobsTest : StandInTest() {
    @Test
    fun listTables() = runBlocking {
        val tables = client.listTables(ListTablesRequest { workbookId = WB }).tables!!
        assertEquals(listOf("tbl-tasks" to "Tasks", "tbl-people" to "People"), tables.map { it.tableId to it.tableName })
    }

    @Test
    fun listTableColumns() = runBlocking {
        val columns = client.listTableColumns(ListTableColumnsRequest { workbookId = WB; tableId = TASKS }).tableColumns!!
        assertEquals(listOf("Task", "Owner", "Status"), columns.map { it.tableColumnName })
    }

    @Test
    fun listTableRows() = runBlocking {
        assertEquals(listOf("row-1", "row-2", "row-3"), taskRows().keys.toList())
        val some = client.listTableRows(ListTableRowsRequest { workbookId = WB; tableId = TASKS; rowIds = listOf("row-2", "row-x") })
        assertEquals(listOf("col-task", "col-owner", "col-status"), some.columnIds)
        assertEquals(listOf("Build the form", "Ben", "Open"), some.rows!!.single().cells!!.map { it.rawValue })
        assertEquals(listOf("row-x"), some.rowIdsNotFound)
    }

    @Test
    fun queryTableRows() = runBlocking {
        val filter = Filter { formula = "=Filter(Tasks,\"Tasks[Owner]=%\",\"Ana\")" }
        val rows = client.queryTableRows(QueryTableRowsRequest { workbookId = WB; tableId = TASKS; filterFormula = filter }).rows!!
        assertEquals(listOf("row-1", "row-3"), rows.map { it.rowId })
    }

    @Test
    fun clientErrorsBecomeHoneycodeException() = runBlocking {
        val e = assertFailsWith<HoneycodeException> { client.listTableColumns(ListTableColumnsRequest { workbookId = WB; tableId = "tbl-x" }) }
        assertEquals("table tbl-x not found", e.message)
        val bad = Filter { formula = "=Tasks" }
        assertFailsWith<HoneycodeException> { client.queryTableRows(QueryTableRowsRequest { workbookId = WB; tableId = TASKS; filterFormula = bad }) }
        Unit
    }

    @Test
    fun internalServerErrorIsRetriedThenThrown() = runBlocking {
        var calls = 0
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                calls++
                val body = """{"message":"try later"}""".toByteArray()
                exchange.responseHeaders.add("X-Amzn-ErrorType", "InternalServerException:http://internal")
                exchange.sendResponseHeaders(500, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            val e = assertFailsWith<InternalServerException> { clientFor(server.address.port).listTables(ListTablesRequest { workbookId = WB }) }
            assertEquals("try later", e.message)
            assertEquals(3, calls)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun modelRules() {
        assertEquals(ImportSourceDataFormat.SdkUnknown("CSV"), ImportSourceDataFormat.fromValue("CSV"))
        assertFalse("a@b.c" in ImportJobSubmitter { email = "a@b.c"; userArn = "arn" }.toString())
        val request = InvokeScreenAutomationRequest { variables = mapOf("Task" to VariableValue { rawValue = "secret" }) }
        assertFalse("secret" in request.toString())
    }
}
