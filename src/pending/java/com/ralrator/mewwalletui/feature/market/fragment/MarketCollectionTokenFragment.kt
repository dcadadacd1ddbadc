package com.ralrator.mewwalletui.feature.market.fragment

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.MarketHiddenTokenMode
import com.ralrator.mewwalletbl.data.PriceHistoryItem
import com.ralrator.mewwalletbl.data.VolumeHistoryItem
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.DisplaySizeHelper
import com.ralrator.mewwalletui.databinding.FragmentMarketCollectionTokenBinding
import com.ralrator.mewwalletui.feature.energy.presentation.usecase.GetTradeAndHoldInfoUseCase
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketInfoModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketTokenDetailViewModel
import com.ralrator.mewwalletui.feature.market.data.TimeInterval
import com.ralrator.mewwalletui.feature.market.util.ChartHelper
import com.ralrator.mewwalletui.feature.market.view.MarketHideTokenMenu
import kotlinx.coroutines.flow.MutableStateFlow
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow

class MarketCollectionTokenFragment : BaseBindingActivityFragment<FragmentMarketCollectionTokenBinding>() {
    private val metaId: String? by lazy { arguments?.getString(MarketTokenDetailFragment.ARG_META_ID) }
    private val metaName: String? by lazy { arguments?.getString(MarketTokenDetailFragment.ARG_META_NAME) }
    private val metaSymbol: String? by lazy { arguments?.getString(MarketTokenDetailFragment.ARG_META_SYMBOL) }
    private val metaIcon: String? by lazy { arguments?.getString(MarketTokenDetailFragment.ARG_META_ICON) }
    private val metaPrice: String? by lazy { arguments?.getString(MarketTokenDetailFragment.ARG_META_PRICE) }
    private val metaCryptoIds: List<String> by lazy {
        arguments?.getStringArrayList(MarketTokenDetailFragment.ARG_META_CRYPTO_IDS) ?: emptyList()
    }
    private val preferredChainId: Int? by lazy {
        // -1 marks a missing argument, so a chain id of -1 can never be passed through.
        arguments?.getInt(MarketTokenDetailFragment.ARG_PREFERRED_CHAIN_ID, -1)
            ?.takeIf { it != -1 }
    }
    private val availableChainsState = MutableStateFlow<List<Blockchain>>(emptyList())

    private val resolvedBlockchain: Blockchain? by lazy { resolvedBlockchainDelegate(this) }
    private val allowHide: Boolean by lazy { arguments?.getBoolean("arg_allow_hide", false) ?: false }
    private val accountAddress: String? by lazy { arguments?.getString("arg_account_address") }

    private val isButtonsDisabled: Boolean by lazy { arguments?.getBoolean(MarketTokenDetailFragment.ARG_HIDE_ACTION_BUTTONS, false) ?: false }

    private val from: String by lazy { arguments?.getString("arg_from") ?: SOURCE_MARKETS }
    /**
     * Read once when the fragment is constructed and not refreshed afterwards.
     */
    private val isWalletsCreated = Preferences.wallet.walletAddresses.isNotEmpty()
    private val tradeHoldBannerVisible = MutableStateFlow(false)
    private val tradeAndHoldInfo: GetTradeAndHoldInfoUseCase by lazy { GetTradeAndHoldInfoUseCase() }

    private var primaryBalances: List<ExtBalanceInfo> = emptyList()

    private var marketViewModel: MarketTokenDetailViewModel? = null
    private var chartViewModel: MarketInfoModel? = null

    private var currentMeta: MarketCollectionMeta? = null
    private var tokenContract: Address? = null

    private var chartReady = false
    private var tokenDetailReady = false
    private var balanceReady = false
    private var initialDataLoaded = false
    private var chartRequested = false
    private var chartHasData = false
    private var hasPerAccountBalances = false
    private var isFavorite = false
    private var searchFallbackAttempted = false
    private var descriptionExpanded = false
    private val startX by lazy { resources.getDimension(R.dimen.dimen_20dp) }
    private val offset by lazy { resources.getDimension(R.dimen.dimen_4dp) }
    private val labelMargins by lazy { resources.getDimension(R.dimen.dimen_16dp) }
    private val charWidth by lazy { requireContext().resources.getDimension(R.dimen.dimen_8dp) }
    /**
     * Full display width minus the 20dp margin on each side.
     */
    private val chartWidth by lazy { DisplaySizeHelper.width - requireContext().resources.getDimension(R.dimen.dimen_20dp) * 2 }
    private var hapticX = 0f
    private val greenColor by lazy { requireContext().getColor(R.color.default_color) }
    private val redColor by lazy { requireContext().getColor(R.color.error) }
    private val grayColor by lazy { requireContext().getColor(R.color.primary_label) }
    private val changeGreen = Color.parseColor("#32A204")
    private val changeRed = Color.parseColor("#FF4633")

    private var hiddenTokenMode = MarketHiddenTokenMode.LOW_VALUE

    private var currentTokenFiatBalance = BigDecimal.ZERO
    private var resolvedId: String = ""
    private var currency = Preferences.persistent.appCurrency
    private var exchangeRate: BigDecimal = BigDecimal.ONE
    private var firstValue: BigDecimal = BigDecimal.ZERO
    private var lastValue: BigDecimal = BigDecimal.ZERO
    private var apiAddress = Address.createRaw("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee")

    private val hideTokenPopupMenu = MarketHideTokenMenu()

    /**
     * Label widths are measured with the same whole-number formatting used for display.
     */
    private fun calculateMaxTextLength(data: List<PriceHistoryItem>): Pair<Int, Int> =
        ChartHelper.calculateMaxTextLength(data) { value ->
            formatWholeNumber(BigDecimal(value))
        }

    private fun fillZeroValues(
        interval: TimeInterval,
        prices: List<PriceHistoryItem>,
        volumes: List<VolumeHistoryItem>
    ) = ChartHelper.fillZeroValues(interval, prices, volumes)

    /**
     * Short fiat label. Values below one million in fiat go through withSuffix; larger ones use
     * "<suffix> <symbol amount>" with two decimals.
     */
    private fun formatShortFiat(
        value: BigDecimal,
        appCurrency: AppCurrency,
        exchangeRate: BigDecimal
    ): String {
        val fiatValue = { value.toDouble() * exchangeRate.toDouble() }
        // Order of magnitude in thousands of the fiat value: 2,500,000 gives ln(2.5e6)/ln(1000) ≈
        // 2.13, floored to 2. A zero value gives negative infinity, which converts to
        // Int.MIN_VALUE and takes the first branch.
        val name = floor(ln(abs(fiatValue())) / ln(1000.0)).toInt()
        return if (name < 2) {
            value.withSuffix(
                requireContext(),
                appCurrency,
                exchangeRate,
                true
            )
        } else {
            val suffixes = requireContext().resources.getStringArray(R.array.numeral_suffixes_short)
            // The suffix array starts at the millions (name 2), so index name - 2. Values too
            // large for the array fall back to the generic formatting instead of throwing.
            val suffix = suffixes.getOrNull(name - 2) ?: return value.withSuffix(
                requireContext(),
                appCurrency,
                exchangeRate,
                true
            )
            // Scales by the same power of 1000: 2,500,000 / 1000^2 = 2.5, printed as "2.50" with
            // the currency symbol added. The sign of a negative value is kept.
            val scaleddiv = fiatValue() / 1000.0.pow(name)
            "$suffix ${appCurrency.addSymbol(String.format(Locale.US, "%.2f", scaleddiv))}"
        }
    }

    private fun formatShortToken(value: BigDecimal, symbol: String): String {
        return value.withSuffix(requireContext(), symbol, true)
    }

    internal fun formatTime(timestamp: Long) =
        ChartHelper.formatTime(timestamp, getString(R.string.swap_details_time_delimiter))

    /**
     * Whole numbers get grouping and no decimals (1200 -> "1,200"). Other values print plainly
     * without trailing zeros (1.50 -> "1.5").
     */
    private fun formatWholeNumber(value: BigDecimal): String {
        val normalized = value.stripTrailingZeros()
        return when {
            normalized.scale() <= 0 -> String.format(Locale.US, "%,.0f", value)
            else -> normalized.toPlainString()
        }
    }

    /**
     * Cuts the description to three lines followed by an inline "show more" link; the link
     * switches to the full text with a "show less" link that cuts it again.
     */
    private fun applyInlineShowMore(fullText: String) {
        val binding = getBinding()
        binding?.mctDescription?.let { view ->
            val availableWidthPx = view.width - view.paddingStart - view.paddingEnd
            // Before layout the width is 0. The text is then left untouched, because measuring
            // against a non-positive width is meaningless.
            if (availableWidthPx <= 0) return

            val moreLabel = " ${getString(R.string.verify_swap_show_more)}"
            val hideLabelText = " ${getString(R.string.verify_swap_show_less)}"

            val layoutFull = StaticLayout.Builder.obtain(
                fullText,
                0,
                fullText.length,
                view.paint,
                availableWidthPx
            ).setLineSpacing(view.lineSpacingExtra, view.lineSpacingMultiplier)
                .setIncludePad(view.includeFontPadding)
                .build()

            // Text that fits in three lines is shown in full with no link.
            if (layoutFull.lineCount <= 3) {
                view.text = fullText
                view.maxLines = Int.MAX_VALUE
                view.ellipsize = null
                return
            }

            val suffixPrefix = "... "
            val reservedPx = view.paint.measureText(suffixPrefix + moreLabel)

            val layoutMeasured = StaticLayout.Builder.obtain(
                fullText, 0, fullText.length, view.paint, availableWidthPx
            )
                .setLineSpacing(view.lineSpacingExtra, view.lineSpacingMultiplier)
                .setIncludePad(view.includeFontPadding)
                .build()

            // End of the third line
            val line2End = layoutMeasured.getLineEnd(2)
            // The third line's end exists here, because the text was shown above to need more than
            // three lines.
            var cutOffset = line2End
            // Back off until the cut-away tail is at least as wide as the "... show more" suffix
            while (cutOffset > 0 && view.paint.measureText(fullText, cutOffset, line2End) < reservedPx) {
                cutOffset--
            }
            // Trim trailing whitespace
            while (cutOffset > 0 && fullText[cutOffset - 1].isWhitespace()) {
                cutOffset--
            }
            val short = fullText.substring(0, cutOffset)

            // Declared first so each lambda can build the other's text when its link is tapped.
            lateinit var fromExpanded: () -> SpannableString
            lateinit var fromCollapsed: () -> SpannableString

            fromExpanded = {
                val value = "$fullText$hideLabelText"
                SpannableString(value).apply {
                    // The link skips the leading space
                    val start = fullText.length + 1
                    val end = value.length
                    setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // Swapping the text resets scrolling, so the position is saved and
                                // restored.
                                val currentScroll = view.scrollY
                                descriptionExpanded = false
                                view.maxLines = 3
                                view.text = fromCollapsed()
                                view.scrollTo(0, currentScroll)
                            }
                            override fun updateDrawState(ds: TextPaint) {
                                // Shows the label in the link colour without an underline.
                                ds.isUnderlineText = false
                                ds.color = ds.linkColor
                            }
                        },
                        start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            fromCollapsed = {
                val value = "$short$suffixPrefix$moreLabel"
                SpannableString(value).apply {
                    // The "... " prefix stays outside the clickable range. Only the label is a
                    // link.
                    val start = short.length + suffixPrefix.length
                    val end = value.length
                    setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                val scrollY = view.scrollY
                                descriptionExpanded = true
                                view.maxLines = Int.MAX_VALUE
                                view.text = fromExpanded()
                                view.scrollTo(0, scrollY)
                            }
                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                                ds.color = ds.linkColor
                            }
                        },
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            view.maxLines = 3
            view.ellipsize = null
            view.text = fromCollapsed()
            // Without LinkMovementMethod, taps never reach the ClickableSpan.
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMarketCollectionTokenBinding = FragmentMarketCollectionTokenBinding.inflate(inflater, container, attachToParent)

    companion object {
        const val SOURCE_LIDO = "lido"
        const val SOURCE_MARKETS = "markets"
        const val SOURCE_PUSH_NOTIFICATION = "push_notification"
        const val SOURCE_WALLET = "wallet"
        const val SOURCE_WALLET_TOKENS_LIST_CRYPTO = "wallet_tokens_list_crypto"
        const val SOURCE_WALLET_TOKENS_LIST_STOCKS = "wallet_tokens_list_stocks"

        // Resolution order is the network name, then the numeric network id, then a symbol match
        // against known token contracts. Returns null when there are no arguments or when every
        // step fails and no currency is given.
        private fun resolvedBlockchainDelegate(fragment: MarketCollectionTokenFragment): Blockchain? {
            val args = fragment.arguments ?: return null
            val networkName = args.getString(MarketTokenDetailFragment.ARG_BLOCKCHAIN_NAME)
            networkName?.let { name ->
                name.toBlockchain()?.let { return it }
            }
            val networkId = args.getString(MarketTokenDetailFragment.ARG_BLOCKCHAIN_ID)
            // A non-numeric id is skipped and resolution moves on to the symbol match.
            networkId?.toIntOrNull()?.let { id ->
                if (id == ArbitrumBlockchain.CHAIN_ID) {
                    return ArbitrumBlockchain()
                }
                if (isElectronic3MainChainId(id)) {
                    return Electronic3Blockchain()
                }
                Blockchain.getChainIdBlockchain(id)?.let { return it }
            }

            val currency = args.getString(MarketTokenDetailFragment.ARG_CURRENCY) ?: return null
            val cryptoIds = args.getStringArrayList(MarketTokenDetailFragment.ARG_META_CRYPTO_IDS).orEmpty()
            // With no crypto ids, any token whose symbol matches the currency (ignoring case)
            // qualifies. The first match wins.
            return getTokenContracts().firstOrNull { token ->
                token.symbol.equals(currency, ignoreCase = true) &&
                    (cryptoIds.isEmpty() || cryptoIds.any { it == token.apiId })
            }?.getBlockchain()
        }
    }
}
