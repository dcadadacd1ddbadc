/*
 * Turns an account-balances response into a list of ExtBalanceInfo token rows that carry metadata,
 * price, decimals, chain and a hidden flag. toTokens indexes the response meta by crypto id and by
 * uppercase stock ticker, then walks each balance that belongs to the given address. Ids prefixed
 * "rwa:" fan out into one row per listed crypto id, and other ids resolve through the crypto-id
 * index and OverviewMeta.toToken. The hidden flag comes from a rule map keyed by balance id,
 * crypto id or market id, and low-value hiding is the default. buildToken builds every row for
 * both paths and sets the fiat fields after construction.
 */
package com.ralrator.mewwalletui.feature.wallet.data

import com.ralrator.mewwalletbl.data.AccountType
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.MarketHiddenTokenMode
import com.ralrator.mewwalletbl.data.api.overview.AccountBalancesResponse
import com.ralrator.mewwalletbl.data.api.overview.OverviewMeta
import com.ralrator.mewwalletbl.data.database.EntityMarketHiddenToken
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import java.math.BigDecimal
import java.math.BigInteger
import java.util.ArrayList
import java.util.Date
import java.util.Locale

// Hidden tokens low value threshold: USD
private val LOW_VALUE_HIDDEN_THRESHOLD_USD = BigDecimal("0.01")

/**
 * The rule is looked up by balance id, then crypto id, then market id, and LOW_VALUE applies when
 * none match. The comparison is strict, so a fiat value of 0.005 hides the token and 0.01 does
 * not, and any mode other than ALWAYS or LOW_VALUE shows it.
 */
fun Map<String, MarketHiddenTokenMode>.isHidden(
    balanceId: String,
    cryptoId: String,
    marketId: String?,
    fiatValue: BigDecimal,
): Boolean {
    val rule = this[balanceId]
        ?: this[cryptoId]
        ?: marketId?.let { this[it] }
        ?: MarketHiddenTokenMode.LOW_VALUE
    return when (rule) {
        MarketHiddenTokenMode.ALWAYS -> true
        MarketHiddenTokenMode.LOW_VALUE -> fiatValue < LOW_VALUE_HIDDEN_THRESHOLD_USD
        else -> false
    }
}

/**
 * This applies the same mode check to an existing row, where the fiat value is the amount
 * converted with its decimals times the price.
 */
fun ExtBalanceInfo.isHidden(hiddenMode: MarketHiddenTokenMode): Boolean {
    return when (hiddenMode) {
        MarketHiddenTokenMode.ALWAYS -> true
        MarketHiddenTokenMode.LOW_VALUE -> amount.toTokenValue(decimals) * price < LOW_VALUE_HIDDEN_THRESHOLD_USD
        else -> false
    }
}

/**
 * Returns the keys whose mode is ALWAYS, in map iteration order.
 */
fun Map<String, MarketHiddenTokenMode>.alwaysHiddenTokenIds(): List<String> =
    filterValues { it == MarketHiddenTokenMode.ALWAYS }.keys.toList()

/**
 * Ids, account type and several strings are fixed placeholders, so only these arguments vary. A
 * missing or empty sparkline becomes "", and currency, rate and totalFiat are assigned after the
 * constructor runs.
 */
fun buildToken(
    meta: OverviewMeta,
    amount: BigInteger,
    decimals: Int,
    price: BigDecimal,
    contract: Address,
    blockchain: Blockchain,
    accountAddress: Address,
    currency: AppCurrency,
    rate: BigDecimal,
    rwa: Boolean,
    isHidden: Boolean,
): ExtBalanceInfo = ExtBalanceInfo(
    0L, 0L, AccountType.INTERNAL, 0L,
    amount, decimals,
    meta.name.orEmpty(), meta.symbol.orEmpty(),
    meta.icon?.takeIf { it.isNotEmpty() }.orEmpty(),
    contract, Date(), accountAddress, "",
    price, meta.crypto?.sparkline.takeIf { it?.isNotEmpty() == true }
        ?.joinToString(",").orEmpty(),
    "", false, true, 0L,
    // The default (native) contract is never hidden
    if(contract.isDefault()) false else isHidden,
    "", blockchain, rwa,
).also {
    it.currency = currency
    it.exchangeRate = rate
    it.totalFiat = amount.toTokenValue(decimals) * price
}

/**
 * A null list gives an empty map, and when two metas share a crypto id the later one wins.
 */
fun List<OverviewMeta>?.indexByCryptoId(): Map<String, OverviewMeta> =
    buildMap {
        this@indexByCryptoId?.forEach { meta ->
            meta.crypto?.ids?.forEach { this[it] = meta }
        }
    }

/**
 * A null or unparsable hex string yields zero instead of throwing, so "0x1f" gives 31 and "zz"
 * gives 0.
 */
fun parseHexAmount(hex: String?): BigInteger =
    runCatching { BigInteger((hex ?: "0x0").removePrefix("0x"), 16) }
        .getOrDefault(BigInteger.ZERO)

/**
 * If token ids repeat, the last entry's mode is kept.
 */
fun List<EntityMarketHiddenToken>.toHiddenRules(): Map<String, MarketHiddenTokenMode> =
    this.associate { it.tokenId to it.mode }

fun OverviewMeta.toToken(
    balanceId: String,
    amount: BigInteger,
    accountAddress: Address,
    currency: AppCurrency,
    rate: BigDecimal,
    isHidden: Boolean,
    fallbackChain: Blockchain?,
): ExtBalanceInfo? {
    // indexOf returns -1 when balanceId is absent, so the index is clamped to 0 and the first
    // decimals entry is used. Decimals default to 18, and an unparsable price becomes zero.
    val index = maxOf(0, crypto?.ids?.indexOf(balanceId) ?: 0)
    val decimals = crypto?.decimals?.getOrNull(index) ?: 18
    val price = runCatching { BigDecimal(crypto?.price ?: "0") }.getOrNull() ?: BigDecimal.ZERO
    // Balance ids have the form "<chainId>:<contract>"
    val chainId = balanceId.substringBefore(":", balanceId).toIntOrNull()
    val blockchain = chainId?.let { Blockchain.getBlockchainOrNull(it) } ?: fallbackChain ?: return null

    // The row is flagged rwa whenever stock is non-null.
    return buildToken(
        this, amount, decimals, price,
        Address.createRaw(balanceId.substringAfter(":", balanceId)),
        blockchain, accountAddress,
        currency, rate, stock != null, isHidden,
    )
}

fun AccountBalancesResponse.toTokens(
    accountAddress: Address,
    hiddenRules: Map<String, MarketHiddenTokenMode>,
): List<ExtBalanceInfo> {
    val metaByCryptoId = meta.indexByCryptoId()
    // Tickers are uppercased with Locale.ROOT so lookups match regardless of case or locale.
    val rwaByTicker = buildMap {
        meta?.forEach { m ->
            m.stock?.ticker?.let { this[it.uppercase(Locale.ROOT)] = m }
        }
    }
    val (currency, rate) = ApplicationUtils.getCurrencyAndRate()
    val address = accountAddress.address
    val result = ArrayList<ExtBalanceInfo>()

    balances?.forEach { balance ->
        if (balance.address != null && !balance.address.equals(address, ignoreCase = true)) return@forEach
        val rawId = balance.id ?: return@forEach
        val amount = parseHexAmount(balance.balance)

        // For example, "rwa:aapl" looks up ticker "AAPL". The balance is skipped when the meta is
        // missing or the price is unparsable or zero, and otherwise each crypto id with a known
        // chain gets its own row with the same amount.
        if (rawId.startsWith("rwa:")) {
            val ticker = rawId.substringAfter("rwa:", rawId).uppercase(Locale.ROOT)
            val meta = rwaByTicker[ticker] ?: return@forEach
            val price = runCatching { BigDecimal(meta.crypto?.price ?: "0") }.getOrNull() ?: return@forEach
            if (price.signum() == 0) return@forEach
            meta.crypto?.ids?.forEachIndexed { idx, cid ->
                val chainId = cid.substringBefore(":", cid).toIntOrNull()
                val cryptoChain = chainId?.let { Blockchain.getBlockchainOrNull(it) } ?: return@forEachIndexed
                val decimals = meta.crypto?.decimals?.getOrNull(idx) ?: 18
                val usdValue = amount.toTokenValue(decimals) * price
                result.add(
                    buildToken(
                        meta, amount, decimals, price,
                        Address.createRaw(cid.substringAfter(":", cid)),
                        cryptoChain, accountAddress,
                        currency, rate, true,
                        hiddenRules.isHidden(rawId, cid, meta.id, usdValue),
                    )
                )
            }
            return@forEach
        }

        // These decimals and this price repeat toToken's own derivation and are used only for the
        // hidden check. A null fallback chain drops ids whose chain is unknown, and rows with a
        // zero price are discarded.
        val meta = metaByCryptoId[rawId] ?: return@forEach
        val idx = maxOf(0, meta.crypto?.ids?.indexOf(rawId) ?: 0)
        val decimals = meta.crypto?.decimals?.getOrNull(idx) ?: 18
        val price = runCatching { BigDecimal(meta.crypto?.price ?: "0") }.getOrNull() ?: BigDecimal.ZERO
        val usdValue = amount.toTokenValue(decimals) * price
        meta.toToken(rawId, amount, accountAddress, currency, rate, hiddenRules.isHidden(rawId, rawId, meta.id, usdValue), null)
            ?.takeIf { it.price.signum() != 0 }
            ?.let { result.add(it) }
    }

    return result
}
