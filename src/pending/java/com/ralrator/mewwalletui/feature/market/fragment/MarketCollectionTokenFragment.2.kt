package com.ralrator.mewwalletui.feature.market.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.MarketHiddenTokenMode
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.VibrateUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentMarketCollectionTokenBinding
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketTokenDetailViewModel
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper
import com.ralrator.mewwalletui.feature.market.util.ChartHelper
import com.ralrator.mewwalletui.feature.market.view.MarketHideTokenMenu
import com.ralrator.mewwalletui.feature.stocks.RwaUtils
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MarketCollectionTokenFragment : BaseBindingActivityFragment<FragmentMarketCollectionTokenBinding>() {

    private val metaId: String by lazy { metaIdArg(this) }
    private val metaName: String by lazy { metaNameArg(this) }
    private val metaSymbol: String by lazy { metaSymbolArg(this) }
    private val metaIcon: String? by lazy { metaIconArg(this) }
    private val metaCryptoIds: List<String> by lazy { metaCryptoIdsArg(this) }
    private val metaPrice: String? by lazy { metaPriceArg(this) }
    private val isButtonsDisabled: Boolean by lazy { isButtonsDisabledArg(this) }

    private val labelMargins by lazy { labelMarginsArg(this) }
    private val offset by lazy { offsetArg(this) }

    private lateinit var marketViewModel: MarketTokenDetailViewModel
    private var currentMeta: MarketCollectionMeta? = null

    private var resolvedId: String? = null
    private var initialDataLoaded = false

    private var balanceReady = false

    private var hiddenTokenMode: MarketHiddenTokenMode? = null
    private var tokenContract: Address? = null

    private var firstValue: BigDecimal = BigDecimal.ZERO
    private var lastValue: BigDecimal = BigDecimal.ZERO

    private var hapticX: Float = 0f

    /**
     * This is read once when the fragment is constructed. A wallet created later is not reflected
     * until a new instance is made.
     */
    private val isWalletsCreated: Boolean = Preferences.wallet.getWalletsCreated()

    private var currency: AppCurrency? = null
    private var exchangeRate: BigDecimal? = null

    private val hideTokenPopupMenu = MarketHideTokenMenu()

    private fun handleTouch(x: Float) {
        val renderX = getLimitedX(x)
        binding?.mctPriceChartMarker?.setHighLight(renderX - startX)?.let {
            val ctx = context ?: return
            binding?.mctVolumeChart?.setHighLight(it.second)

            // Green only when the touched value and the range's last value are both above the
            // first value. Red only when the range closed below its first value and the touched
            // value is not above it. Gray in every other case. With first=100 and last=120, a
            // point at 110 is green and a point at 90 is gray.
            val color = if (it.third > firstValue) {
                if (lastValue > firstValue) greenColor else grayColor
            } else {
                if (lastValue >= firstValue) grayColor else redColor
            }
            binding?.mctChartPointerLabelText?.setTextColor(color)

            val text = it.third.withSuffix(ctx, currency, exchangeRate, true)
            binding?.mctChartPointerLabelText?.text = text
            // The label width scales with the text length. A 7-character value gets a width of 7 ×
            // charWidth.
            binding?.mctChartPointerLabel?.layoutParams?.width = (text.length * charWidth).toInt()

            binding?.mctChartPointerTime?.text = formatTime(it.second)

            binding?.mctChartPointer?.x = it.first + startX
            binding?.mctChartPointerLabel?.let { view ->
                moveLabelToX(view, it.first + startX)
                moveLabelToX(view, renderX)
                binding?.mctChartPointerTime?.let { timeView ->
                    moveLabelToX(timeView, it.first + startX)

                    // Vibrate only when the highlighted point changes
                    if (hapticX != it.first) {
                        hapticX = it.first
                        VibrateUtils.hapticEffect(ctx)
                    }
                }
            }
        }
    }

    private fun isStockToken(): Boolean {
        // Any meta id with the "rwa:" prefix counts as a stock token.
        return metaId.startsWith("rwa:")
    }

    private val isTradeHoldBannerLocallyAllowed: Boolean
        get() = !Preferences.main.isTradeHoldBannerDisabled() &&
                !Preferences.main.isTradeHoldRewardClaimed()

    private fun isRwa(): Boolean {
        return isStockToken()
    }

    private val isUnavailableRegion: Boolean
        get() = isRwa() && !RwaUtils.isRwaAllowed() && MainWalletStatesHelper.isSwapUpdated()

    private fun loadBalanceFromDbFallback(meta: MarketCollectionMeta) {
        val account = getAccountAddress()
        // With no account or no ids there is nothing to look up. Mark the balance ready anyway so
        // tryShowContent does not wait on it.
        if (account == null) {
            balanceReady = true; tryShowContent(); return
        }
        val ids = meta.crypto?.ids ?: emptyList()
        if (ids.isEmpty()) {
            balanceReady = true; tryShowContent(); return
        }
        MewLog.d("MCTFragment", "loadBalanceFromDbFallback account=$account ids=$ids")
        lifecycleScope.launch {
            // The DB read runs on IO. The rest of the coroutine resumes in lifecycleScope for the
            // view updates.
            val synth = withContext(Dispatchers.IO) { loadBalanceFromDb(account, ids) }
            MewLog.d("MCTFragment", "loadBalanceFromDbFallback synthetic=${synth.size}")
            if (synth.isEmpty()) {
                // No balance in DB for these IDs: hide the balance rows, keep the container and show the buttons.
                balanceReady = true; tryShowContent()
                binding?.mctBalanceTitle?.visibility = View.GONE
                binding?.mctBalanceAmount?.visibility = View.GONE
                binding?.mctBalanceFiat?.visibility = View.GONE
                binding?.mctButtonSwapAccount?.root?.visibility = View.GONE
                binding?.mctBalanceContainer?.visibility = View.VISIBLE
                setupActionButtons()
                return@launch
            }
            val decimals = meta.crypto?.decimals ?: emptyList()
            // Price falls back from the crypto price to the stock price, then to zero. A missing
            // or unparsable price still lets the balance rows render.
            val price = meta.crypto?.price?.toBigDecimalOrNull()
                ?: meta.stock?.price?.toBigDecimalOrNull()
                ?: BigDecimal.ZERO
            showSingleBalance(synth, ids, decimals, meta, price)
        }
    }

    private fun moveLabelToX(view: View, x: Float) {
        ChartHelper.moveLabelToX(view, x, startX, chartWidth, offset)
    }

    private fun onCurrencyAndRateLoaded(pair: Pair<AppCurrency, BigDecimal>?) {
        // A null pair keeps any previously loaded currency and rate.
        if (pair != null) {
            currency = pair.first
            exchangeRate = pair.second
        }
        // The initial loads run only on the first call. Later currency or rate updates just
        // refresh the values used for formatting.
        if (!initialDataLoaded) {
            initialDataLoaded = true
            marketViewModel.checkWatchlistState(resolvedId)
            MewLog.d("MCTFragment", "loadMiniBalance (initial) ids=${listOf(resolvedId)}")
            marketViewModel.loadMiniBalance(listOf(resolvedId))
            marketViewModel.checkHiddenState(resolvedId, metaCryptoIds)
            if (isWalletsCreated) {
                marketViewModel.loadPrimaryBalances()
            }
            marketViewModel.loadTokenDetail(metaId)
            // Without crypto ids there is no chart to request.
            if (metaCryptoIds.isNotEmpty()) {
                requestChart()
            }
        }
    }

    private fun onHiddenStateLoaded(mode: MarketHiddenTokenMode?) {
        // A null mode is ignored, so the previous hide state and button setup stay as they were.
        mode ?: return
        hiddenTokenMode = mode
        updateHideButtonState()

        // The hide control is not offered when tokenContract is the default address. An unknown
        // contract counts as not being an account token.
        val isAccountToken = tokenContract?.isDefault() ?: false
        val visible = allowHide && isWalletsCreated && !isAccountToken
        binding?.mctHide?.visibility = if (visible) View.VISIBLE else View.GONE
        binding?.mctHideDivider?.visibility = if (visible) View.VISIBLE else View.GONE

        binding?.mctHide?.setOnClickListener { view ->
            val ids = currentMeta?.crypto?.ids ?: emptyList()
            // The menu and the hide or unhide choice use hiddenTokenMode at click time, so they
            // follow later state updates rather than the value from when the listener was set.
            hideTokenPopupMenu.show(view, hiddenTokenMode) {
                if (hiddenTokenMode == MarketHiddenTokenMode.WALLET) {
                    marketViewModel.unhideTokenFromWallet(ids)
                } else {
                    marketViewModel.hideTokenInWallet(ids)
                }
            }
        }
    }

    companion object {
        private const val ARG_META_ID = "arg_meta_id"
        private const val ARG_META_NAME = "arg_meta_name"
        private const val ARG_META_SYMBOL = "arg_meta_symbol"
        private const val ARG_META_ICON = "arg_meta_icon"
        private const val ARG_META_CRYPTO_IDS = "arg_meta_crypto_ids"
        private const val ARG_META_PRICE = "arg_meta_price"
        private const val ARG_BUTTONS_DISABLED = "arg_buttons_disabled"

        @JvmStatic
        private fun metaIdArg(fragment: MarketCollectionTokenFragment): String {
            // A missing argument yields an empty string, not null.
            return fragment.arguments?.getString(ARG_META_ID).orEmpty()
        }

        @JvmStatic
        private fun metaNameArg(fragment: MarketCollectionTokenFragment): String {
            return fragment.arguments?.getString(ARG_META_NAME).orEmpty()
        }

        @JvmStatic
        private fun metaSymbolArg(fragment: MarketCollectionTokenFragment): String {
            return fragment.arguments?.getString(ARG_META_SYMBOL).orEmpty()
        }

        @JvmStatic
        private fun metaIconArg(fragment: MarketCollectionTokenFragment): String? {
            return fragment.arguments?.getString(ARG_META_ICON)
        }

        @JvmStatic
        private fun metaCryptoIdsArg(fragment: MarketCollectionTokenFragment): List<String> {
            // Missing ids yield an empty list. That skips the chart request and the DB balance
            // lookup.
            return fragment.arguments?.getStringArrayList(ARG_META_CRYPTO_IDS) ?: emptyList()
        }

        @JvmStatic
        private fun metaPriceArg(fragment: MarketCollectionTokenFragment): String? {
            return fragment.arguments?.getString(ARG_META_PRICE)
        }

        @JvmStatic
        private fun isButtonsDisabledArg(fragment: MarketCollectionTokenFragment): Boolean {
            return fragment.arguments?.getBoolean(ARG_BUTTONS_DISABLED, false) ?: false
        }

        @JvmStatic
        private fun labelMarginsArg(fragment: MarketCollectionTokenFragment): Float {
            // This uses requireContext, which throws when the fragment is not attached. Since the
            // value is lazy, first access must happen while attached.
            return fragment.requireContext().resources.getDimension(
                R.dimen.dimen_8dp
            )
        }

        @JvmStatic
        private fun offsetArg(fragment: MarketCollectionTokenFragment): Float {
            return fragment.requireContext().resources.getDimension(
                R.dimen.dimen_4dp
            )
        }
    }

}
