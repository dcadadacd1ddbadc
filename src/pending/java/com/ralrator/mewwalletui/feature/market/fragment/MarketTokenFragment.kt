/*
 * Shows market details for one token passed in through fragment arguments and feeds its currency,
 * contract and exchange rate to the shared token screen logic. The caller builds it with
 * newInstance, and the market item is read lazily from the arguments on first use. onViewCreated
 * fills the toolbar, description, website link and swap button, and in full-screen mode also
 * adjusts the padding and the top margin. Tapping swap logs an analytics event, posts a swap event
 * for the token contract and then calls closeToFirst.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.api.market.Localization
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.SizingUtils
import java.math.BigDecimal

private const val TAG = "MarketTokenFragment"

private const val EXTRA_MARKET_ITEM = "market_item"
private const val EXTRA_FULLSCREEN_ENABLED = "fullscreen_enabled"

class MarketTokenFragment : BaseTokenFragment() {

    companion object {

        /**
         * Bundles the item and the full-screen flag as arguments, so both come back from the
         * bundle if the fragment is recreated.
         */
        fun newInstance(marketItem: MarketItem, isFullScreen: Boolean = false) = MarketTokenFragment().apply {
            val b = Bundle()
            b.putParcelable(EXTRA_MARKET_ITEM, marketItem)
            b.putBoolean(EXTRA_FULLSCREEN_ENABLED, isFullScreen)
            arguments = b
        }

    }

    /**
     * Read on first access; loadMarketItem throws if the arguments or the item are absent, so
     * creation must go through newInstance.
     */
    private val marketItem: MarketItem by lazy { loadMarketItem() }
    private val topMargin by lazy { resources.getDimensionPixelOffset(R.dimen.dimen_16dp) }

    override fun getCurrency(): AppCurrency = marketItem.currency

    override fun getTokenContract(): Address = replaceDefaultContact(marketItem.contractAddress, true)

    /**
     * A missing rate falls back to ONE, leaving prices unscaled.
     */
    override fun getExchangeRate(): BigDecimal = marketItem.exchangeRate ?: BigDecimal.ONE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFullScreen(view)
        setOnClickSwapButton()
        setToolbarData(marketItem.symbol, marketItem.name, marketItem.pngIcon, marketItem.price, marketItem.currency, marketItem.exchangeRate)
        setScrolledToolbarData(marketItem.symbol, marketItem.name, marketItem.pngIcon)
        setTokenDescription(marketItem.description)
        setWebsite(marketItem.webSite)
        binding?.marketItemButtonSwap?.accountDetailsButtonSwap?.visibility = View.VISIBLE
    }

    private fun loadMarketItem() = arguments?.getParcelableSafely(EXTRA_MARKET_ITEM, MarketItem::class.java)!!

    private fun setFullScreen(view: View) {
        // A missing flag reads as false, so the default is the non-full-screen layout.
        if (arguments?.getBoolean(EXTRA_FULLSCREEN_ENABLED) == true) {
            view.setPadding(0, 0, 0, requireContext().resources.getDimensionPixelOffset(R.dimen.dimen_48dp))
            val lp = binding?.marketItemContainer?.layoutParams as ViewGroup.MarginLayoutParams
            // For example, a 56px toolbar margin plus a dimen_16dp of 42px gives a 98px top
            // margin.
            lp.topMargin = SizingUtils.getToolbarMargin(context) + topMargin
            binding?.marketItemContainer?.layoutParams = lp
        }
    }

    private fun setOnClickSwapButton() {
        binding?.marketItemButtonSwap?.accountDetailsButtonSwap?.clickWithDebounce {
            // The analytics event is skipped when the fragment is not attached to a context.
            context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.MARKET_TOKEN_INFO_SWAP_CLICKED) }
            // The swap event is posted before closeToFirst runs.
            appViewModel?.postValue(AppViewModel.Event.SWAP, tokenContract)
            closeToFirst()
        }
    }

    override fun setSwapButtonEnable(isEnable: Boolean) {
        binding?.marketItemButtonSwap?.accountDetailsButtonSwap?.isEnabled = isEnable
    }

    private fun setTokenDescription(data: Localization?) {
        // A null description leaves the description view as it is.
        data?.let {
            val context = requireContext()
            setTokenDescription(it.getStringResource(context))
        }
    }

    private fun setWebsite(url: String?) {
        url?.let {
            binding?.marketItemMoreInfo?.let { v ->
                v.isVisible = url.contains("https://", false)
                v.clickWithDebounce {
                    LaunchUtils.openWebSite(context, it)
                }
            }
        }
    }

}
