/*
 * Maps each Blockchain value to its UI resources, URLs and fee multipliers. Most functions are
 * exhaustive when expressions over the enum, so adding a chain will not compile until they cover
 * it. getString resolves a per-chain string by resource name at runtime, and zkSync falls back to
 * the Ethereum text. setActivityTheme applies getTheme, and the explorer URLs build on
 * chainExplorer.
 */
package com.ralrator.mewwalletui.core.extension

import android.app.Activity
import android.content.Context
import androidx.annotation.DrawableRes
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import java.math.BigDecimal

private const val TAG = "Blockchain"

/**
 * The resource name is key plus the chain suffix, e.g. key "title" on MATIC looks up
 * "title_polygon"; getIdentifier gives 0 for a missing name, getString then throws, and control
 * reaches the catch.
 */
fun Blockchain.getString(context: Context, key: String, vararg formatArgs: Any): String {
    val suffix = when (this) {
        Blockchain.ETHEREUM -> "_ethereum"
        Blockchain.BSC -> "_bsc"
        Blockchain.MATIC -> "_polygon"
        Blockchain.ZKSYNC -> "_zksync"
        Blockchain.BASE -> "_base"
        Blockchain.OPTIMISM -> "_optimism"
        Blockchain.ARBITRUM -> "_arbitrum"
        Blockchain.SOLANA -> "_solana"
    }
    return try {
        val stringKeyId = context.resources.getIdentifier(
            "${key}${suffix}",
            "string",
            context.packageName
        )
        context.resources.getString(stringKeyId, *formatArgs)
    } catch (e: Exception) {
        // Only zkSync retries with the Ethereum suffix; if that lookup also fails, the retry takes
        // the else branch, so the recursion stops after one step and returns an empty string.
        when (suffix) {
            "_zksync" -> {
                Blockchain.ETHEREUM.getString(context, key, *formatArgs)
            }
            else -> {
                MewLog.d(TAG, "Unable retrieve string resource $key$suffix", e)
                ""
            }
        }
    }
}

/**
 * A null activity makes this a no-op that returns null; setTheme affects only views inflated
 * afterwards, so call it before setContentView.
 */
fun Blockchain.setActivityTheme(activity: Activity?) = activity?.setTheme(getTheme())

/**
 * Only BSC and MATIC have their own theme; every other chain shares the Ethereum one.
 */
fun Blockchain.getTheme(): Int {
    return when (this) {
        Blockchain.ETHEREUM -> R.style.MewWalletEthereumTheme
        Blockchain.BSC -> R.style.MewWalletBinanceTheme
        Blockchain.MATIC -> R.style.MewWalletPolygonTheme
        Blockchain.ZKSYNC -> R.style.MewWalletEthereumTheme
        Blockchain.BASE -> R.style.MewWalletEthereumTheme
        Blockchain.OPTIMISM -> R.style.MewWalletEthereumTheme
        Blockchain.ARBITRUM -> R.style.MewWalletEthereumTheme
        Blockchain.SOLANA -> R.style.MewWalletEthereumTheme
    }
}

@DrawableRes
fun Blockchain.getNetworkIcon(): Int {
    return when (this) {
        Blockchain.ETHEREUM -> R.drawable.ethereum_network_icon
        Blockchain.BSC -> R.drawable.bsc_network_icon
        Blockchain.MATIC -> R.drawable.polygon_network_icon
        Blockchain.ZKSYNC -> R.drawable.zksync_black
        Blockchain.BASE -> R.drawable.ic_base_network
        Blockchain.OPTIMISM -> R.drawable.ic_optimism_network
        Blockchain.ARBITRUM -> R.drawable.ic_arbitrum_network
        Blockchain.SOLANA -> R.drawable.ic_solana_network
    }
}

/**
 * Differs from getNetworkIcon only for ETHEREUM, BSC and MATIC, which use spinner-specific
 * drawables.
 */
@DrawableRes
fun Blockchain.getBlockchainIcon(): Int {
    return when (this) {
        Blockchain.ETHEREUM -> R.drawable.blockchain_spinner_item_eth_icon
        Blockchain.BSC -> R.drawable.blockchain_spinner_item_bsc_icon
        Blockchain.MATIC -> R.drawable.blockchain_spinner_item_polygon_icon
        Blockchain.ZKSYNC -> R.drawable.zksync_black
        Blockchain.BASE -> R.drawable.ic_base_network
        Blockchain.OPTIMISM -> R.drawable.ic_optimism_network
        Blockchain.ARBITRUM -> R.drawable.ic_arbitrum_network
        Blockchain.SOLANA -> R.drawable.ic_solana_network
    }
}

/**
 * The path is appended to chainExplorer with no separator added, and a null hash is written as the
 * text "null".
 */
fun Blockchain.getExplorerTxUrl(txHash: String?) = "${chainExplorer}tx/$txHash"

fun Blockchain.getExplorerAddressUrl(address: Address) = "${chainExplorer}address/${address.address}"

/**
 * Chains without a ranking page return an empty string, not null.
 */
fun Blockchain.getDappRadarUrl() = when (this) {
    Blockchain.ARBITRUM -> ""
    Blockchain.OPTIMISM -> ""
    Blockchain.SOLANA -> ""
    Blockchain.ETHEREUM -> "https://dappradar.com/rankings-embed/protocol/eth?no_protocols=1&partner=mew&categories=games&categories=defi&categories=exchanges&categories=collectibles&categories=marketplaces&categories=social&categories=other&no_blog_top=1&hide_title=1"
    Blockchain.ZKSYNC -> ""
    Blockchain.BASE -> ""
    Blockchain.BSC -> "https://dappradar.com/rankings-embed/protocol/binance-smart-chain?no_protocols=1&no_blog_top=1&hide_title=1&partner=mew&protocols=binance-smart-chain&categories=games&categories=defi&categories=exchanges&categories=collectibles&categories=marketplaces&categories=social&categories=other&default_protocol=binance-smart-chain"
    Blockchain.MATIC -> "https://dappradar.com/rankings-embed/protocol/polygon?no_protocols=1&no_blog_top=1&hide_title=1&partner=mew&protocols=polygon&categories=games&categories=defi&categories=exchanges&categories=collectibles&categories=marketplaces&categories=social&categories=other&default_protocol=polygon"
}

val Blockchain.isEthereum: Boolean
    get() = this == Blockchain.ETHEREUM

val Blockchain.isBsc: Boolean
    get() = this == Blockchain.BSC

val Blockchain.isMatic: Boolean
    get() = this == Blockchain.MATIC

val Blockchain.isZkSync: Boolean
    get() = this == Blockchain.ZKSYNC

val Blockchain.isBase: Boolean
    get() = this == Blockchain.BASE

val Blockchain.isOptimism: Boolean
    get() = this == Blockchain.OPTIMISM

val Blockchain.isArbitrum: Boolean
    get() = this == Blockchain.ARBITRUM

val Blockchain.isSol: Boolean
    get() = this == Blockchain.SOLANA

/**
 * Every chain other than SOLANA counts as EVM.
 */
val Blockchain.isEvm: Boolean
    get() = this != Blockchain.SOLANA

/**
 * Currently true for every chain, as is isAvailableBuy.
 */
fun Blockchain.isAvailableSwap() = when (this) {
    Blockchain.ETHEREUM -> true
    Blockchain.BSC -> true
    Blockchain.MATIC -> true
    Blockchain.ZKSYNC -> true
    Blockchain.BASE -> true
    Blockchain.OPTIMISM -> true
    Blockchain.ARBITRUM -> true
    Blockchain.SOLANA -> true
}

fun Blockchain.isAvailableBuy() = when (this) {
    Blockchain.ETHEREUM -> true
    Blockchain.BSC -> true
    Blockchain.MATIC -> true
    Blockchain.ZKSYNC -> true
    Blockchain.BASE -> true
    Blockchain.OPTIMISM -> true
    Blockchain.ARBITRUM -> true
    Blockchain.SOLANA -> true
}

/** The same checks in the function form that callers also use. */
@JvmName("isEthereumFn")
fun Blockchain.isEthereum() = this == Blockchain.ETHEREUM

@JvmName("isBscFn")
fun Blockchain.isBsc() = this == Blockchain.BSC

@JvmName("isMaticFn")
fun Blockchain.isMatic() = this == Blockchain.MATIC

@JvmName("isBaseFn")
fun Blockchain.isBase() = this == Blockchain.BASE

@JvmName("isArbitrumFn")
fun Blockchain.isArbitrum() = this == Blockchain.ARBITRUM

@JvmName("isZkSyncFn")
fun Blockchain.isZkSync() = this == Blockchain.ZKSYNC

@JvmName("isOptimismFn")
fun Blockchain.isOptimism() = this == Blockchain.OPTIMISM

@JvmName("isSolFn")
fun Blockchain.isSol() = this == Blockchain.SOLANA

/**
 * Three entries per chain; only ETHEREUM has non-zero values, and every other chain adds zero.
 */
fun Blockchain.getFeeSumand(): List<BigDecimal> {
    return when (this) {
        Blockchain.ETHEREUM -> listOf(
            BigDecimal.ZERO,
            BigDecimal.valueOf(2.1428571428571e-08),
            BigDecimal.valueOf(4.2857142857145e-08)
        )
        else -> listOf(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO)
    }
}

/**
 * Three multipliers; MATIC uses 5, 7.5 and 10, while all other chains share 1, 1.5 and 2.
 */
fun Blockchain.getFeeRatio(): List<BigDecimal> {
    return when (this) {
        Blockchain.MATIC -> listOf(
            BigDecimal.valueOf(5),
            BigDecimal.valueOf(7.5),
            BigDecimal.valueOf(10)
        )
        else -> listOf(BigDecimal.ONE, BigDecimal.valueOf(1.5), BigDecimal(2))
    }
}

/**
 * Four entries, one more than getFeeRatio and getFeeSumand; outside MATIC the first two are both
 * 0.8.
 */
fun Blockchain.getTipRatio(): List<BigDecimal> {
    return when (this) {
        Blockchain.MATIC -> listOf(
            BigDecimal.valueOf(1),
            BigDecimal.valueOf(5),
            BigDecimal.valueOf(7.5),
            BigDecimal.valueOf(10)
        )
        else -> listOf(
            BigDecimal.valueOf(0.8),
            BigDecimal.valueOf(0.8),
            BigDecimal.valueOf(1),
            BigDecimal.valueOf(1.25)
        )
    }
}

/**
 * Four entries as well; MATIC steps from 2.5 to 10, and the other chains go from 1 to 1.75 by
 * 0.25.
 */
fun Blockchain.getBaseFeePerGasRatio(): List<BigDecimal> {
    return when (this) {
        Blockchain.MATIC -> listOf(
            BigDecimal.valueOf(2.5),
            BigDecimal.valueOf(5),
            BigDecimal.valueOf(7.5),
            BigDecimal.valueOf(10)
        )
        else -> listOf(BigDecimal.ONE, BigDecimal.valueOf(1.25), BigDecimal.valueOf(1.5), BigDecimal.valueOf(1.75))
    }
}
