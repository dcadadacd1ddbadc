package com.ralrator.mewwalletui.feature.market.fragment

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.MarketHiddenTokenMode
import com.ralrator.mewwalletbl.data.MarketPriceVolumeHistory
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.data.api.market.MiniBalanceResponse
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentMarketCollectionTokenBinding
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketTokenDetailViewModel
import com.ralrator.mewwalletui.feature.market.data.TimeInterval
import java.math.BigDecimal

class MarketCollectionTokenFragment : BaseBindingActivityFragment<FragmentMarketCollectionTokenBinding>() {

    companion object {
        private const val TAG = "MCTFragment"
    }

    lateinit var marketViewModel: MarketTokenDetailViewModel
    private val isWalletsCreated: Boolean
    private var resolvedId: String? = null
    private var chartReady = false
    private var balanceReady = false
    private var currentTokenFiatBalance: BigDecimal = BigDecimal.ZERO
    private var currentMeta: MarketCollectionMeta? = null

    // Hidden when the user chose to always hide it, or when its fiat balance is below the threshold
    private fun onHiddenModeSelected(tokenIds: List<String>, selectedMode: MarketHiddenTokenMode) {
        val isHidden = selectedMode == MarketHiddenTokenMode.ALWAYS ||
            currentTokenFiatBalance < LOW_VALUE_HIDE_THRESHOLD_USD
        marketViewModel.hideToken(resolvedId, tokenIds, selectedMode, isHidden)
    }

    internal fun onHistoryDataLoaded(data: Pair<TimeInterval, MarketPriceVolumeHistory>) {
        // The flag is set before tryShowContent so that check sees the chart as ready.
        chartReady = true
        tryShowContent()
        // Chart rendering waits until the fragment animation has finished, while chartReady is
        // already set so content can be shown sooner.
        addOnFragmentAnimationFinishedListener { renderChartData(data) }
    }

    internal fun onMiniBalanceLoaded(balances: List<MiniBalanceResponse>?) {
        // Wallets not created — show content without balances
        if (!isWalletsCreated) {
            balanceReady = true
            tryShowContent()
            return
        }
        // No metadata — show content without balance
        val meta = currentMeta ?: run {
            balanceReady = true
            tryShowContent()
            return
        }

        if (!balances.isNullOrEmpty()) {
            val cryptoIds = meta.crypto?.ids ?: emptyList()
            val decimalsList = meta.crypto?.decimals ?: emptyList()
            // Price comes from crypto, then stock. A missing or non-numeric string falls through
            // to the next option, ending at zero.
            val price = meta.crypto?.price?.toBigDecimalOrNull()
                ?: meta.stock?.price?.toBigDecimalOrNull()
                ?: BigDecimal.ZERO

            MewLog.d(TAG, "onBalanceLoaded: allowHide=${getAllowHide()} accountAddress=${getAccountAddress()} balances=${balances.size} cryptoIds=${cryptoIds.size} price=$price meta.id=${meta.id} meta.symbol=${meta.symbol}")
            // With hiding allowed, balances are shown as one combined figure. Otherwise there is
            // one figure per account.
            if (getAllowHide())
                showSingleBalance(balances, cryptoIds, decimalsList, meta, price)
            else
                showPerAccountBalances(balances, cryptoIds, decimalsList, meta, price)
        } else if (getAllowHide() && getAccountAddress() != null) {
            // No balances received — fall back to balances from the DB
            loadBalanceFromDbFallback(meta)
        } else {
            // Empty or null balances with no fallback still mark balances ready, so content is not
            // held back.
            balanceReady = true
            tryShowContent()
        }
    }

}
