package com.ralrator.mewwalletbl

import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Network

/**
 * The server set the app talks to. The debug screen picks the type; every base address can be
 * overridden by a system property or an environment variable of the same name (MEW_API_URL,
 * MEW_ETH_NODE_URL, MEW_NODE_URL, MEW_WS_URL, MEW_NODE_WS_URL, MEW_IMAGES_URL, MEW_DENVER_URL, MEW_ZKSYNC_URL, MEW_DAPPRADAR_URL, MEW_RELAY_URL),
 * so runs and tests can point the app at a local stand-in.
 */
object MewEnvironment {

    enum class Type {
        PRODUCTION,
        QA,
        STAGING,
        DEVELOPMENT,
        ROPSTEN
    }

    class Environment(
        val type: Type,
        /** Backend REST API, ends with '/'. */
        val api: String,
        /** Backend web socket. */
        val websocket: String,
        /** JSON-RPC gateway of the Ethereum nodes, ends with '/'. */
        val ethNodes: String,
        /** JSON-RPC gateway of the other chains' nodes, ends with '/'. */
        val nodes: String,
        /** Web socket of the Ethereum node (eth_subscribe, gas price). */
        val nodeWebsocket: String,
        /** zkSync JSON-RPC node. */
        val zkSync: String,
        /** Event (Denver) API, ends with '/'. */
        val denver: String,
        /** Dapp ranking API, ends with '/'. */
        val dappRadar: String,
        /** Static images, ends with '/'. */
        val imagesUrl: String,
        /** Wallet-connect relay web socket. */
        val relay: String,
        /** Key family used for new wallets. */
        val network: Network
    )

    private fun setting(name: String, default: String): String =
        System.getProperty(name)?.takeIf { it.isNotBlank() }
            ?: System.getenv(name)?.takeIf { it.isNotBlank() }
            ?: default

    private fun create(type: Type): Environment {
        val host = when (type) {
            Type.PRODUCTION -> "wallet-api.example"
            Type.QA -> "qa.wallet-api.example"
            Type.STAGING -> "staging.wallet-api.example"
            Type.DEVELOPMENT -> "dev.wallet-api.example"
            Type.ROPSTEN -> "ropsten.wallet-api.example"
        }
        return Environment(
            type = type,
            api = setting("MEW_API_URL", "https://$host/"),
            websocket = setting("MEW_WS_URL", "wss://$host/ws"),
            ethNodes = setting("MEW_ETH_NODE_URL", "https://nodes-eth.$host/rpc/"),
            nodes = setting("MEW_NODE_URL", "https://nodes.$host/rpc/"),
            nodeWebsocket = setting("MEW_NODE_WS_URL", "wss://nodes-eth.$host/ws/eth"),
            zkSync = setting(
                "MEW_ZKSYNC_URL",
                if (type == Type.STAGING) "https://zksync2-testnet.zksync.dev" else "https://zksync2-mainnet.zksync.io"
            ),
            denver = setting(
                "MEW_DENVER_URL",
                if (type == Type.STAGING) "https://staging.ethdenver2023.zksync.dev/v1/" else "https://ethdenver2023.zksync.dev/v1/"
            ),
            dappRadar = setting("MEW_DAPPRADAR_URL", "https://apis.dappradar.com/"),
            imagesUrl = setting("MEW_IMAGES_URL", "https://img.$host/icons/"),
            relay = setting("MEW_RELAY_URL", "wss://relay.walletconnect.org"),
            network = if (type == Type.ROPSTEN) Network.GOERLI else Network.ETHEREUM
        )
    }

    @JvmStatic
    val current: Environment
        get() = create(type)

    @JvmStatic
    val type: Type
        get() = if (Preferences.isInitialized()) Preferences.main.debugEnvironmentType else Type.PRODUCTION

    @JvmStatic
    fun isCurrentProductionOrQa(): Boolean = type == Type.PRODUCTION || type == Type.QA

    /** A QA build lets the debug screen switch environments. */
    @JvmStatic
    fun isQaBuild(): Boolean = BuildConfig.DEBUG
}
