package aws.sdk.kotlin.services.honeycode

import aws.sdk.kotlin.runtime.auth.credentials.Credentials
import aws.sdk.kotlin.runtime.auth.credentials.CredentialsProvider
import aws.sdk.kotlin.runtime.endpoint.Endpoint
import aws.sdk.kotlin.runtime.endpoint.EndpointResolver
import aws.sdk.kotlin.services.honeycode.model.ListTableRowsRequest
import standin.StandInService
import kotlin.test.AfterTest

const val WB = "wb-demo"
const val TASKS = "tbl-tasks"

/** Each test gets a fresh stand-in service, seeded from stubs/workbook.json, and a client pointed at it. */
abstract class StandInTest {
    private val service = StandInService()
    val client = clientFor(service.start(0))

    @AfterTest
    fun stop() = service.stop()

    suspend fun taskRows() = client.listTableRows(ListTableRowsRequest { workbookId = WB; tableId = TASKS }).rows!!
        .associate { row -> row.rowId to row.cells!!.map { it.rawValue } }
}

fun clientFor(port: Int) = HoneycodeClient {
    region = "us-west-2"
    credentialsProvider = CredentialsProvider { Credentials("AKIDTEST", "secret") }
    endpointResolver = EndpointResolver { _, _ -> Endpoint("http://127.0.0.1:$port") }
}
