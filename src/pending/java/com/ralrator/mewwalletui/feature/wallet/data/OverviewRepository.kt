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

/**
 * Loads the account overview for one (address, chain, fiat, period) key from
 * the MEW account-overview endpoint (`getAccountOverview`) and maps it into
 * the domain [AccountOverview].
 */
internal class OverviewRepository {

    /**
     * Created on first use and then reused for the life of this instance.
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
                period.getApiCode(),
                currency.name,
            )

        // A failed call and a period with no history both return an empty list, and callers cannot
        // tell them apart.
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
            // Joins address and device id with "|". For example, address "0xab" and device "d1"
            // give "0xab|d1".
            val mewWalletId = "${address.address}|${Preferences.getPersistent().getDeviceId()}"
            // Hidden-token rules; none if the database read fails.
            val hiddenRules =
                runCatching {
                        Database.getInstance()
                            .getMarketHiddenTokenDao()
                            .getAll()
                            .toHiddenRules()
                    }
                    .getOrDefault(emptyMap())
            val alwaysHiddenIds: List<String> = hiddenRules.alwaysHiddenTokenIds()

            MewLog.d(
                "OverviewRepo",
                "observe addr=${address.address} chain=${chain.apiChain} fiat=${currency.name} period=${period.getApiCode()} hidden=${alwaysHiddenIds.size}",
            )
            val apiResult =
                mewApiRepository.getAccountOverview(
                    mewWalletId,
                    address.address,
                    chain.apiChain,
                    currency.name,
                    period.getApiCode(),
                    alwaysHiddenIds,
                )

            // An API failure emits Error and ends the flow, with no retry and no chart fallback.
            val response =
                when (apiResult) {
                    is Either.Right -> apiResult.b
                    is Either.Left -> {
                        MewLog.e("OverviewRepo", "overview API error: ${apiResult.a}")
                        emit(OverviewLoad.Error)
                        return@flow
                    }
                }

            // A failure while mapping the response is reported as an error.
            val mapped =
                runCatching {
                    response.toDomain(address, chain, hiddenRules)
                }
            // A mapping failure is logged, then emitted as Error, and the flow ends.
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
                    // The fallback never fails the load. Its errors yield an empty chart, so Data
                    // is still emitted.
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

            // Each collection emits exactly once and repeats every fetch, because the flow is
            // cold.
            emit(OverviewLoad.Data(finalOverview))
        }
            .flowOn(Dispatchers.IO)

    companion object {
        private const val TAG = "OverviewRepo"
    }
}
