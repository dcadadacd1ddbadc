package com.ralrator.mewwalletui.feature.market.fragment

import Ze.u_2
import K1.w1_2
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.MarketAssetAction
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.databinding.FragmentMarketCollectionTokenBinding
import com.ralrator.mewwalletui.feature.exchange.util.ViewUtils
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketInfoModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketTokenDetailViewModel
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import com.ralrator.mewwalletui.feature.purchase.util.PurchaseHelper

class MarketCollectionTokenFragment :
    BaseBindingActivityFragment<FragmentMarketCollectionTokenBinding>() {

    companion object {
        private const val TAG            = "MCTFragment"
    }

    private var primaryBalances: List<ExtBalanceInfo> = emptyList()
    private var hasPerAccountBalances: Boolean = false

    lateinit var marketViewModel: MarketTokenDetailViewModel

    private lateinit var chartViewModel: MarketInfoModel

    private val isWalletsCreated: Boolean

    val tradeHoldBannerVisible: MutableState<Boolean>
    private var tokenContract: Address? = null
    private var apiAddress:    Address? = null

    private fun setupBackButton() {
        binding?.mctBack?.setOnClickListener {
            close()
        }
    }

    // ── State ─────────────────────────────────────────────────────────────────

    private fun setChartVisibility(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the chart views' layout space, so the container keeps
        // its size while the no-data label shows.
        val visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        binding?.mctPriceChartMarker?.visibility = visibility
        binding?.mctPriceChart?.visibility = visibility
        binding?.mctVolumeChart?.visibility = visibility
        binding?.mctChartTimeScale?.visibility = visibility
        binding?.mctChartLabelMin?.visibility = visibility
        binding?.mctChartLabelMax?.visibility = visibility

        // The container stays disabled whenever the chart is hidden and is re-enabled only by a
        // call with isVisible true.
        binding?.mctChartContainer?.isEnabled = isVisible
        binding?.mctLoading?.visibility = View.GONE

        if (isVisible) {
            binding?.mctChartContainer?.visibility = View.VISIBLE
            binding?.mctNoInfo?.visibility = View.GONE
            binding?.mctChartNoData?.visibility = View.GONE
        } else {
            // Hiding leaves mctNoInfo and the container as they were; only the no-data label is
            // switched on.
            binding?.mctChartNoData?.visibility = View.VISIBLE
        }
    }

    // ── Trade hold banner ─────────────────────────────────────────────────────

    /**
     * Shows or hides the trade-hold warning banner.
     */
    internal fun setTradeHoldBannerVisible(visible: Boolean) {
        // The Compose state and the view's visibility are both set here, so neither should be
        // changed alone.
        tradeHoldBannerVisible.value = visible
        binding?.mctTradeHoldBanner?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // ── Action buttons ────────────────────────────────────────────────────────

    private fun setupActionButtons() {
        // With no contract, nothing below runs: no visibility change and no click listeners.
        val contract = tokenContract ?: run {
            MewLog.d(TAG, "setupActionButtons: skipped, tokenContract=null")
            return
        }
        val actions = binding?.mctActions ?: return

        // Disabled buttons hide the whole action row before any wallet or provider check.
        if (isButtonsDisabled) {
            MewLog.d(TAG, "setupActionButtons: isButtonsDisabled=true -> hidden")
            actions.visibility = View.GONE
            return
        }

        MewLog.d(TAG, "setupActionButtons: contract=${contract.address} " +
                "isWalletsCreated=$isWalletsCreated allowHide=$allowHide hasPerAccountBalances=$hasPerAccountBalances")

        // Listeners below are still attached when the row is hidden because no wallets exist.
        actions.visibility =
            if (isWalletsCreated) View.VISIBLE else View.GONE

        // Hide SWAP and the separator before it
        (actions.findViewById<View>(R.id.account_details_button_swap))?.let { swap ->
            val parent = swap.parent as? ViewGroup
            // idx is -1 when the parent is not a ViewGroup, and 0 when swap is the first child;
            // neither has a separator before it to hide.
            val idx    = parent?.indexOfChild(swap) ?: -1
            swap.visibility = View.GONE
            if (idx > 0 && parent != null) {
                parent.getChildAt(idx - 1)?.visibility = View.GONE
            }
        }

        // BUY: show only when providers exist for this contract on this chain
        val isBuyAvailable = PurchaseHelper
            .getProvidersByContract(contract, resolvedBlockchain)
            .isNotEmpty()
        MewLog.d(TAG, "setupActionButtons: isBuyAvailable=$isBuyAvailable contract=${contract.address}")
        actions.setBuyAvailable(isBuyAvailable)

        actions.setOnClickReceive {
            MewLog.d(TAG, "onClickReceive contract=${contract.address}")
            marketViewModel.submitEvent(
                AnalyticsEvent.Id.MARKET_TOKEN_DETAILS_DEPOSIT_CLICKED,
                *tokenDetailProps(),
            )
            appViewModel?.postValue(
                AppViewModel.Event.MARKET_ASSET,
                MarketAssetAction(MarketAssetAction.Type.RECEIVE, contract),
            )
        }

        actions.setOnClickBuy {
            MewLog.d(TAG, "onClickBuy contract=${contract.address}")
            marketViewModel.submitEvent(
                AnalyticsEvent.Id.MARKET_TOKEN_DETAILS_BUY_CLICKED,
                *tokenDetailProps(),
            )
            appViewModel?.postValue(
                AppViewModel.Event.MARKET_ASSET,
                MarketAssetAction(MarketAssetAction.Type.BUY, contract),
            )
        }

        actions.setOnClickSend {
            MewLog.d(TAG, "onClickSend contract=${contract.address}")
            marketViewModel.submitEvent(
                AnalyticsEvent.Id.MARKET_TOKEN_DETAILS_SEND_CLICKED,
                *tokenDetailProps(),
            )
            appViewModel?.postValue(
                AppViewModel.Event.MARKET_ASSET,
                MarketAssetAction(MarketAssetAction.Type.SEND, contract),
            )
            // Only Send closes this screen after posting; Receive and Buy leave it open.
            close()
        }
    }

    // ── Available networks ────────────────────────────────────────────────────
    private fun setupAvailableNetworks() {
        binding?.mctAvailableNetworks?.apply {
            setViewCompositionStrategy(
                w1_2.a_2.a
            )
            setContent {
                MewTheme {
                    AvailableNetworksContent(this@MarketCollectionTokenFragment)
                }
            }
        }
        // Chain update runs after the composable content is set, whether or not the binding was
        // present.
        updateAvailableChains(metaCryptoIds)
    }

    // ── Balance ───────────────────────────────────────────────────────────────

    private fun setupBalanceAccountHeader() {
        val address = accountAddress
        // The account card is only for RWA tokens with a known account address.
        if (!isRwa || address == null) {
            binding?.mctBalanceAccountCard?.visibility = View.GONE
            return
        }

        // Matched case-insensitively, so the same hex address in different letter case still finds
        // its account name.
        val primaryName = primaryBalances
            .firstOrNull { it.address.address.equals(address, ignoreCase = true) }
            ?.accountName

        // Without a matching primary balance, the title falls back to u_2.X0 with 8 applied to the
        // address.
        binding?.mctBalanceTitle?.text =
            primaryName ?: u_2.X0(8, address)
        binding?.mctBalanceAccountCard?.visibility = View.VISIBLE
        binding?.mctBalanceAccountCardBg?.let {
            CardRenderer.setImage(it, Address.createRaw(address))
        }
        binding?.mctBalanceAccountCardAddress?.text =
            u_2.X0(4, address)
    }

    private fun setupIntervalButton() {
        binding?.mctInterval?.setCallback { interval ->
            showChartLoading()
            chartViewModel.getPriceHistory(resolvedBlockchain, apiAddress, interval)
        }
    }

    private fun setupChartDrag() {
        ViewUtils.handleHorizontalDrag(
            binding?.mctChartContainer,
            { rawX ->
                val chartView = binding?.mctPriceChart
                // Press and release both act only when the chart has data; without it, scrolling
                // stays as it was.
                val chartData = if (binding == null || chartView == null) null
                else chartView.data
                if (chartData != null) {
                    handleTouch(rawX)
                    binding?.mctChartPointerLabel?.visibility = View.VISIBLE
                    binding?.mctChartPointerTime?.visibility = View.VISIBLE
                    binding?.mctChartPointer?.visibility = View.VISIBLE
                    binding?.mctChartLabelMax?.visibility = View.GONE
                    binding?.mctChartLabelMin?.visibility = View.GONE
                    // Outer scrolling is turned off during the drag so vertical scroll does not
                    // take over the horizontal gesture.
                    binding?.mctScroll?.setScrollingEnabled(false)
                }
    },
    {
                val chartView = binding?.mctPriceChart
                val chartData = if (binding == null || chartView == null) null
                else chartView.data
                if (chartData != null) {
                    // Release must undo every change made on press, including re-enabling scroll
                    // and clearing both charts' highlights.
                    binding?.mctScroll?.setScrollingEnabled(true)
                    binding?.mctChartPointerLabel?.visibility = View.GONE
                    binding?.mctChartPointerTime?.visibility = View.GONE
                    binding?.mctChartPointer?.visibility = View.GONE
                    binding?.mctChartLabelMax?.visibility = View.VISIBLE
                    binding?.mctChartLabelMin?.visibility = View.VISIBLE
                    binding?.mctPriceChartMarker?.resetHighlight()
                    binding?.mctVolumeChart?.resetHighlight()
}
}
        )
}}
