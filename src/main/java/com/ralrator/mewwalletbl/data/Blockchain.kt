package com.ralrator.mewwalletbl.data

import android.graphics.Color
import com.ralrator.mewwalletbl.MewEnvironment

/**
 * The chains the wallet works with. The order is the order of the chain pickers.
 * Solana is no EVM chain; its chainId is its SLIP-44 coin type.
 */
enum class Blockchain(
    val chainId: Int,
    val token: String,
    val symbol: String,
    val apiChain: String,
    val chainExplorer: String,
    val color: Int
) {
    ETHEREUM(1, "ETH", "ETH", "ETH", "https://etherscan.io/", Color.parseColor("#05C0A5")),
    MATIC(137, "POL", "POL", "MATIC", "https://polygonscan.com/", Color.parseColor("#8247E5")),
    BSC(56, "BNB", "BNB", "BSC", "https://bscscan.com/", Color.parseColor("#F0B90B")),
    ZKSYNC(324, "ETH", "ETH", "ZKSYNC", "https://explorer.zksync.io/", Color.parseColor("#4E529A")),
    BASE(8453, "ETH", "ETH", "BASE", "https://basescan.org/", Color.parseColor("#0052FF")),
    ARBITRUM(42161, "ETH", "ETH", "ARB", "https://arbiscan.io/", Color.parseColor("#28A0F0")),
    OPTIMISM(10, "ETH", "ETH", "OP", "https://optimistic.etherscan.io/", Color.parseColor("#FF0420")),
    SOLANA(501, "SOL", "SOL", "SOLANA", "https://solscan.io/", Color.parseColor("#9945FF"));

    /** Icon of the chain's native token, served by the backend's static host. */
    val icon: String
        get() = "${MewEnvironment.current.imagesUrl}${name.lowercase()}.png"

    /** Solana is its own network; every other chain is an EVM chain. */
    val networkType: NetworkType
        get() = if (this == SOLANA) NetworkType.SOLANA else NetworkType.EVM

    /** Name of the chain as the chain pickers show it. */
    val title: String
        get() = when (this) {
            ETHEREUM -> "Ethereum"
            MATIC -> "Polygon"
            BSC -> "BNB Smart Chain"
            ZKSYNC -> "zkSync Era"
            BASE -> "Base"
            ARBITRUM -> "Arbitrum"
            OPTIMISM -> "Optimism"
            SOLANA -> "Solana"
        }

    /** Token standard of the chain, shown under its title. */
    val protocol: String
        get() = when (this) {
            BSC -> "BEP20"
            SOLANA -> "SPL"
            else -> "ERC20"
        }

    /** Path segment of the node gateway for this chain. */
    val nodePrefix: String
        get() = apiChain.lowercase()

    companion object {
        @JvmStatic
        fun getBlockchainOrNull(chainId: Int): Blockchain? = entries.firstOrNull { it.chainId == chainId }

        @JvmStatic
        fun getBlockchainOrNull(chainId: Long): Blockchain? = getBlockchainOrNull(chainId.toInt())

        @JvmStatic
        fun getBlockchainOrNull(chainId: String?): Blockchain? =
            chainId?.trim()?.let { id -> id.toIntOrNull() ?: id.removePrefix("0x").toIntOrNull(16) }?.let { getBlockchainOrNull(it) }

        @JvmStatic
        fun getBlockchain(chainId: Int): Blockchain = getBlockchainOrNull(chainId) ?: ETHEREUM

        @JvmStatic
        fun getChainIdBlockchain(chainId: String?): Blockchain? = getBlockchainOrNull(chainId)

        @JvmStatic
        fun valuesWithoutZkSync(): Array<Blockchain> = entries.filter { it != ZKSYNC }.toTypedArray()
    }
}
