package localservers

import java.io.File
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

    override fun before() {
        servers = LocalServers.start(nodeUrl = nodeUrl, dataDir = dataDir()).also { it.applyToSystemProperties() }
    }

    override fun after() {
        servers.settings().keys.forEach { System.clearProperty(it) }
        servers.close()
    }
}
