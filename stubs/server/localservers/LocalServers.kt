package localservers

import java.awt.Color
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * The stand-in servers on this machine, in one program on one loopback port:
 *  /api/    the backend REST API (Backend)          -> MEW_API_URL
 *  /rpc/    the node gateways, JSON-RPC (NodeGateway) -> MEW_ETH_NODE_URL, MEW_NODE_URL, MEW_ZKSYNC_URL
 *  /ws      the node web-socket feed (NodeGateway)   -> MEW_WS_URL
 *  /relay   the wallet-connect relay (Relay)          -> the relay URL given to CoreClient.initialize
 *  /images/ token icons drawn from the token list    -> MEW_IMAGES_URL
 *  /denver/, /dappradar/ the event and dapp ranking APIs (EventApis) -> MEW_DENVER_URL, MEW_DAPPRADAR_URL
 * The Ethereum node is the local development node of stubs/node, started as a child process
 * unless a running node's URL is given.
 *
 * Run: mvn -q -o test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=localservers.LocalServers [-Dexec.args="--port 8800"]
 * From tests: LocalServers.start(); settings() gives the MEW_* values; close() stops it all.
 */
class LocalServers private constructor(
    val data: StandInData,
    private val eth: EthNode,
    private val server: MockWebServer,
    private val gateway: NodeGateway,
) : AutoCloseable {

    val port: Int get() = server.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"
    val ethNodeUrl: String get() = eth.url

    /** The settings that point the app at these servers. */
    fun settings(): Map<String, String> = linkedMapOf(
        "MEW_API_URL" to baseUrl + "api/",
        "MEW_WS_URL" to "ws://127.0.0.1:$port/ws",
        "MEW_ETH_NODE_URL" to baseUrl + "rpc/eth/",
        "MEW_NODE_URL" to baseUrl + "rpc/",
        "MEW_NODE_WS_URL" to "ws://127.0.0.1:$port/ws",
        "MEW_ZKSYNC_URL" to baseUrl + "rpc/zksync/",
        "MEW_DENVER_URL" to baseUrl + "denver/",
        "MEW_DAPPRADAR_URL" to baseUrl + "dappradar/",
        "MEW_IMAGES_URL" to baseUrl + "images/",
        "MEW_RELAY_URL" to "ws://127.0.0.1:$port/relay",
    )

    /** Sets [settings] as system properties, which MewEnvironment reads. */
    fun applyToSystemProperties() = settings().forEach { (k, v) -> System.setProperty(k, v) }

    override fun close() {
        runCatching { server.shutdown() }
        gateway.close()
        eth.close()
    }

    private class Routes(val backend: Backend, val gateway: NodeGateway, val relay: Relay, val images: Images, val events: EventApis) : Dispatcher() {
        lateinit var server: MockWebServer

        override fun dispatch(request: RecordedRequest): MockResponse {
            // MockWebServer keeps every request for takeRequest(); a server that runs for long drops them.
            while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) Unit
            val segments = request.requestUrl?.pathSegments ?: emptyList()
            return when (segments.firstOrNull()) {
                "api" -> backend.handle(request, 1)
                "rpc" -> gateway.http(request)
                "ws" -> gateway.feed(request)
                "relay" -> relay.upgrade(request)
                "images" -> images.icon(segments.getOrNull(1) ?: "")
                "denver" -> events.event(request)
                "dappradar" -> events.dappRadar(request)
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    /** Token icons: a disc in a colour taken from the symbol, with its first letter. */
    private class Images {
        fun icon(name: String): MockResponse {
            val symbol = name.substringBefore('.').uppercase()
            val size = 96
            val image = BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB)
            val g = image.createGraphics()
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
            g.color = Color.getHSBColor((symbol.hashCode() and 0xffff) / 65535f, 0.6f, 0.85f)
            g.fillOval(0, 0, size, size)
            g.color = Color.WHITE
            g.font = g.font.deriveFont(48f)
            val letter = symbol.take(1)
            val metrics = g.fontMetrics
            g.drawString(letter, (size - metrics.stringWidth(letter)) / 2, (size - metrics.height) / 2 + metrics.ascent)
            g.dispose()
            val out = ByteArrayOutputStream()
            ImageIO.write(image, "png", out)
            return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(out.toByteArray()))
        }
    }

    companion object {
        /** stubs/server/data, found from the working directory (the project root or below it). */
        fun defaultDataDir(): File = generateSequence(File("").absoluteFile) { it.parentFile }
            .map { File(it, "stubs/server/data") }.firstOrNull { it.isDirectory }
            ?: throw IllegalStateException("stubs/server/data not found from ${File("").absolutePath}")

        /**
         * Starts every stand-in on [port] (a free one when 0). [nodeUrl] names a running Ethereum node;
         * without it the local development node of stubs/node starts on a free port.
         */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, nodeUrl: String? = null, dataDir: File = defaultDataDir(), nodePort: Int = 0): LocalServers {
            System.setProperty("java.awt.headless", "true")
            val data = StandInData(dataDir)
            val eth = if (nodeUrl != null) EthNode(nodeUrl) else EthNode.start(File(dataDir.parentFile.parentFile, "node"), dataDir, nodePort)
            try {
                val solana = SolanaNode(data.settings.getAsJsonObject("solana") ?: com.google.gson.JsonObject())
                val gateway = NodeGateway(eth, solana)
                val routes = Routes(Backend(data, eth, solana), gateway, Relay(), Images(), EventApis(dataDir))
                val server = MockWebServer()
                routes.server = server
                server.dispatcher = routes
                server.start(InetAddress.getByName("127.0.0.1"), port)
                return LocalServers(data, eth, server, gateway)
            } catch (e: Exception) {
                eth.close()
                throw e
            }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val arg = { name: String -> args.indexOf(name).takeIf { it >= 0 }?.let { args.getOrNull(it + 1) } }
            val servers = start(
                port = arg("--port")?.toInt() ?: 8800,
                nodeUrl = arg("--node-url"),
                nodePort = arg("--node-port")?.toInt() ?: 8545,
            )
            Runtime.getRuntime().addShutdownHook(Thread { servers.close() })
            println("Stand-in servers on ${servers.baseUrl} (Ethereum node ${servers.ethNodeUrl})")
            servers.settings().forEach { (k, v) -> println("$k=$v") }
            Thread.currentThread().join()
        }
    }
}
