/*
 * Maps each Blockchain value to what the UI needs for it: drawable icons, an activity theme,
 * per-chain string resources, block-explorer links, embedded ranking pages, swap and buy
 * availability, and lists of fee multipliers. Most mappings are `when` expressions with no `else`,
 * so adding a Blockchain value will not compile until each of those is extended. The mappings that
 * do use `else` (strings, theme, ranking page, fee lists) send every unlisted chain to the
 * Ethereum or default variant instead.
 */
package com.ralrator.mewwalletui.core.extension

import android.app.Activity
import android.content.Context
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import java.math.BigDecimal

private const val TAG = "Blockchain"

/**
 * Returns a drawable id for every chain; ZKSYNC, BASE, ARBITRUM and OPTIMISM share their drawables
 * with getBlockchainIcon.
 */
fun Blockchain.getNetworkIcon(): Int {
    return when (this) {
        Blockchain.ETHEREUM -> R.drawable.ethereum_network_icon
        Blockchain.BSC -> R.drawable.bsc_network_icon
        Blockchain.MATIC -> R.drawable.polygon_network_icon
        Blockchain.ZKSYNC -> R.drawable.zksync_black
        Blockchain.BASE -> R.drawable.ic_base_network
        Blockchain.ARBITRUM -> R.drawable.ic_arbitrum_network
        Blockchain.OPTIMISM -> R.drawable.ic_optimism_network
    }
}

/**
 * Differs from getNetworkIcon only for ETHEREUM, BSC and MATIC, which use the spinner-item
 * drawables.
 */
fun Blockchain.getBlockchainIcon(): Int {
    return when (this) {
        Blockchain.ETHEREUM -> R.drawable.blockchain_spinner_item_eth_icon
        Blockchain.BSC -> R.drawable.blockchain_spinner_item_bsc_icon
        Blockchain.MATIC -> R.drawable.blockchain_spinner_item_polygon_icon
        Blockchain.ZKSYNC -> R.drawable.zksync_black
        Blockchain.BASE -> R.drawable.ic_base_network
        Blockchain.ARBITRUM -> R.drawable.ic_arbitrum_network
        Blockchain.OPTIMISM -> R.drawable.ic_optimism_network
    }
}

/**
 * Only ETHEREUM, BSC and MATIC have an embed page; every other chain gets an empty string, which
 * callers must treat as "none".
 */
fun Blockchain.getDappRadarUrl(): String {
    return when (this) {
        Blockchain.ETHEREUM -> "https://dappradar.com/rankings-embed/protocol/eth?no_protocols=1&partner=mew&categories=games&categories=defi&categories=exchanges&categories=collectibles&categories=marketplaces&categories=social&categories=other&no_blog_top=1&hide_title=1"
        Blockchain.BSC -> "https://dappradar.com/rankings-embed/protocol/binance-smart-chain?no_protocols=1&no_blog_top=1&hide_title=1&partner=mew&protocols=binance-smart-chain&categories=games&categories=defi&categories=exchanges&categories=collectibles&categories=marketplaces&categories=social&categories=other&default_protocol=binance-smart-chain"
        Blockchain.MATIC -> "https://dappradar.com/rankings-embed/protocol/polygon?no_protocols=1&no_blog_top=1&hide_title=1&partner=mew&protocols=polygon&categories=games&categories=defi&categories=exchanges&categories=collectibles&categories=marketplaces&categories=social&categories=other&default_protocol=polygon"
        else -> ""
    }
}

/**
 * The resource name is key plus a chain suffix. For example, key "title" on BASE, ARBITRUM,
 * OPTIMISM or ETHEREUM looks up "title_ethereum". On MATIC it looks up "title_polygon".
 */
fun Blockchain.getString(context: Context, key: String, vararg formatArgs: Any): String {
    val postfix = when (this) {
        Blockchain.BSC -> "_bsc"
        Blockchain.MATIC -> "_polygon"
        Blockchain.ZKSYNC -> "_zksync"
        else -> "_ethereum"
    }
    return try {
        // getIdentifier returns 0 when no such resource exists, and getString(0) then throws. That
        // is why a missing variant lands in the catch block rather than returning null.
        context.resources.getString(context.resources.getIdentifier("${key}${postfix}", "string", context.packageName), *formatArgs)
    } catch (e: Exception) {
        // zkSync falls back to the Ethereum variant of the string
        if (postfix == "_zksync") {
            Blockchain.ETHEREUM.getString(context, key, *formatArgs)
        } else {
            // For chains other than ZKSYNC a missing resource is only logged, and the empty string
            // is returned.
            MewLog.d(TAG, "Unable retrieve string resource $key$postfix", e)
            ""
        }
    }
}

/**
 * Does nothing when activity is null; as with any Activity.setTheme call, it only affects views
 * inflated afterwards.
 */
fun Blockchain.setActivityTheme(activity: Activity?) = activity?.setTheme(getTheme())

fun Blockchain.getExplorerTxUrl(txHash: String?): String {
    // chainExplorer is prefixed with no separator, so it has to end with "/" for a link like
    // "<explorer>tx/<hash>" to be valid.
    return "${chainExplorer}tx/$txHash"
}

fun Blockchain.getExplorerAddressUrl(address: Address): String {
    return "${chainExplorer}address/${address.address}"
}

/**
 * Only BSC and MATIC have their own styles; every other chain uses the Ethereum theme.
 */
fun Blockchain.getTheme(): Int {
    return when (this) {
        Blockchain.BSC -> R.style.MewWalletBinanceTheme
        Blockchain.MATIC -> R.style.MewWalletPolygonTheme
        else -> R.style.MewWalletEthereumTheme
    }
}

fun Blockchain.isEthereum() = this == Blockchain.ETHEREUM

fun Blockchain.isBsc() = this == Blockchain.BSC

fun Blockchain.isMatic() = this == Blockchain.MATIC

fun Blockchain.isBase() = this == Blockchain.BASE

fun Blockchain.isArbitrum() = this == Blockchain.ARBITRUM

fun Blockchain.isZkSync() = this == Blockchain.ZKSYNC

fun Blockchain.isOptimism() = this == Blockchain.OPTIMISM

/**
 * Every branch returns true, so swap is offered on all chains.
 */
fun Blockchain.isAvailableSwap(): Boolean = when (this) {
    Blockchain.ETHEREUM,
    Blockchain.BSC,
    Blockchain.MATIC,
    Blockchain.OPTIMISM -> true
    Blockchain.BASE -> true
    Blockchain.ARBITRUM -> true
    Blockchain.ZKSYNC -> true
}

/**
 * As with swap, every chain returns true.
 */
fun Blockchain.isAvailableBuy(): Boolean = when (this) {
    Blockchain.ETHEREUM,
    Blockchain.BSC,
    Blockchain.ZKSYNC,
    Blockchain.OPTIMISM,
    Blockchain.MATIC -> true
    Blockchain.BASE -> true
    Blockchain.ARBITRUM -> true
}

/**
 * Always three entries, index-aligned with getFeeRatio. Only ETHEREUM has non-zero values, in
 * entries two and three; every other chain gets three zeros.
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
 * Three multipliers, one per entry of getFeeSumand. MATIC uses a wider spread (5, 7.5, 10) than
 * the 1, 1.5, 2 used elsewhere.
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
 * Four entries, unlike the three-entry fee lists; on non-MATIC chains the first two entries are
 * both 0.8.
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
 * Also four entries. For MATIC the values run 2.5 to 10, and elsewhere 1 to 1.75 in steps of 0.25.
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
