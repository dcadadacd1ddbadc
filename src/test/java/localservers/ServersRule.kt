package localservers

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.rules.ExternalResource

/**
 * The stand-in servers of a test, as a @Rule (one start a test) or a @ClassRule (one a class): started
 * with the app's settings pointed at them; afterwards the settings are cleared and the servers closed.
 * [nodeUrl] and [dataDir] go to [LocalServers.start] ("http://127.0.0.1:9/" for no Ethereum node).
 */
class ServersRule(
    private val nodeUrl: String? = null,
    private val dataDir: () -> File = LocalServers::defaultDataDir,
) : ExternalResource() {

    private lateinit var servers: LocalServers

    /** The MEW_* settings of the running servers. */
    fun settings(): Map<String, String> = servers.settings()

    val ethNodeUrl: String get() = servers.ethNodeUrl

    /** The Ethereum node's answer ("result") to JSON-RPC [method] with string [params] (objects as JSON), through the app's node URL. */
    fun node(method: String, vararg params: String): JsonElement {
        val connection = URL(settings().getValue("MEW_ETH_NODE_URL")).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        val body = """{"jsonrpc":"2.0","id":1,"method":"$method","params":[${params.joinToString(",") { if (it.startsWith("{")) it else "\"$it\"" }}]}"""
        connection.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject["result"]
    }

    override fun before() {
        servers = LocalServers.start(nodeUrl = nodeUrl, dataDir = dataDir()).also { it.applyToSystemProperties() }
    }

    override fun after() {
        servers.settings().keys.forEach { System.clearProperty(it) }
        servers.close()
    }
}
