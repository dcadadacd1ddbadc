package com.ralrator.mewwalletbl.core.api.ws

import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.api.ws.mew.MewWebSocketApi
import com.ralrator.mewwalletbl.core.api.ws.node.NodeWebSocketApi
import com.ralrator.mewwalletbl.core.api.ws.node.NodeWebSocketClient

/**
 * Holds the app's web sockets while the app runs: the node's (events, gas price) and the
 * backend's. connect() opens the node socket at the current environment's address; the backend
 * socket opens with its first request.
 */
object WebSocketManager {

    @Volatile
    private var node: NodeWebSocketApi? = null

    @Volatile
    private var nodeClient: NodeWebSocketClient? = null

    /** The node's web socket, null until connect(). */
    val nodeApi: NodeWebSocketApi?
        @JvmName("nodeApi") get() = node

    fun getNodeApi(): NodeWebSocketApi? = node

    val mewApi: MewWebSocketApi by lazy {
        MewWebSocketApi(BaseWebSocketClient(MewEnvironment.current.websocket))
    }

    @Synchronized
    fun connect() {
        val client = nodeClient ?: NodeWebSocketClient(MewEnvironment.current.nodeWebsocket).also {
            nodeClient = it
            node = NodeWebSocketApi(it)
        }
        client.connect()
    }

    @Synchronized
    fun disconnect() {
        nodeClient?.disconnect()
        mewApi.disconnect()
    }
}
