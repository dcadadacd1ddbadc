package com.ralrator.mewwalletui.feature.market.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.isEth
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentMarketCollectionTokenBinding
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketTokenDetailViewModel
import java.math.BigDecimal

class MarketCollectionTokenFragment : BaseBindingActivityFragment<FragmentMarketCollectionTokenBinding>() {
    companion object {
        private const val TAG = "MCTFragment"
    }

    lateinit var marketViewModel: MarketTokenDetailViewModel

    private var currentMeta: MarketCollectionMeta? = null
    private var resolvedId: String? = null
    private var apiAddress: Address? = null
    private var tokenContract: Address? = null
    private var searchFallbackAttempted = false

    private var currency: AppCurrency? = null
    private var exchangeRate: BigDecimal? = null

    private var chartRequested = false
    private var chartReady = false
    private var chartHasData = false
    private var tokenDetailReady = false

    fun onTokenDetailLoaded(meta: MarketCollectionMeta?) {
        MewLog.d(TAG, "onTokenDetailLoaded: meta=${meta?.id} symbol=${meta?.symbol} crypto.ids=${meta?.crypto?.ids?.size} stock=${meta?.stock != null} searchFallbackAttempted=$searchFallbackAttempted metaCryptoIds=${getMetaCryptoIds().size}")

        if (meta == null) {
            // No details returned: retry once by searching with a coin id
            if (!searchFallbackAttempted && getMetaCryptoIds().isNotEmpty()) {
                // Set before the search request so that a second null result takes the else
                // branch; the search fallback runs at most once per fragment.
                searchFallbackAttempted = true
                val preferredChainId = getPreferredChainId()
                // if a specific chainId was requested, use the matching coinId;
                // otherwise fall back to the first available coinId
                val coinId = if (preferredChainId != null) {
                    // Ids look like "chainId:coinId"; the trailing colon stops chain 1 from
                    // matching "137:…". With no match, the first id is used.
                    val chainPrefix = "$preferredChainId:"
                    val matchedId = getMetaCryptoIds().firstOrNull { it.startsWith(chainPrefix) }
                    matchedId ?: getMetaCryptoIds().first()
                } else {
                    getMetaCryptoIds().first()
                }
                // substringAfter returns the whole id when it has no colon, e.g. "137:abc" gives
                // "abc" and "abc" stays "abc".
                marketViewModel.loadTokenDetailBySearch(coinId.substringAfter(":", coinId), getResolvedBlockchain())
            } else {
                // no fallback left: mark the details ready; the chart counts as ready only if it was never requested
                tokenDetailReady = true
                // A chart that was requested is left to report readiness itself; tryShowContent
                // would otherwise wait on a chart that is never coming.
                if (!chartRequested) chartReady = true
                tryShowContent()
            }
            return
        }
        currentMeta = meta

        // Watchlist and hidden state are rechecked only when the id changes, so reloading the same
        // token sends no duplicate requests.
        if (meta.id != resolvedId) {
            resolvedId = meta.id
            marketViewModel.checkWatchlistState(resolvedId!!)
            marketViewModel.checkHiddenState(resolvedId!!, meta.crypto?.ids ?: emptyList())
        }

        // Fallback path: populate mini-balance from the search-fetched meta
        if (searchFallbackAttempted) {
            MewLog.d(TAG, "loadMiniBalance (fallback) ids=${listOf(meta.id)}")
            marketViewModel.loadMiniBalance(listOf(meta.id))
        }

        // Keeps the address from before this load; it is compared with the newly resolved one when
        // deciding whether to re-request the chart, so it must be read before the field is
        // reassigned.
        val apiAddress = apiAddress

        tokenContract = resolveTokenContract(meta.crypto?.ids ?: emptyList())
        // Native ETH and a missing contract both map to the same fixed address, so a token with no
        // resolvable contract still has a non-null API address.
        this.apiAddress = tokenContract?.let { if (it.isEth()) Address.createRaw("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee") else it } ?: Address.createRaw("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee")

        updateSwapButtonVisibility()

        updateAvailableChains(meta.crypto?.ids ?: getMetaCryptoIds())

        // The crypto price takes precedence; the stock price is used only when the crypto price is
        // absent or does not parse.
        val price = meta.crypto?.price?.toBigDecimalOrNull() ?: meta.stock?.price?.toBigDecimalOrNull()
        populateToolbar(
            name = meta.name ?: getMetaName(),
            symbol = meta.symbol ?: getMetaSymbol(),
            icon = meta.icon ?: getMetaIcon(),
            price = price
        )

        // Coingecko description
        val description = meta.meta?.description
        val coingeckoId = meta.meta?.coingeckoId
        if (!description.isNullOrBlank() || !coingeckoId.isNullOrBlank()) {
            binding?.mctDescriptionContainer?.visibility = View.VISIBLE
            if (description.isNullOrBlank()) {
                binding?.mctDescriptionTitle?.visibility = View.GONE
                binding?.mctDescription?.visibility = View.GONE
            } else {
                binding?.mctDescriptionTitle?.visibility = View.VISIBLE
                binding?.mctDescription?.visibility = View.VISIBLE
                // Hidden first, then shown again only if the laid-out text turns out to be
                // ellipsised.
                binding?.mctDescriptionShowMore?.visibility = View.GONE
                binding?.mctDescription?.text = description
                // Posted so the check runs after the new text has been measured; read immediately,
                // the ellipsis state would still describe the previous text.
                binding?.mctDescription?.post { binding?.mctDescriptionShowMore?.visible(binding?.mctDescription?.isEllipsised == true) }
            }
            if (!coingeckoId.isNullOrBlank()) {
                binding?.mctCoingeckoButton?.visibility = View.VISIBLE
                binding?.mctCoingeckoButton?.setOnClickListener {
                    // Swallows the failure when no app can open the link, instead of crashing on
                    // tap.
                    runCatching {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.coingecko.com/en/coins/$coingeckoId")).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
                    }
                }
            }
        }

        // Market statistics
        val localCurrency = currency
        val localExchangeRate = exchangeRate
        val marketCap = meta.crypto?.marketCap ?: meta.stock?.marketCap
        val volume = meta.crypto?.marketData?.volume ?: meta.stock?.marketData?.volume
        val circulatingSupply = meta.crypto?.circulatingSupply
        val totalSupply = meta.crypto?.totalSupply

        // Values that do not parse as numbers are shown as received rather than dropped.
        if (!marketCap.isNullOrBlank()) binding?.mctMarketCapText?.text = marketCap.toBigDecimalOrNull()?.let { formatShortFiat(it, localCurrency, localExchangeRate) } ?: marketCap
        if (!volume.isNullOrBlank()) binding?.mctVolumeText?.text = volume.toBigDecimalOrNull()?.let { formatShortFiat(it, localCurrency, localExchangeRate) } ?: volume
        if (!circulatingSupply.isNullOrBlank()) binding?.mctSupplyText?.text = circulatingSupply.toBigDecimalOrNull()?.let { formatWholeNumber(it) } ?: circulatingSupply
        if (!totalSupply.isNullOrBlank()) binding?.mctTotalSupplyText?.text = totalSupply.toBigDecimalOrNull()?.let { formatWholeNumber(it) } ?: totalSupply

        // OHLC
        val ohlc = meta.crypto?.marketData?.ohlc ?: meta.stock?.marketData?.ohlc
        // For stock tokens, the primary row prefers the token's own OHLC and this row holds the
        // stock's.
        val underlyingOhlc = if (isStockToken()) meta.stock?.marketData?.ohlc else null
        if (ohlc != null) {
            binding?.mctStatisticsContainer?.visibility = View.VISIBLE
            // Falls back to the raw string, then to a dash when the field is missing.
            binding?.mctOhlcOpenValue?.text = ohlc.open?.toBigDecimalOrNull()?.let { formatShortFiat(it, localCurrency, localExchangeRate) } ?: ohlc.open ?: "—"
            binding?.mctOhlcHighValue?.text = ohlc.high?.toBigDecimalOrNull()?.let { formatShortFiat(it, localCurrency, localExchangeRate) } ?: ohlc.high ?: "—"
            binding?.mctOhlcLowValue?.text = ohlc.low?.toBigDecimalOrNull()?.let { formatShortFiat(it, localCurrency, localExchangeRate) } ?: ohlc.low ?: "—"

            if (underlyingOhlc != null) {
                binding?.mctOhlcUnderlyingHeader?.visibility = View.VISIBLE
                binding?.mctOhlcUnderlyingOpenLabel?.visibility = View.VISIBLE
                binding?.mctOhlcUnderlyingOpenValue?.visibility = View.VISIBLE
                binding?.mctOhlcUnderlyingHighLabel?.visibility = View.VISIBLE
                binding?.mctOhlcUnderlyingHighValue?.visibility = View.VISIBLE
                binding?.mctOhlcUnderlyingLowLabel?.visibility = View.VISIBLE
                binding?.mctOhlcUnderlyingLowValue?.visibility = View.VISIBLE
                binding?.mctOhlcUnderlyingOpenValue?.text = underlyingOhlc.open?.toBigDecimalOrNull()?.let { formatShortFiat(it, localCurrency, localExchangeRate) } ?: underlyingOhlc.open ?: "—"
                binding?.mctOhlcUnderlyingHighValue?.text = underlyingOhlc.high?.toBigDecimalOrNull()?.let { formatShortFiat(it, localCurrency, localExchangeRate) } ?: underlyingOhlc.high ?: "—"
                binding?.mctOhlcUnderlyingLowValue?.text = underlyingOhlc.low?.toBigDecimalOrNull()?.let { formatShortFiat(it, localCurrency, localExchangeRate) } ?: underlyingOhlc.low ?: "—"
            } else {
                // full width when no underlying data
                (binding?.mctOhlcOpenValue?.parent as? ConstraintLayout)
                    ?.findViewById<Guideline>(R.id.mct_ohlc_rows_col2)
                    ?.let { gl ->
                        val params = gl.layoutParams as? ConstraintLayout.LayoutParams
                        // Moves the second-column guideline to the right edge so the primary
                        // values take the freed space.
                        params?.guidePercent = 1.0f
                        gl.layoutParams = params
                    }
            }
        }

        // Underlying stock stats (stock tokens only)
        if (isStockToken()) {
            val uAvgVol = meta.stock?.averageVolume
            val uMarketCap = meta.stock?.marketCap
            val uVol = meta.stock?.marketData?.volume
            if (!uAvgVol.isNullOrBlank() || !uMarketCap.isNullOrBlank() || !uVol.isNullOrBlank()) {
                binding?.mctUnderlyingStatsContainer?.visibility = View.VISIBLE
                // Average volume and volume are shown as plain counts; only market cap is
                // converted to fiat.
                binding?.mctUnderlyingAvgVolValue?.text = uAvgVol?.toBigDecimalOrNull()?.let { formatWholeNumber(it) } ?: uAvgVol ?: "—"
                binding?.mctUnderlyingMarketCapValue?.text = uMarketCap?.toBigDecimalOrNull()?.let { formatShortFiat(it, localCurrency, localExchangeRate) } ?: uMarketCap ?: "—"
                binding?.mctUnderlyingVolumeValue?.text = uVol?.toBigDecimalOrNull()?.let { formatWholeNumber(it) } ?: uVol ?: "—"
            }
        }

        // Request the chart the first time, or again when it has no data and the API address changed
        if (!chartRequested || (!chartHasData && this.apiAddress != apiAddress)) {
            requestChart()
        }

        // Set last, after every view is filled, so tryShowContent never reveals half-populated
        // content.
        tokenDetailReady = true
        tryShowContent()
    }
}
