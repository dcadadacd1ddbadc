package com.ralrator.mewwalletui.feature.wallet.data

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.balancehistory.BalanceHistoryItem
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.wallet.mvi.ChartPeriod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.ralrator.mewwalletbl.data.MarketHiddenTokenMode
import com.ralrator.mewwalletbl.data.api.overview.AccountOverviewResponse
import com.ralrator.mewwalletbl.data.api.overview.OverviewGraph
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAssetUrl
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftCollection
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Loads the account overview for one (address, chain, fiat, period) key from
 * the MEW account-overview endpoint (`getAccountOverview`) and maps it into
 * the domain [AccountOverview].
 */
class OverviewRepository {

    /**
     * Created on first access. Kotlin's default lazy is synchronized, so concurrent callers share
     * one instance.
     */
    private val mewApiRepository: MewApiRepository by lazy { MewApiRepository(ApiManager.getMewApi(null)) }

    /** Loads the chart from the balance-history endpoint; empty when the call fails. */
    suspend fun loadChartFallback(
        address: Address,
        chain: Blockchain,
        currency: AppCurrency,
        period: ChartPeriod,
    ): List<BalanceHistoryItem> {
        val result =
            mewApiRepository.getBalanceHistory(
                address.address,
                chain.apiChain,
                period.apiCode,
                currency.name,
            )

        // Any Left becomes an empty list, so an overview can still end up with an empty chart
        // after the fallback.
        return result.getRightOrNull() ?: emptyList()
    }

    /**
     * Overview for one (address, chain, fiat, period) key. Emits a single
     * [OverviewLoad]: [OverviewLoad.Data] with the mapped overview, or
     * [OverviewLoad.Error] when the API call or the mapping fails. Runs on
     * [Dispatchers.IO].
     */
    fun observe(
        address: Address,
        chain: Blockchain,
        currency: AppCurrency,
        period: ChartPeriod,
    ): Flow<OverviewLoad> =
        flow {
            // Joins the address and the device id with a pipe, for example "0xabc|dev1".
            val mewWalletId = "${address.address}|${Preferences.getPersistent().getDeviceId()}"
            // Hidden-token rules; none if the database read fails.
            val hiddenRules =
                runCatching {
                        // Any exception here, including one from toHiddenRules, leaves the rule
                        // map empty. Then no ids are sent to the API and no holding is hidden
                        // locally by rule.
                        Database.getInstance()
                            .getMarketHiddenTokenDao()
                            .getAll()
                            .toHiddenRules()
                    }
                    .getOrDefault(emptyMap())
            val alwaysHiddenIds: List<String> = hiddenRules.alwaysHiddenTokenIds()

            MewLog.d(
                "OverviewRepo",
                "observe addr=${address.address} chain=${chain.apiChain} fiat=${currency.name} period=${period.apiCode} hidden=${alwaysHiddenIds.size}",
            )
            val apiResult =
                mewApiRepository.getAccountOverview(
                    mewWalletId,
                    address.address,
                    chain.apiChain,
                    currency.name,
                    period.apiCode,
                    alwaysHiddenIds,
                )

            val response =
                when (apiResult) {
                    is Either.Right -> apiResult.b
                    is Either.Left -> {
                        MewLog.e("OverviewRepo", "overview API error: ${apiResult.a}")
                        // Emits Error, then return@flow ends the flow, so no Data is emitted for
                        // this collection.
                        emit(OverviewLoad.Error)
                        return@flow
                    }
                }

            // A failure while mapping the response is reported as an error.
            val mapped =
                runCatching {
                    // Exceptions from any mapping helper are caught here instead of failing the
                    // flow.
                    response.toDomain(address, chain, hiddenRules)
                }
            val overview0 =
                mapped
                    .onFailure { MewLog.e("OverviewRepo", "overview map failed", it) }
                    .getOrElse {
                        emit(OverviewLoad.Error)
                        return@flow
                    }

            // Without a chart in the overview, fall back to the balance history.
            val finalOverview =
                if (overview0.chart.isEmpty())
                    overview0.copy(
                        chart =
                            loadChartFallback(
                                address = address,
                                chain = chain,
                                currency = currency,
                                period = period,
                            )
                    )
                else overview0

            MewLog.d(
                "OverviewRepo",
                "domain chart=${finalOverview.chart.size} crypto=${finalOverview.crypto.size} stocks=${finalOverview.stocks.size} energy=${finalOverview.energyBalance}/${finalOverview.energyCanClaim} nft=${finalOverview.nftUniverse.size} more=${finalOverview.nftHasMore}",
            )

            // This is the only Data emission; the flow completes after it.
            emit(OverviewLoad.Data(finalOverview))
        }
            .flowOn(Dispatchers.IO)

    companion object {
        private const val TAG = "OverviewRepo"
    }
}

/**
 * The `when` covers every enum entry with no else branch, so a new ChartPeriod entry will not
 * compile until it is mapped here. For example, MONTH3 sends "3months" and ALL sends "max".
 */
val ChartPeriod.apiCode: String
    get() = when (this) {
        ChartPeriod.DAY -> "day"
        ChartPeriod.WEEK -> "week"
        ChartPeriod.MONTH -> "month"
        ChartPeriod.MONTH3 -> "3months"
        ChartPeriod.YEAR -> "year"
        ChartPeriod.ALL -> "max"
    }

/**
 * A new formatter is built on each call rather than shared. The pattern treats Z as a literal, so
 * the time zone is set to UTC explicitly. A pair is dropped if it does not have exactly two
 * elements or if its date or amount fails to parse. For example, ["bad", "10"] produces no item.
 */
private fun toChart(graph: OverviewGraph?): List<BalanceHistoryItem> {
    val balances = graph?.balances ?: return emptyList()
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    return balances.mapNotNull { pair ->
        if (pair.size != 2) return@mapNotNull null
        val date = runCatching { formatter.parse(pair[0]) }.getOrNull() ?: return@mapNotNull null
        val balance = runCatching { BigDecimal(pair[1]) }.getOrNull() ?: return@mapNotNull null
        BalanceHistoryItem(date, balance)
    }
}

/**
 * Missing energy gives balance 0 and canClaim false, and a missing nfts block gives nftHasMore
 * false. A Long balance outside Int range wraps under Long.toInt. The first list from toTokens
 * fills crypto and the second fills stocks.
 */
internal fun AccountOverviewResponse.toDomain(
    address: Address,
    chain: Blockchain,
    hiddenRules: Map<String, MarketHiddenTokenMode>,
): AccountOverview {
    val (tokens, rwaTokens) = toTokens(this, address, chain, hiddenRules)
    return AccountOverview(
        chart = toChart(graph),
        crypto = tokens,
        stocks = rwaTokens,
        energyBalance = (energy?.balance ?: 0L).toInt(),
        energyCanClaim = energy?.canClaim ?: false,
        nftUniverse = toNftUniverse(this, address, chain),
        nftHasMore = nfts?.more ?: false,
        announcements = announcements.orEmpty(),
    )
}

private fun toNftUniverse(
    response: AccountOverviewResponse,
    accountAddress: Address,
    chain: Blockchain,
): List<CachedNftAsset> {
    // With no universe, the result is an empty list, even if other NFT data exists.
    val universe = response.nfts?.universe ?: return emptyList()
    // Every asset shares this single collection object. If Address.createRaw throws,
    // Address.createDefault() is used for the contract address.
    val collection = CachedNftCollection(
        contractAddress = runCatching { Address.createRaw(universe.contractAddress ?: "") }
            .getOrElse { Address.createDefault() },
        contractName = universe.contractName.orEmpty(),
        contractSymbol = universe.contractSymbol.orEmpty(),
        name = universe.name.orEmpty(),
        description = universe.description.orEmpty(),
        schemaType = universe.schemaType.orEmpty(),
        icon = universe.image.orEmpty(),
        social = emptyList(),
    )
    // Each asset gets id 0. URL entries missing a type or a url are skipped, and an empty
    // asset-page link becomes null.
    return universe.assets.orEmpty().map { asset ->
        CachedNftAsset(
            id = 0,
            blockchain = chain,
            accountAddress = accountAddress,
            collection = collection,
            tokenId = asset.tokenId.orEmpty(),
            name = asset.name.orEmpty(),
            description = asset.description.orEmpty(),
            urls = asset.urls.orEmpty().mapNotNull { url ->
                val type = url.type ?: return@mapNotNull null
                val value = url.url ?: return@mapNotNull null
                CachedNftAssetUrl(type = type, url = value)
            },
            openseaUrl = asset.openseaUrl?.takeIf { it.isNotEmpty() },
            traits = emptyList(),
            null,
            false,
            false,
        )
    }
}

private fun toTokens(
    response: AccountOverviewResponse,
    accountAddress: Address,
    requestChain: Blockchain,
    hiddenRules: Map<String, MarketHiddenTokenMode>,
): Pair<List<ExtBalanceInfo>, List<ExtBalanceInfo>> {
    // Holdings are matched to their metadata by crypto id. A holding whose id has no metadata
    // entry is skipped.
    val metaById = response.meta.indexByCryptoId()
    val (currency, rate) = ApplicationUtils.currencyAndRate
    val tokens = mutableListOf<ExtBalanceInfo>()
    val rwaTokens = mutableListOf<ExtBalanceInfo>()
    response.balances.orEmpty().forEach { holding ->
        val id = holding.id ?: return@forEach
        val dto = metaById[id] ?: return@forEach
        // The balance arrives as a hex string and is parsed before scaling by decimals.
        val balance = parseHexAmount(holding.balance)
        val crypto = dto.crypto
        val ids = crypto?.ids.orEmpty()
        val decimals = crypto?.decimals
        // The decimals list lines up with ids by position. For example, with ids ["a","b"] and
        // decimals [18,6], holding "b" uses index 1 and gets 6. An id that is not in the list
        // falls back to index 0 and gets 18.
        val index = ids.indexOf(id).let { found -> if (found >= 0) found else 0 }
        // Tokens without known decimals are treated as 18-decimal tokens
        val decimalsValue = decimals?.getOrNull(index) ?: 18
        // An unparseable or missing price becomes zero, so the computed value is zero for the
        // hidden check.
        val rateValue = crypto?.price?.let { value -> runCatching { BigDecimal(value) }.getOrNull() } ?: BigDecimal.ZERO
        val cryptoValue = balance.toTokenValue(decimalsValue)
        // For example, a token value of 4 at price "2.5" gives 10. This value is what isHidden
        // compares, in the price's unit.
        val usdValue = cryptoValue.multiply(rateValue)
        val hidden = hiddenRules.isHidden(id, id, dto.id, usdValue)
        // toToken may return null, which drops the holding. Hidden items are left out of both
        // lists, and rwa items go to the second list.
        dto.toToken(id, balance, accountAddress, currency, rate, hidden, requestChain)?.also { item ->
            if (!item.isHiddenToken) {
                if (item.rwa) rwaTokens += item else tokens += item
            }
        }
    }
    return Pair(tokens, rwaTokens)
}
