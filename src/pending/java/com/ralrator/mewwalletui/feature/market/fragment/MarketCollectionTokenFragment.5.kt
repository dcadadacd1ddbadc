package com.ralrator.mewwalletui.feature.market.fragment

import android.net.Uri
import android.view.View
import browser.TabIntentFactory
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.MarketPriceVolumeHistory
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.isZero
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentMarketCollectionTokenBinding
import com.ralrator.mewwalletui.feature.energy.presentation.util.TradeHoldEligibility
import com.ralrator.mewwalletui.feature.exchange.extension.setTextWithOnGradient
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketInfoModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketTokenDetailViewModel
import com.ralrator.mewwalletui.feature.market.data.TimeInterval
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch
import lifecycle.LifecycleScopes

class MarketCollectionTokenFragment :
    BaseBindingActivityFragment<FragmentMarketCollectionTokenBinding>() {
    private lateinit var marketViewModel: MarketTokenDetailViewModel
    private var currency: AppCurrency? = null
    private var exchangeRate: BigDecimal? = null
    private lateinit var chartViewModel: MarketInfoModel
    private var chartRequested = false
    private var apiAddress: Address? = null
    private var firstValue: BigDecimal = BigDecimal.ONE
    private var lastValue: BigDecimal = BigDecimal.ONE

    private var primaryBalances: List<ExtBalanceInfo> = emptyList()

    private var isFavorite: Boolean = false

    private var chartHasData: Boolean = false

private fun onTokenDetailLoadedCoingecko(fragment: MarketCollectionTokenFragment, s: String, view: View) {
        fragment.marketViewModel.submitEvent(AnalyticsEvent.Id.MARKET_TOKEN_DETAILS_COINGECKO_CLICKED, *fragment.tokenDetailProps())
        val safeContext = fragment.context ?: return
        val intentBuilder = TabIntentFactory.Builder()
        intentBuilder.build().launchUrl(
            safeContext,
            Uri.parse("https://www.coingecko.com/en/coins/$s")
        )
    }

    private fun preferredChainIdDelegate(fragment: MarketCollectionTokenFragment): Int? {
        val s = fragment.metaCryptoIds.firstOrNull()
        // The fallback argument returns the whole string when there is no colon, so "1:0xabc" and
        // "1" both give 1; a non-numeric chain part gives null.
        return s?.substringBefore(":", s)?.toIntOrNull()
    }

    private fun resolvedBlockchainDelegate(fragment: MarketCollectionTokenFragment): Blockchain {
        val gd = fragment.preferredChainId

        // An unknown or absent chain id falls back to the persisted blockchain, so this never
        // returns null.
        return if (gd != null) Blockchain.getBlockchainOrNull(gd)
            ?: Preferences.getPersistent().blockchain else Preferences.getPersistent().blockchain
    }

    private fun onWatchlistStateLoaded(isInWatchlist: Boolean?) {
        // A null watchlist state counts as not a favorite.
        this.isFavorite = isInWatchlist == true
        val icon = if (isFavorite) R.drawable.ic_star_fill else R.drawable.ic_star_blank
        binding?.mctFavorites?.setImageDrawable(requireContext().getDrawable(icon))
    }

    private fun populateToolbar(name: String?, symbol: String?, logo: String?, price: BigDecimal?) {
        binding?.mctLogo?.setLogo(symbol, logo, isRwa)
        binding?.mctName?.text = name
        binding?.mctSymbol?.setTextWithOnGradient(symbol, isRwa)
        // A null, zero or negative price leaves the previous price text in place.
        if (price != null && price > BigDecimal.ZERO) {
            val suffix = price.withSuffix(this.requireContext(), currency, exchangeRate, true)
            binding?.mctPriceBig?.text = suffix
        }
    }

    private fun onPrimaryBalancesLoaded(fragment: MarketCollectionTokenFragment, list: List<ExtBalanceInfo>?) {
        // A null list is stored as empty so later reads need no null check.
        fragment.primaryBalances = list ?: emptyList<ExtBalanceInfo>()
    }

    private fun onTokenDetailLoadedShowMore(
        fragment: MarketCollectionTokenFragment,
        str: String
    ) {
        fragment.applyInlineShowMore(str)
    }

    private fun redColorDelegate(fragment: MarketCollectionTokenFragment): Int {
        return fragment.requireContext().getColor(R.color.error)
    }

    // The banner is shown only for RWA tokens whose rewards info allows the announcement
    private fun refreshTradeHoldBanner() {
        if (isRwa && isTradeHoldBannerLocallyAllowed) {
            LifecycleScopes.lifecycleScope(this).launch {
                val response = tradeAndHoldInfo.invoke()
                val showBanner = response?.let { TradeHoldEligibility.canShowAnnouncementBanner(it) } == true
                // The local flag is checked again because it may change while the rewards request
                // is suspended.
                setTradeHoldBannerVisible(showBanner && isTradeHoldBannerLocallyAllowed)
            }
            return
        }
        setTradeHoldBannerVisible(false)
    }

    private fun renderChartData(data: Pair<out TimeInterval, MarketPriceVolumeHistory>?) {
        binding ?: return
        data ?: return
        val interval = data.first
        val chart = data.second
        // Responses for an interval that is no longer selected are ignored, so a slow older
        // request cannot overwrite the current chart.
        if (interval == binding?.mctInterval?.selected) {
            val values = chart.prices.toMutableList()
            val volumeValues = chart.volumes.toMutableList()
            fillZeroValues(interval, values, volumeValues)
            // An empty price list leaves both ends at ONE, which makes the change zero.
            firstValue = values.firstOrNull()?.value ?: BigDecimal.ONE
            lastValue = values.lastOrNull()?.value ?: BigDecimal.ONE
            // A zero starting price reports a change of ONE (shown as 100) instead of dividing by
            // zero.
            val change = if (firstValue.isZero()) {
                BigDecimal.ONE
            } else {
                (lastValue - firstValue).divide(firstValue, RoundingMode.HALF_EVEN)
            }

            updatePriceAndChange(BigDecimal(100) * change, interval)

            binding?.mctPriceChart?.setCalculatedWidth(chartWidth)
            binding?.mctPriceChartMarker?.setCalculatedWidth(chartWidth)
            binding?.mctPriceChartMarker?.marker()
            binding?.mctVolumeChart?.setCalculatedWidth(chartWidth)
            binding?.mctPriceChartMarker?.setValues(values)
            binding?.mctPriceChart?.setValues(values)
            binding?.mctVolumeChart?.setValues(volumeValues)
            binding?.mctChartTimeScale?.setData(values.map { it.timestamp }, interval)
            val maxTextLength = calculateMaxTextLength(values)
            binding?.mctChartPointerTime?.layoutParams?.width = (maxTextLength.first * charWidth).toInt()
            binding?.mctChartPointerLabel?.layoutParams?.width = (maxTextLength.second * charWidth).toInt()
            if (values.isNotEmpty()) {
                // This flag is only ever set here, so one empty result does not clear earlier
                // data.
                chartHasData = true
            }

            setChartVisibility(values.isNotEmpty())
            if (values.isNotEmpty()) {
                // Posting defers label placement until after the values just set on the chart have
                // been handled.
                binding?.mctPriceChart?.post { this.renderChartLabels() }
            }
        }
    }

    // Places the max and min price labels over the chart's extreme points
    private fun renderChartLabels() {
        binding ?: return
        val priceChart = binding?.mctPriceChart ?: return
        try {
            // Converting through toString keeps the short decimal text instead of the full binary
            // expansion of a floating value.
            val maxValue = BigDecimal(priceChart.axisRight.y.toString())

            val labelMaxText = maxValue.withSuffix(this.requireContext(), currency, exchangeRate, true)
            binding?.mctChartLabelMaxText?.text = labelMaxText
            binding?.mctChartLabelMax?.layoutParams?.width = (labelMaxText.length * charWidth + labelMargins).toInt()
            // The min label is placed only when the max label view exists.
            binding?.mctChartLabelMax?.let { labelMax ->
                moveLabelToX(labelMax, startX + priceChart.getXbyMaxY())
                binding?.mctChartLabelMax?.visibility = View.VISIBLE

                val minValue = BigDecimal(priceChart.axisRight.z.toString())
                val labelMinText = minValue.withSuffix(this.requireContext(), currency, exchangeRate, true)
                binding?.mctChartLabelMinText?.text = labelMinText
                binding?.mctChartLabelMin?.layoutParams?.width = (labelMinText.length * charWidth + labelMargins).toInt()
                binding?.mctChartLabelMin?.let { labelMin ->
                    moveLabelToX(labelMin, startX + priceChart.getXbyMinY())
                    binding?.mctChartLabelMin?.visibility = View.VISIBLE
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun requestChart() {
        chartRequested = true
        // DAY is used when the interval selector is unavailable.
        val interval = binding?.mctInterval?.selected ?: TimeInterval.DAY
        chartViewModel.getPriceHistory(resolvedBlockchain, apiAddress, interval)
    }

    /**
     * Из meta_crypto_ids апи выплёвывает строки формата "chainid:contractaddress".
     * Сперва ищется строка с выбранной сетью, иначе берётся первая строка массива.
     */
    private fun resolveTokenContract(ids: List<String>): Address? {
        val ethBlockchain = preferredChainId
        val contractRaw = when (ethBlockchain) {
            null -> {
                ids.firstOrNull()
            }

            else -> {
                // The colon in the prefix keeps chain 1 from matching an entry such as "10:0x…".
                ids.firstOrNull { it.startsWith("${ethBlockchain}:") } ?: ids.firstOrNull()
            }
        }
        // "1:0xabc" yields "0xabc"; an entry without a colon becomes "" and is dropped, giving
        // null rather than an empty address.
        return contractRaw?.substringAfter(":", "")?.takeIf { it.isNotBlank() }?.let { Address.createRaw(it) }
    }
}
