/*
 * Shows the detail page of one market token: a header with logo, name and price, a price and
 * volume chart that can be scrubbed by dragging, market and OHLC statistics, a description, the
 * user's balance as one total or as a list per account, and swap, buy, receive, send, hide and
 * watchlist controls. onViewCreated registers observers on two fragment-scoped view models and
 * asks for the currency and rate, and the first rate delivery starts every other load. The page
 * loader stays up until three flags, for token details, chart and balance, are all true;
 * tryShowContent checks them after each handler runs. Ids of the form "chainId:contract" decide
 * tokenContract and apiAddress, which the chart request, the swap buttons and the action buttons
 * share. Token details may replace both values, and balances that arrive before the details are
 * parked and replayed.
 */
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
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.formatMoneyOrShowSmaller
import com.ralrator.mewwalletui.core.extension.isEth
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.databinding.ItemMctAccountBalanceBinding
import com.ralrator.mewwalletui.feature.exchange.extension.setTextWithOnGradient
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import androidx.lifecycle.lifecycleScope
import com.ralrator.mewwalletbl.util.VibrateUtils
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper
import com.ralrator.mewwalletui.feature.stocks.RwaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ralrator.mewwalletbl.data.MarketPriceVolumeHistory
import com.ralrator.mewwalletbl.data.api.market.MiniBalanceResponse
import android.content.Intent
import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.browser.customtabs.CustomTabsIntent
import com.ralrator.mewwalletui.core.extension.isZero
import com.ralrator.mewwalletui.feature.energy.presentation.util.TradeHoldEligibility
import java.math.RoundingMode
import java.math.MathContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.MutableState
import com.ralrator.mewwalletui.core.data.MarketAssetAction
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.feature.exchange.util.ViewUtils
import com.ralrator.mewwalletui.feature.purchase.util.PurchaseHelper
import android.graphics.Typeface
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import java.math.BigInteger
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.feature.account.fragment.AccountDetailsFragment
import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyRepository
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity

/**
 * All input comes from the arguments bundle that the companion's newInstance functions fill. Each
 * lazy field resolves on first use, and if the bundle or a key is absent it falls back to the
 * default it declares.
 */
class MarketCollectionTokenFragment : BaseBindingActivityFragment<FragmentMarketCollectionTokenBinding>() {
    /**
     * Empty when the key is missing. It is the analytics agnostic_id and the starting resolvedId,
     * and its "rwa:" prefix is what makes the page treat the token as a stock/RWA token.
     */
    private val metaId: String by lazy { metaIdArg(this) }
    private val metaName: String by lazy { metaNameArg(this) }
    private val metaSymbol: String by lazy { metaSymbolArg(this) }
    private val metaIcon: String? by lazy { arguments?.getString(ARG_META_ICON) }
    private val metaPrice: String? by lazy { arguments?.getString(ARG_META_PRICE) }
    /**
     * Entries are split at the first colon: the part before it is read as a chain id and the part
     * after it as a contract. The list is empty when the bundle has no array, and the second
     * newInstance never writes one. With an empty list no contract is resolved and no chart is
     * requested until token details arrive.
     */
    private val metaCryptoIds: List<String> by lazy {
        arguments?.getStringArrayList(ARG_META_CRYPTO_IDS) ?: emptyList()
    }
    /**
     * getInt falls back to -1 for an absent key, and -1 is then mapped to null, so a stored value
     * of -1 behaves exactly like no preference.
     */
    private val preferredChainId: Int? by lazy {
        arguments?.getInt(ARG_PREFERRED_CHAIN_ID, -1)
            ?.takeIf { it != -1 }
    }
    /**
     * Written by updateAvailableChains and read by the Compose content that setupAvailableNetworks
     * installs. Duplicates are kept in the order the ids list them.
     */
    internal val availableChainsState = MutableStateFlow<List<Blockchain>>(emptyList())

    /**
     * Resolved once, in this order: the blockchain name, id or currency arguments through
     * resolvedBlockchainDelegate, then the numeric prefix of the first crypto id, then ETHEREUM.
     * For ids starting with "1:" and no blockchain arguments, the second step passes 1 to
     * getBlockchainOrNull. An unknown chain id falls through to ETHEREUM.
     */
    internal val resolvedBlockchain: Blockchain by lazy { resolvedBlockchainDelegate(this) ?: Blockchain.getBlockchainOrNull(preferredChainIdDelegate(this) ?: -1) ?: Blockchain.ETHEREUM }
    /**
     * The key literal equals ARG_ALLOW_HIDE. This flag chooses single-total over per-account
     * balances, the account swap button over the default one, the swap-with-balance path, and
     * whether the hide control can show.
     */
    private val allowHide: Boolean by lazy { arguments?.getBoolean("arg_allow_hide", false) ?: false }
    /**
     * The key literal equals ARG_ACCOUNT_ADDRESS. When set, showSingleBalance keeps only this
     * address's entries, an empty balance response goes to the DB fallback, and the swap click
     * takes the balance-aware path.
     */
    internal val accountAddress: String? by lazy { arguments?.getString("arg_account_address") }

    /**
     * When true, setupActionButtons hides the whole actions row, whatever the wallet state.
     */
    private val isButtonsDisabled: Boolean by lazy { arguments?.getBoolean(ARG_BUTTONS_DISABLED, false) ?: false }

    /**
     * Sent as the "from" analytics property. The key literal equals ARG_FROM, and SOURCE_MARKETS
     * is used when it is absent.
     */
    private val from: String by lazy { arguments?.getString("arg_from") ?: SOURCE_MARKETS }
    /**
     * Not lazy, so it is read once when the fragment object is built. Without wallets, the balance
     * flag is set ready at once, balance responses are ignored, primary balances are not loaded,
     * and the action row and hide control stay hidden.
     */
    private val isWalletsCreated = Preferences.wallet.walletAddresses.isNotEmpty()
    /**
     * Kept in step with the banner view by setTradeHoldBannerVisible so the Compose banner content
     * can observe it.
     */
    internal val tradeHoldBannerVisible = MutableStateFlow(false)
    private val tradeAndHoldInfo: GetTradeAndHoldInfoUseCase by lazy { GetTradeAndHoldInfoUseCase(EnergyRepository()) }

    /**
     * Filled by onPrimaryBalancesLoaded and matched by address, ignoring case, to name accounts in
     * the per-account list and the account header. If these arrive after the balances are drawn,
     * rows keep the address-suffix names.
     */
    private var primaryBalances: List<ExtBalanceInfo> = emptyList()
    /**
     * Set only when balances arrive before any token details. onTokenDetailLoaded replays it
     * unless the search fallback ran, and clears it either way.
     */
    private var pendingMiniBalances: List<MiniBalanceResponse>? = null

    /**
     * Assigned in onViewCreated. Touching it earlier throws Kotlin's uninitialized-property
     * exception, which is why onCurrencyAndRateLoaded and the click handlers only run after view
     * creation.
     */
    internal lateinit var marketViewModel: MarketTokenDetailViewModel
    private lateinit var chartViewModel: MarketInfoModel

    /**
     * Latest non-null token details; null until the first one arrives. The balance handler parks
     * results while this is null, and the hide menu takes its ids from it at click time.
     */
    private var currentMeta: MarketCollectionMeta? = null
    /**
     * Parsed by resolveTokenContract, first from the argument ids and again from each detail's
     * ids. Null hides both swap buttons and skips setupActionButtons.
     */
    private var tokenContract: Address? = null

    /**
     * chartReady, tokenDetailReady and balanceReady only ever move from false to true.
     * tryShowContent reveals the page when all three are true.
     */
    private var chartReady = false
    private var tokenDetailReady = false
    private var balanceReady = false
    /**
     * Guards the one-time load burst in onCurrencyAndRateLoaded so later currency or rate
     * deliveries do not reload everything.
     */
    private var initialDataLoaded = false
    /**
     * Set by requestChart. onTokenDetailLoaded uses it to request the chart only once, and to mark
     * the chart ready when details fail and no chart was ever asked for.
     */
    private var chartRequested = false
    /**
     * Becomes true once renderChartData draws a non-empty series. A later detail with a different
     * API address then no longer triggers a second chart request.
     */
    private var chartHasData = false
    private var hasPerAccountBalances = false
    private var isFavorite = false
    /**
     * Limits the search-by-coin-id retry to one attempt. It also marks that balances must be
     * reloaded by the detail's id instead of replaying the parked ones.
     */
    private var searchFallbackAttempted = false
    /**
     * Toggled by the inline show-more and show-less links in applyInlineShowMore.
     */
    private var descriptionExpanded = false
    /**
     * Left inset of the chart in pixels. Touch x values are converted into chart coordinates by
     * subtracting it, and highlight x values are converted back by adding it.
     */
    private val startX by lazy { resources.getDimension(R.dimen.dimen_20dp) }
    private val offset by lazy { resources.getDimension(R.dimen.dimen_4dp) }
    private val labelMargins by lazy { resources.getDimension(R.dimen.dimen_16dp) }
    private val charWidth by lazy { requireContext().resources.getDimension(R.dimen.dimen_8dp) }
    /**
     * The screen width minus a 20dp inset on each side. With a 1080 px screen where 20dp is 60 px,
     * the chart width is 960 px.
     */
    private val chartWidth by lazy { DisplaySizeHelper.width - requireContext().resources.getDimension(R.dimen.dimen_20dp) * 2 }
    /**
     * Last highlighted x, so that dragging within one data point does not vibrate again.
     */
    private var hapticX = 0f
    private val greenColor by lazy { requireContext().getColor(R.color.default_color) }
    private val redColor by lazy { requireContext().getColor(R.color.error) }
    private val grayColor by lazy { requireContext().getColor(R.color.primary_label) }
    /**
     * Colours for the change row only. The drag label uses greenColor, grayColor and redColor from
     * resources instead.
     */
    private val changeGreen = Color.parseColor("#32A204")
    private val changeRed = Color.parseColor("#FF4633")

    /**
     * Stays LOW_VALUE until onHiddenStateLoaded delivers a mode. It chooses both the hide label
     * text and the option marked in the popup.
     */
    private var hiddenTokenMode = MarketHiddenTokenMode.LOW_VALUE

    /**
     * Token total times the meta price, set only by showSingleBalance. It stays zero in
     * per-account mode, so in that mode a LOW_VALUE choice always counts as below the threshold.
     */
    private var currentTokenFiatBalance = BigDecimal.ZERO
    /**
     * Starts as metaId and is replaced by the id from token details when that differs. Watchlist,
     * hidden-state, mini-balance and hideToken calls all use it.
     */
    private var resolvedId: String = ""
    private var currency = Preferences.persistent.appCurrency
    /**
     * Stays ONE until the first currency and rate delivery, so anything formatted before then,
     * such as the toolbar price in onViewCreated, uses a rate of one.
     */
    private var exchangeRate: BigDecimal = BigDecimal.ONE
    /**
     * First and last chart prices, written by renderChartData. handleTouch compares the
     * highlighted value with them to colour the drag label.
     */
    private var firstValue: BigDecimal = BigDecimal.ZERO
    private var lastValue: BigDecimal = BigDecimal.ZERO
    /**
     * The address sent with every chart request. It keeps this fixed raw value whenever no
     * contract is known or the contract reports isEth.
     */
    private var apiAddress = Address.createRaw("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee")

    /**
     * Dismissed in onPause so the popup does not stay open over a paused screen.
     */
    private val hideTokenPopupMenu = MarketHideTokenMenu()

    /**
     * Delegates to ChartHelper with formatWholeNumber as the formatter. renderChartData uses the
     * pair's first value to size the time label and its second to size the price label, each
     * counted in 8dp characters.
     */
    private fun calculateMaxTextLength(data: List<PriceHistoryItem>): Pair<Int, Int> =
        ChartHelper.calculateMaxTextLength(data) { value ->
            formatWholeNumber(BigDecimal(value))
        }

    /**
     * renderChartData passes copies of the response lists here, so the response object itself is
     * not handed over.
     */
    private fun fillZeroValues(
        interval: TimeInterval,
        prices: MutableList<PriceHistoryItem>,
        volumes: MutableList<VolumeHistoryItem>
    ) = ChartHelper.fillZeroValues(interval, prices, volumes)

    /**
     * Picks a short scale from the base-1000 logarithm of the converted amount. A fiat value of
     * 2,500,000 gives floor(2.12) = 2, which selects suffixes[0] and prints "2.50". A fiat value
     * of 2,500,000,000 gives 3, which selects suffixes[1]. Results below 2 go to withSuffix, and
     * so does a zero value, because ln(0) is negative infinity and its toInt is Int.MIN_VALUE. abs
     * keeps negative amounts on the same scale, while the printed number keeps its sign.
     */
    private fun formatShortFiat(
        value: BigDecimal,
        appCurrency: AppCurrency,
        exchangeRate: BigDecimal
    ): String {
        val fiatValue = { value.toDouble() * exchangeRate.toDouble() }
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
            // If the array has no entry for this scale, formatting falls back to withSuffix
            // instead of failing on the index.
            val suffix = suffixes.getOrNull(name - 2) ?: return value.withSuffix(
                requireContext(),
                appCurrency,
                exchangeRate,
                true
            )
            val scaleddiv = fiatValue() / 1000.0.pow(name)
            "$suffix ${appCurrency.addSymbol(String.format(Locale.US, "%.2f", scaleddiv))}"
        }
    }

    private fun formatShortToken(value: BigDecimal, symbol: String): String {
        return value.withSuffix(requireContext(), symbol, true)
    }

    /**
     * Joins the parts with the swap_details_time_delimiter string. Both the drag time label and
     * the chart helper's sizing depend on this formatting.
     */
    internal fun formatTime(timestamp: Long) =
        ChartHelper.formatTime(timestamp, getString(R.string.swap_details_time_delimiter))

    /**
     * Whole numbers are printed with US grouping and no decimals, and values with a fraction keep
     * their digits but lose trailing zeros. For example, 1500000.00 strips to scale -5 and prints
     * "1,500,000", while 12.50 prints "12.5". A fractional value gets no grouping: 1234.5 prints
     * "1234.5".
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
        // Works on the current binding only. Nothing happens if the view is gone or has not been
        // laid out yet, so this must run after the description has a width.
        val binding = this.binding
        binding?.mctDescription?.let { view ->
            val availableWidthPx = view.width - view.paddingStart - view.paddingEnd
            // A zero or negative width means there is no layout to measure against, so the text is
            // left exactly as it was.
            if (availableWidthPx <= 0) return

            val moreLabel = " ${getString(R.string.verify_swap_show_more)}"
            val hideLabelText = " ${getString(R.string.verify_swap_show_less)}"

            // Measured with the view's own paint, spacing and font padding so that the line count
            // matches what the TextView will draw at that width.
            val layoutFull = StaticLayout.Builder.obtain(
                fullText,
                0,
                fullText.length,
                view.paint,
                availableWidthPx
            ).setLineSpacing(view.lineSpacingExtra, view.lineSpacingMultiplier)
                .setIncludePad(view.includeFontPadding)
                .build()

            // Text that fits in three lines is shown whole with no link, and the maxLines and
            // ellipsize left over from an earlier cut are cleared.
            if (layoutFull.lineCount <= 3) {
                view.text = fullText
                view.maxLines = Int.MAX_VALUE
                view.ellipsize = null
                return
            }

            val suffixPrefix = "... "
            // Width that the cut-away tail of line three must free: the "... " prefix plus the
            // leading space and "show more" label.
            val reservedPx = view.paint.measureText(suffixPrefix + moreLabel)

            // getLineEnd(2) on this layout gives the end offset of the third line, since line
            // indices start at zero.
            val layoutMeasured = StaticLayout.Builder.obtain(
                fullText, 0, fullText.length, view.paint, availableWidthPx
            )
                .setLineSpacing(view.lineSpacingExtra, view.lineSpacingMultiplier)
                .setIncludePad(view.includeFontPadding)
                .build()

            // End of the third line
            val line2End = layoutMeasured.getLineEnd(2)
            // Starts at the end of line three and moves left, measuring the removed span each
            // time. If the suffix needs 80 px and the last 10 characters of the line measure 85
            // px, the cut moves back 10 characters. The cutOffset > 0 guard stops the loop at the
            // start of the text.
            var cutOffset = line2End
            // Back off until the cut-away tail is at least as wide as the "... show more" suffix
            while (cutOffset > 0 && view.paint.measureText(fullText, cutOffset, line2End) < reservedPx) {
                cutOffset--
            }
            // Trim trailing whitespace
            while (cutOffset > 0 && fullText[cutOffset - 1].isWhitespace()) {
                cutOffset--
            }
            // Everything before the cut. The ellipsis and link are appended to it, so the
            // collapsed text is still three lines or fewer.
            val short = fullText.substring(0, cutOffset)

            // Declared before assignment so each click handler can build the other state's text.
            // Each span's click calls the other builder, which gives an open-ended toggle without
            // recursion at build time.
            lateinit var fromExpanded: () -> SpannableString
            lateinit var fromCollapsed: () -> SpannableString

            fromExpanded = {
                val value = "$fullText$hideLabelText"
                SpannableString(value).apply {
                    // The link skips the leading space
                    val start = fullText.length + 1
                    // The span covers "show less" only, from just after the added space to the end
                    // of the text.
                    val end = value.length
                    setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // The text swap can move the view's own scroll. The offset is read
                                // before the swap and restored after it.
                                val currentScroll = view.scrollY
                                descriptionExpanded = false
                                // Goes back to the same three-line limit the collapsed builder was
                                // measured for.
                                view.maxLines = 3
                                view.text = fromCollapsed()
                                view.scrollTo(0, currentScroll)
                            }
                            override fun updateDrawState(ds: TextPaint) {
                                // Overridden so the link is drawn in the link colour without the
                                // default underline.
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
                    // In the collapsed text the span starts right after "... ", so it includes the
                    // leading space of the more-label.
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

            // Collapsed is the starting state. LinkMovementMethod is needed for the ClickableSpans
            // to receive taps at all.
            view.maxLines = 3
            view.ellipsize = null
            view.text = fromCollapsed()
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Supplies the generated binding to the base class, which exposes it as the nullable binding
     * used throughout.
     */
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMarketCollectionTokenBinding = FragmentMarketCollectionTokenBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order matters below: observers are registered before any load starts, and the
        // contract is resolved before the swap setup reads it. resolvedId is set before
        // loadCurrencyAndRate because the rate handler reads it.
        super.onViewCreated(view, savedInstanceState)

        binding?.mctToolbarSmall?.applyStatusBarsTopMargin()

        MewLog.d("MCTFragment", "onViewCreated: metaId=$metaId metaSymbol=$metaSymbol allowHide=$allowHide accountAddress=${accountAddress} isButtonsDisabled=$isButtonsDisabled metaCryptoIds=${metaCryptoIds.size} isWalletsCreated=$isWalletsCreated")

        // Created from this fragment's own store, so both view models live and die with this page
        // and are not shared with other screens.
        val chart = ViewModelProvider.create(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[MarketInfoModel::class]
        // Every price-history response, including responses for later interval changes, enters
        // through onHistoryDataLoaded.
        observe(chart.getPriceHistoryData) { onHistoryDataLoaded(it) }
        chartViewModel = chart

        val vm = ViewModelProvider.create(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[MarketTokenDetailViewModel::class]
        observe(vm.tokenDetailData) { onTokenDetailLoaded(it) }
        observe(vm.watchlistStateData) { onWatchlistStateLoaded(it) }
        observe(vm.miniBalanceData) { onMiniBalanceLoaded(it) }
        observe(vm.hiddenStateData) { onHiddenStateLoaded(it) }
        observe(vm.primaryBalancesData) { onPrimaryBalancesLoaded(this, it) }
        // Each rate delivery updates currency and rate, refreshes the swap buttons, then hands
        // over to onCurrencyAndRateLoaded. On the first delivery that handler starts the remaining
        // loads; a null delivery is ignored entirely.
        observe(vm.currencyAndRateData) { data ->
            data?.let {
                currency = it.first
                exchangeRate = it.second
                setupSwapButton()
                onCurrencyAndRateLoaded(it)
            }
        }
        marketViewModel = vm

        // With no argument ids, tokenContract stays null and apiAddress keeps the fixed raw value
        // until token details arrive.
        if (metaCryptoIds.isNotEmpty()) {
            tokenContract = resolveTokenContract(metaCryptoIds)
            val c = tokenContract
            apiAddress =
                if (c != null) {
                    // A contract for which isEth is true is replaced by the fixed raw address for
                    // the chart API. Any other contract is sent as it is.
                    if (c.isEth()) Address.createRaw("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee") else c
                } else {
                    Address.createRaw("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee")
                }
        }

        // Draws the header from the argument values right away. The price is formatted with rate
        // ONE here, and onTokenDetailLoaded overwrites the header once details arrive.
        populateToolbar(metaName, metaSymbol, metaIcon, metaPrice?.toBigDecimalOrNull())
        setupBackButton()
        setupWatchlistButton()
        setupIntervalButton()
        setupChartDrag()
        setupSwapButton()
        setupTradeHoldBanner()
        setupAvailableNetworks()
        resolvedId = metaId

        // Without wallets there is no balance to wait for, so the balance flag is set ready before
        // any load runs.
        if (!isWalletsCreated) balanceReady = true

        // Starts the load chain: its result runs onCurrencyAndRateLoaded, which in turn requests
        // details, balances, hidden state and possibly the chart.
        vm.loadCurrencyAndRate()
        vm.submitEvent(
            AnalyticsEvent.Id.MARKET_TOKEN_DETAILS_SHOWN,
            *tokenDetailProps()
        )
    }

    /**
     * Builds rows from a fixed list with no diffing. Currency and rate are captured when the
     * adapter is made, so rows keep the values from that moment.
     */
    class AccountBalanceAdapter(
        private val items: List<AccountBalanceItem>,
        private val tokenIcon: String?,
        private val tokenSymbol: String,
        private val isRwa: Boolean,
        private val currency: AppCurrency,
        private val exchangeRate: BigDecimal,
        private val onClick: (AccountBalanceItem) -> Unit,
    ) : RecyclerView.Adapter<AccountBalanceAdapter.ViewHolder>() {

        /**
         * Inflates with attachToParent false, as RecyclerView requires, because the RecyclerView
         * attaches the row itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ItemMctAccountBalanceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            with(holder.binding) {
                // The card background is chosen from the account address, and the card shows the
                // last four characters of the address.
                CardRenderer.setImage(itemMctAccountCardBackground, item.address)
                itemMctAccountCardAddress.text = item.address.address.takeLast(4)
                itemMctAccountName.text = item.accountName
                itemMctTokenLogo.setLogo(tokenSymbol, tokenIcon, isRwa)
                // Token amount through formatMoneyOrShowSmaller. The fiat line below uses
                // withSuffix with the captured currency and rate.
                itemMctAmount.text = item.tokenBalance.formatMoneyOrShowSmaller()
                itemMctSymbol.setTextWithOnGradient(tokenSymbol, isRwa)
                itemMctFiat.text = item.fiatBalance.withSuffix(
                    holder.itemView.context,
                    currency,
                    exchangeRate,
                    true,
                )
                // The tapped row's item is passed back, and the fragment opens account details
                // only when the item carries a balanceInfo.
                root.setOnClickListener { onClick(item) }
            }
        }

        class ViewHolder(
            val binding: ItemMctAccountBalanceBinding,
        ) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * One row of the per-account list. tokenBalance is the sum of the account's non-zero entries
     * and fiatBalance is that sum times the meta price. balanceInfo is the matching primary
     * balance, or null when none matched, and then tapping the row does nothing.
     */
    data class AccountBalanceItem(
        val accountName: String,
        val address: Address,
        val tokenBalance: BigDecimal,
        val fiatBalance: BigDecimal,
        val balanceInfo: ExtBalanceInfo?,
    )

    /**
     * Clamps the touch x to the chart, then asks the marker view for the point under it. The
     * triple returned is used as x in chart space, timestamp and value. A null result leaves every
     * pointer view untouched.
     */
    private fun handleTouch(x: Float) {
        val renderX = ChartHelper.getLimitedX(x, startX, chartWidth)
        binding?.mctPriceChartMarker?.setHighLight(renderX - startX)?.let {
            val ctx = context ?: return
            binding?.mctVolumeChart?.setHighLight(it.second)

            // The colour depends on the highlighted value and the first and last prices. With
            // first 100 and last 120, a point at 110 is green and a point at 90 is gray. With
            // first 100 and last 80, a point at 90 is red and a point at 110 is gray.
            val color = if (it.third > firstValue) {
                if (lastValue > firstValue) greenColor else grayColor
            } else {
                if (lastValue >= firstValue) grayColor else redColor
            }
            binding?.mctChartPointerLabelText?.setTextColor(color)

            val text = it.third.withSuffix(ctx, currency, exchangeRate, true)
            binding?.mctChartPointerLabelText?.text = text
            // The label width is estimated as the character count times 8dp, so longer formatted
            // values widen the pill.
            binding?.mctChartPointerLabel?.layoutParams?.width = (text.length * charWidth).toInt()

            binding?.mctChartPointerTime?.text = formatTime(it.second)

            // The pointer line sits at the data point's x, shifted back into view coordinates by
            // startX. The value label then ends at the clamped touch x and the time label at the
            // point's x, with ChartHelper handling the edges.
            binding?.mctChartPointer?.x = it.first + startX
            binding?.mctChartPointerLabel?.let { view ->
                moveLabelToX(view, it.first + startX)
                moveLabelToX(view, renderX)
                binding?.mctChartPointerTime?.let { timeView ->
                    moveLabelToX(timeView, it.first + startX)

                    // Vibrate only when the highlighted point changes
                    if (hapticX != it.first) {
                        // Stores the x before vibrating so repeated drag events over the same
                        // point do not vibrate again.
                        hapticX = it.first
                        VibrateUtils.hapticEffect(ctx)
                    }
                }
            }
        }
    }

    private fun isStockToken(): Boolean {
        // Only the "rwa:" prefix of metaId counts. The id from token details is never checked, so
        // a resolvedId change does not alter this.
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
        // Reached from onMiniBalanceLoaded only when the response was empty, hiding is allowed and
        // an account is set. Each early exit still marks the balance ready so the page can appear.
        val account = accountAddress
        if (account == null) {
            balanceReady = true; tryShowContent(); return
        }
        val ids = meta.crypto?.ids ?: emptyList()
        if (ids.isEmpty()) {
            balanceReady = true; tryShowContent(); return
        }
        MewLog.d("MCTFragment", "loadBalanceFromDbFallback account=$account ids=$ids")
        lifecycleScope.launch {
            // loadMiniBalancesFromDb runs on the IO dispatcher. The coroutine is tied to the
            // fragment lifecycle, so it is cancelled when the fragment is destroyed.
            val synth = withContext(Dispatchers.IO) { loadMiniBalancesFromDb(account, ids) }
            MewLog.d("MCTFragment", "loadBalanceFromDbFallback synthetic=${synth.size}")
            if (synth.isEmpty()) {
                // No balance in DB for these IDs: hide the balance rows, keep the container and show the buttons.
                balanceReady = true; tryShowContent()
                // The amount, fiat and account swap views are hidden, but the container stays
                // visible so the action buttons set up next can show.
                binding?.mctBalanceTitle?.visibility = View.GONE
                binding?.mctBalanceAmount?.visibility = View.GONE
                binding?.mctBalanceFiat?.visibility = View.GONE
                binding?.mctButtonSwapAccount?.root?.visibility = View.GONE
                binding?.mctBalanceContainer?.visibility = View.VISIBLE
                setupActionButtons()
                return@launch
            }
            val decimals = meta.crypto?.decimals ?: emptyList()
            // The price comes from crypto first, then stock, then zero. A zero price makes the
            // fiat total zero, and showSingleBalance then stores zero as the fiat balance.
            val price = meta.crypto?.price?.toBigDecimalOrNull()
                ?: meta.stock?.price?.toBigDecimalOrNull()
                ?: BigDecimal.ZERO
            showSingleBalance(synth, ids, decimals, meta, price)
        }
    }

    private fun moveLabelToX(view: View, x: Float) {
        // Delegates to ChartHelper with the chart's start, width and the 4dp offset, which
        // position the label near x within the chart.
        ChartHelper.moveLabelToX(view, x, startX, chartWidth, offset)
    }

    private fun onCurrencyAndRateLoaded(pair: Pair<AppCurrency, BigDecimal>?) {
        // A null pair keeps the current values, but still lets the first call start the initial
        // loads.
        if (pair != null) {
            currency = pair.first
            exchangeRate = pair.second
        }
        if (!initialDataLoaded) {
            // Set before the loads start so that a re-entrant delivery cannot run the burst twice.
            // Later rate changes only affect text formatted afterwards.
            initialDataLoaded = true
            marketViewModel.checkWatchlistState(resolvedId)
            MewLog.d("MCTFragment", "loadMiniBalance (initial) ids=${listOf(resolvedId)}")
            // Asks by resolvedId, which at this point is still metaId. A different id from token
            // details triggers fresh watchlist and hidden-state checks there.
            marketViewModel.loadMiniBalance(listOf(resolvedId))
            marketViewModel.checkHiddenState(resolvedId, metaCryptoIds)
            if (isWalletsCreated) {
                // Primary balances are loaded only when wallets exist. Without them the account
                // names fall back to address suffixes.
                marketViewModel.loadPrimaryBalances()
            }
            marketViewModel.loadTokenDetail(metaId)
            // Without argument ids there is no address for the chart yet, so the first request
            // waits for onTokenDetailLoaded.
            if (metaCryptoIds.isNotEmpty()) {
                requestChart()
            }
        }
    }

    private fun onHiddenStateLoaded(mode: MarketHiddenTokenMode?) {
        // A null mode is ignored, so the label and the hide control keep their last state.
        mode ?: return
        hiddenTokenMode = mode
        updateHideButtonState()

        // A contract reporting isDefault counts as an account token and cannot be hidden. Having
        // no contract counts as not default.
        val isAccountToken = tokenContract?.isDefault() ?: false
        val visible = allowHide && isWalletsCreated && !isAccountToken
        binding?.mctHide?.visibility = if (visible) View.VISIBLE else View.GONE
        binding?.mctHideDivider?.visibility = if (visible) View.VISIBLE else View.GONE

        // The listener is replaced on each delivery. The ids come from currentMeta when the user
        // taps, so they are empty if no details have loaded yet.
        binding?.mctHide?.setOnClickListener { view ->
            val ids = currentMeta?.crypto?.ids ?: emptyList()
            hideTokenPopupMenu.show(view, hiddenTokenMode) { mode -> onHiddenModeSelected(ids, mode) }
        }
    }

    // Hidden when the user chose to always hide it, or chose low-value hiding and its fiat balance is below the threshold
    private fun onHiddenModeSelected(tokenIds: List<String>, selectedMode: MarketHiddenTokenMode) {
        // ALWAYS hides whatever the balance. LOW_VALUE hides only when currentTokenFiatBalance is
        // below LOW_VALUE_HIDE_THRESHOLD_USD, and any other mode leaves the token visible.
        val isHidden = selectedMode == MarketHiddenTokenMode.ALWAYS ||
            (selectedMode == MarketHiddenTokenMode.LOW_VALUE && currentTokenFiatBalance < LOW_VALUE_HIDE_THRESHOLD_USD)
        marketViewModel.hideToken(resolvedId, tokenIds, selectedMode, isHidden)
    }

    internal fun onHistoryDataLoaded(data: Pair<TimeInterval, MarketPriceVolumeHistory>) {
        // The chart is marked ready before drawing. Drawing waits for
        // addOnFragmentAnimationFinishedListener so that it does not compete with the enter
        // animation.
        chartReady = true
        tryShowContent()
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
            // A null list is stored as empty. The balance still counts as ready, so the replay in
            // onTokenDetailLoaded can only show balances, never hold the page.
            pendingMiniBalances = balances.orEmpty()
            balanceReady = true
            tryShowContent()
            return
        }

        if (!balances.isNullOrEmpty()) {
            val cryptoIds = meta.crypto?.ids ?: emptyList()
            val decimalsList = meta.crypto?.decimals ?: emptyList()
            val price = meta.crypto?.price?.toBigDecimalOrNull()
                ?: meta.stock?.price?.toBigDecimalOrNull()
                ?: BigDecimal.ZERO

            MewLog.d(TAG, "onBalanceLoaded: allowHide=${allowHide} accountAddress=${accountAddress} balances=${balances.size} cryptoIds=${cryptoIds.size} price=$price meta.id=${meta.id} meta.symbol=${meta.symbol}")
            // With hiding allowed, the page shows one total, filtered to the account when one is
            // set. Otherwise it lists every account that holds a non-zero amount.
            if (allowHide)
                showSingleBalance(balances, cryptoIds, decimalsList, meta, price)
            else
                showPerAccountBalances(balances, cryptoIds, decimalsList, meta, price)
        } else if (allowHide && accountAddress != null) {
            // No balances received — fall back to balances from the DB
            loadBalanceFromDbFallback(meta)
        } else {
            balanceReady = true
            tryShowContent()
        }
    }

    /**
     * A null result triggers at most one search by coin id. A non-null result stores the details,
     * re-resolves the id, contract and API address, fills the header, description and statistics,
     * and may request the chart before marking the details ready.
     */
    fun onTokenDetailLoaded(meta: MarketCollectionMeta?) {
        MewLog.d(TAG, "onTokenDetailLoaded: meta=${meta?.id} symbol=${meta?.symbol} crypto.ids=${meta?.crypto?.ids?.size} stock=${meta?.stock != null} searchFallbackAttempted=$searchFallbackAttempted metaCryptoIds=${metaCryptoIds.size}")

        if (meta == null) {
            // No details returned: retry once by searching with a coin id
            if (!searchFallbackAttempted && metaCryptoIds.isNotEmpty()) {
                searchFallbackAttempted = true
                // Read from the argument-based property, not from the first-id fallback that
                // resolvedBlockchain uses.
                val preferredChainId = this.preferredChainId
                // if a specific chainId was requested, use the matching coinId;
                // otherwise fall back to the first available coinId
                val coinId = if (preferredChainId != null) {
                    // The coin id is taken from the preferred chain's id when one matches,
                    // otherwise from the first id.
                    val chainPrefix = "$preferredChainId:"
                    val matchedId = metaCryptoIds.firstOrNull { it.startsWith(chainPrefix) }
                    matchedId ?: metaCryptoIds.first()
                } else {
                    metaCryptoIds.first()
                }
                // The chain prefix is stripped, so "1:0xabc" searches for "0xabc". An id without a
                // colon is sent whole, always paired with resolvedBlockchain.
                marketViewModel.loadTokenDetailBySearch(coinId.substringAfter(":", coinId), resolvedBlockchain)
            } else {
                // no fallback left: mark the details ready; the chart counts as ready only if it was never requested
                tokenDetailReady = true
                if (!chartRequested) chartReady = true
                tryShowContent()
            }
            return
        }
        // Stored before the balance replay below, because onMiniBalanceLoaded parks results again
        // while currentMeta is null.
        currentMeta = meta

        // Details can carry a different id than the arguments, and the watchlist and hidden state
        // are then rechecked under the new id.
        if (meta.id != resolvedId) {
            resolvedId = meta.id
            marketViewModel.checkWatchlistState(resolvedId)
            marketViewModel.checkHiddenState(resolvedId, meta.crypto?.ids ?: emptyList())
        }

        // Fallback path: populate mini-balance from the search-fetched meta
        if (searchFallbackAttempted) {
            MewLog.d(TAG, "loadMiniBalance (fallback) ids=${listOf(meta.id)}")
            marketViewModel.loadMiniBalance(listOf(meta.id))
        }

        // The previous API address is kept so the chart can be requested again when the new one
        // differs.
        val apiAddress = apiAddress

        // Details replace the argument-based contract. If the details carry no ids, the contract
        // becomes null and apiAddress goes back to the fixed raw address.
        tokenContract = resolveTokenContract(meta.crypto?.ids ?: emptyList())
        this.apiAddress = tokenContract?.let { if (it.isEth()) Address.createRaw("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee") else it } ?: Address.createRaw("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee")

        updateSwapButtonVisibility()
        // Balances that arrived before the details are applied now that the meta is known.
        if (!searchFallbackAttempted) pendingMiniBalances?.let { onMiniBalanceLoaded(it) }
        // Cleared in both branches, so a parked result is used at most once and never after a
        // search retry.
        pendingMiniBalances = null

        // Falls back to the argument ids only when crypto ids are null; an empty list from the
        // details is used as it is.
        updateAvailableChains(meta.crypto?.ids ?: metaCryptoIds)

        // crypto price, then stock price. populateToolbar keeps the earlier price text when this
        // is null or not above zero.
        val price = meta.crypto?.price?.toBigDecimalOrNull() ?: meta.stock?.price?.toBigDecimalOrNull()
        populateToolbar(
            name = meta.name ?: metaName,
            symbol = meta.symbol ?: metaSymbol,
            logo = meta.icon ?: metaIcon,
            price = price
        )

        // Coingecko description
        val description = meta.meta?.description
        // The container shows when there is a description, a coingecko id, or both. Each part then
        // toggles on its own.
        val coingeckoId = meta.meta?.coingeckoId
        if (!description.isNullOrBlank() || !coingeckoId.isNullOrBlank()) {
            binding?.mctDescriptionContainer?.visibility = View.VISIBLE
            if (description.isNullOrBlank()) {
                binding?.mctDescriptionTitle?.visibility = View.GONE
                binding?.mctDescription?.visibility = View.GONE
            } else {
                binding?.mctDescriptionTitle?.visibility = View.VISIBLE
                binding?.mctDescription?.visibility = View.VISIBLE
                binding?.mctDescriptionShowMore?.visibility = View.GONE
                binding?.mctDescription?.text = description
                // Runs after layout. The separate show-more view appears only when the TextView's
                // last line reports ellipsized characters, and a missing layout counts as not
                // ellipsized.
                binding?.mctDescription?.post { binding?.mctDescriptionShowMore?.visibility = if (binding?.mctDescription?.layout?.let { it.getEllipsisCount(it.lineCount - 1) > 0 } == true) View.VISIBLE else View.GONE }
            }
            if (!coingeckoId.isNullOrBlank()) {
                binding?.mctCoingeckoButton?.visibility = View.VISIBLE
                // Opens the coin's coingecko page in a new task. runCatching drops any failure to
                // start the activity, such as when no app can handle the view intent.
                binding?.mctCoingeckoButton?.setOnClickListener {
                    runCatching {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.coingecko.com/en/coins/$coingeckoId")).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
                    }
                }
            }
        }

        // Market statistics
        val localCurrency = currency
        // Currency and rate are snapshotted once, so every statistic on this pass is formatted
        // with the same pair.
        val localExchangeRate = exchangeRate
        // Each statistic takes the crypto value first and the stock value second.
        val marketCap = meta.crypto?.marketCap ?: meta.stock?.marketCap
        val volume = meta.crypto?.marketData?.volume ?: meta.stock?.marketData?.volume
        val circulatingSupply = meta.crypto?.circulatingSupply
        val totalSupply = meta.crypto?.totalSupply

        // Blank values leave the current text untouched. Unparsable values are shown raw, and
        // parsed ones are shortened through formatShortFiat for money or formatWholeNumber for
        // supplies.
        if (!marketCap.isNullOrBlank()) binding?.mctMarketCapText?.text = marketCap.toBigDecimalOrNull()?.let { formatShortFiat(it, localCurrency, localExchangeRate) } ?: marketCap
        if (!volume.isNullOrBlank()) binding?.mctVolumeText?.text = volume.toBigDecimalOrNull()?.let { formatShortFiat(it, localCurrency, localExchangeRate) } ?: volume
        if (!circulatingSupply.isNullOrBlank()) binding?.mctSupplyText?.text = circulatingSupply.toBigDecimalOrNull()?.let { formatWholeNumber(it) } ?: circulatingSupply
        if (!totalSupply.isNullOrBlank()) binding?.mctTotalSupplyText?.text = totalSupply.toBigDecimalOrNull()?.let { formatWholeNumber(it) } ?: totalSupply

        // OHLC
        val ohlc = meta.crypto?.marketData?.ohlc ?: meta.stock?.marketData?.ohlc
        // The underlying OHLC comes only from stock data and only for "rwa:" ids. If such a token
        // lacks crypto OHLC, both rows show the same stock values.
        val underlyingOhlc = if (isStockToken()) meta.stock?.marketData?.ohlc else null
        if (ohlc != null) {
            binding?.mctStatisticsContainer?.visibility = View.VISIBLE
            // A missing field shows a dash. A value that is present but unparsable is shown as
            // received.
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
                        // Setting the second-column guideline to 100% lets the single set of OHLC
                        // rows use the full width.
                        params?.guidePercent = 1.0f
                        gl.layoutParams = params
                    }
            }
        }

        // Underlying stock stats (stock tokens only)
        if (isStockToken()) {
            // Stock tokens only. Average volume and volume are printed as whole numbers and market
            // cap as short fiat, with a dash for any value missing in a section that is shown.
            val uAvgVol = meta.stock?.averageVolume
            val uMarketCap = meta.stock?.marketCap
            val uVol = meta.stock?.marketData?.volume
            if (!uAvgVol.isNullOrBlank() || !uMarketCap.isNullOrBlank() || !uVol.isNullOrBlank()) {
                binding?.mctUnderlyingStatsContainer?.visibility = View.VISIBLE
                binding?.mctUnderlyingAvgVolValue?.text = uAvgVol?.toBigDecimalOrNull()?.let { formatWholeNumber(it) } ?: uAvgVol ?: "—"
                binding?.mctUnderlyingMarketCapValue?.text = uMarketCap?.toBigDecimalOrNull()?.let { formatShortFiat(it, localCurrency, localExchangeRate) } ?: uMarketCap ?: "—"
                binding?.mctUnderlyingVolumeValue?.text = uVol?.toBigDecimalOrNull()?.let { formatWholeNumber(it) } ?: uVol ?: "—"
            }
        }

        // Request the chart the first time, or again when it has no data and the API address changed
        if (!chartRequested || (!chartHasData && this.apiAddress != apiAddress)) {
            // Requests with the current interval and the API address just computed.
            requestChart()
        }

        // Marked ready last, after every view above is filled, so the page does not appear
        // half-populated.
        tokenDetailReady = true
        tryShowContent()
    }

/**
 * Reports the coingecko click to analytics, then opens the coin page in a Custom Tab. It returns
 * after the event if the fragment is no longer attached to a context.
 */
private fun onTokenDetailLoadedCoingecko(fragment: MarketCollectionTokenFragment, s: String, view: View) {
        fragment.marketViewModel.submitEvent(AnalyticsEvent.Id.MARKET_TOKEN_DETAILS_COINGECKO_CLICKED, *fragment.tokenDetailProps())
        val safeContext = fragment.context ?: return
        val intentBuilder = CustomTabsIntent.Builder()
        intentBuilder.build().launchUrl(
            safeContext,
            Uri.parse("https://www.coingecko.com/en/coins/$s")
        )
    }

    /**
     * Numeric prefix of the first crypto id: "1:0xabc" gives 1. An id without a colon is parsed
     * whole, so "0xabc" gives null, as does an empty list.
     */
    private fun preferredChainIdDelegate(fragment: MarketCollectionTokenFragment): Int? {
        val s = fragment.metaCryptoIds.firstOrNull()
        return s?.substringBefore(":", s)?.toIntOrNull()
    }

    /**
     * A null state counts as not in the watchlist. The star icon follows the stored flag that the
     * click handler toggles on.
     */
    private fun onWatchlistStateLoaded(isInWatchlist: Boolean?) {
        this.isFavorite = isInWatchlist == true
        val icon = if (isFavorite) R.drawable.ic_star_fill else R.drawable.ic_star_blank
        binding?.mctFavorites?.setImageDrawable(requireContext().getDrawable(icon))
    }

    /**
     * The logo and symbol pass isRwa so stock tokens get their own styling. The price is formatted
     * with the current currency and rate.
     */
    private fun populateToolbar(name: String?, symbol: String, logo: String?, price: BigDecimal?) {
        binding?.mctLogo?.setLogo(symbol, logo, isRwa())
        binding?.mctName?.text = name
        binding?.mctSymbol?.setTextWithOnGradient(symbol, isRwa())
        // A zero, negative or null price leaves the previous price text in place.
        if (price != null && price > BigDecimal.ZERO) {
            val suffix = price.withSuffix(this.requireContext(), currency, exchangeRate, true)
            binding?.mctPriceBig?.text = suffix
        }
    }

    /**
     * Only stores the list. Views already drawn are not refreshed, so names appear only in rows or
     * headers built after this delivery.
     */
    private fun onPrimaryBalancesLoaded(fragment: MarketCollectionTokenFragment, list: List<ExtBalanceInfo>?) {
        fragment.primaryBalances = list ?: emptyList<ExtBalanceInfo>()
    }

    /**
     * Forwards to applyInlineShowMore, which only acts once the description view has a measured
     * width.
     */
    private fun onTokenDetailLoadedShowMore(
        fragment: MarketCollectionTokenFragment,
        str: String
    ) {
        fragment.applyInlineShowMore(str)
    }

    /**
     * Resolves the same error colour as redColor through requireContext, so it throws if the
     * fragment is detached.
     */
    private fun redColorDelegate(fragment: MarketCollectionTokenFragment): Int {
        return fragment.requireContext().getColor(R.color.error)
    }

    // The banner is shown only for RWA tokens whose rewards info allows the announcement
    private fun refreshTradeHoldBanner() {
        // The local allowance is checked again after the call, because the reward can be claimed
        // or the banner disabled while the request runs.
        if (isRwa() && isTradeHoldBannerLocallyAllowed) {
            lifecycleScope.launch {
                val response = tradeAndHoldInfo.invoke()
                // A null response, or one that canShowAnnouncementBanner rejects, keeps the banner
                // hidden.
                val showBanner = response?.let { TradeHoldEligibility.canShowAnnouncementBanner(it) } == true
                setTradeHoldBannerVisible(showBanner && isTradeHoldBannerLocallyAllowed)
            }
            return
        }
        setTradeHoldBannerVisible(false)
    }

    private fun renderChartData(data: Pair<out TimeInterval, MarketPriceVolumeHistory>?) {
        // Returns quietly when the view is gone or no data came, leaving earlier chart state as it
        // was.
        binding ?: return
        data ?: return
        val interval = data.first
        val chart = data.second
        // Only a response for the interval currently selected is drawn. A late reply for an
        // interval the user already left is dropped.
        if (interval == binding?.mctInterval?.selected) {
            val values = chart.prices.toMutableList()
            val volumeValues = chart.volumes.toMutableList()
            fillZeroValues(interval, values, volumeValues)
            // An empty series sets both values to ONE, which makes the change zero.
            firstValue = values.firstOrNull()?.value ?: BigDecimal.ONE
            lastValue = values.lastOrNull()?.value ?: BigDecimal.ONE
            // A zero first price would make the division fail, so it is treated as a change of
            // one, shown as 100%. With first 200 and last 250, the change is 50 / 200 = 0.25,
            // shown as 25.00%.
            val change = if (firstValue.isZero()) {
                BigDecimal.ONE
            } else {
                (lastValue - firstValue).divide(firstValue, MathContext.DECIMAL64)
            }

            updatePriceAndChange(BigDecimal(100) * change, interval)

            // Widths are set before the values, so each view lays out its points for the computed
            // chart width.
            binding?.mctPriceChart?.calculatedWidth = chartWidth
            binding?.mctPriceChartMarker?.calculatedWidth = chartWidth
            binding?.mctPriceChartMarker?.marker()
            binding?.mctVolumeChart?.calculatedWidth = chartWidth
            binding?.mctPriceChartMarker?.setValues(values)
            binding?.mctPriceChart?.setValues(values)
            binding?.mctVolumeChart?.setValues(volumeValues)
            binding?.mctChartTimeScale?.setData(values.map { it.timestamp }, interval)
            val maxTextLength = calculateMaxTextLength(values)
            binding?.mctChartPointerTime?.layoutParams?.width = (maxTextLength.first * charWidth).toInt()
            binding?.mctChartPointerLabel?.layoutParams?.width = (maxTextLength.second * charWidth).toInt()
            // Once set, chartHasData is never cleared, even if a later interval returns nothing.
            if (values.isNotEmpty()) {
                chartHasData = true
            }

            setChartVisibility(values.isNotEmpty())
            if (values.isNotEmpty()) {
                // Posted so the min and max labels are placed after the chart has laid out its new
                // values.
                binding?.mctPriceChart?.post { this.renderChartLabels() }
            }
        }
    }

    // Places the max and min price labels over the chart's extreme points
    private fun renderChartLabels() {
        // The min label is only placed when the max label exists. Any exception, such as
        // BigDecimal rejecting an infinite axis value's string, skips the remaining labels and
        // leaves them as they were.
        binding ?: return
        val priceChart = binding?.mctPriceChart ?: return
        try {
            val maxValue = BigDecimal(priceChart.axisRight.axisMaximum.toString())

            val labelMaxText = maxValue.withSuffix(this.requireContext(), currency, exchangeRate, true)
            binding?.mctChartLabelMaxText?.text = labelMaxText
            // The width is the character count times 8dp plus the 16dp label margins, and the
            // label is then centred over the x of the extreme value.
            binding?.mctChartLabelMax?.layoutParams?.width = (labelMaxText.length * charWidth + labelMargins).toInt()
            binding?.mctChartLabelMax?.let { labelMax ->
                moveLabelToX(labelMax, startX + priceChart.getXbyMaxY())
                binding?.mctChartLabelMax?.visibility = View.VISIBLE

                val minValue = BigDecimal(priceChart.axisRight.axisMinimum.toString())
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
        // Marked before the call, so onTokenDetailLoaded does not request again while this reply
        // is pending.
        chartRequested = true
        // Falls back to DAY when the interval view is gone.
        val interval = binding?.mctInterval?.selected ?: TimeInterval.DAY
        chartViewModel.getPriceHistory(resolvedBlockchain, apiAddress, interval)
    }

    /**
     * Из meta_crypto_ids апи выплёвывает строки формата "chainid:contractaddress".
     * Сперва ищется строка с выбранной сетью, иначе берётся первая строка массива.
     */
    private fun resolveTokenContract(ids: List<String>): Address? {
        // The part after the first colon becomes the address. "1:0xabc" gives 0xabc, while "1:" or
        // a bare "0xabc" gives null even if other ids would parse. Only the first candidate is
        // tried.
        val ethBlockchain = preferredChainId
        val contractRaw = when (ethBlockchain) {
            null -> {
                ids.firstOrNull()
            }

            else -> {
                ids.firstOrNull { it.startsWith("${ethBlockchain}:") } ?: ids.firstOrNull()
            }
        }
        return contractRaw?.substringAfter(":", "")?.takeIf { it.isNotBlank() }?.let { Address.createRaw(it) }
    }

    private fun setupBackButton() {
        // close() is left to the base fragment.
        binding?.mctBack?.setOnClickListener {
            close()
        }
    }

    // ── State ─────────────────────────────────────────────────────────────────

    private fun setChartVisibility(isVisible: Boolean) {
        // INVISIBLE keeps the chart's space, so the page does not jump when data comes back. The
        // loader is hidden in both cases.
        val visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        binding?.mctPriceChartMarker?.visibility = visibility
        binding?.mctPriceChart?.visibility = visibility
        binding?.mctVolumeChart?.visibility = visibility
        binding?.mctChartTimeScale?.visibility = visibility
        binding?.mctChartLabelMin?.visibility = visibility
        binding?.mctChartLabelMax?.visibility = visibility

        // The container is disabled when there is no data. The drag handlers also check that the
        // chart has data before they act.
        binding?.mctChartContainer?.isEnabled = isVisible
        binding?.mctLoading?.visibility = View.GONE

        if (isVisible) {
            binding?.mctChartContainer?.visibility = View.VISIBLE
            binding?.mctNoInfo?.visibility = View.GONE
            binding?.mctChartNoData?.visibility = View.GONE
        } else {
            // The no-data view is shown, but the container's own visibility and the no-info view
            // are left unchanged.
            binding?.mctChartNoData?.visibility = View.VISIBLE
        }
    }

    // ── Trade hold banner ─────────────────────────────────────────────────────

    /**
     * Shows or hides the trade-hold warning banner.
     */
    internal fun setTradeHoldBannerVisible(visible: Boolean) {
        // Sets the state flow first and then the view, so the Compose content and the host view
        // agree.
        tradeHoldBannerVisible.value = visible
        binding?.mctTradeHoldBanner?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // ── Action buttons ────────────────────────────────────────────────────────

    private fun setupActionButtons() {
        // Needs a contract, because every action sends it. With none, the row keeps whatever state
        // it had.
        val contract = tokenContract ?: run {
            MewLog.d(TAG, "setupActionButtons: skipped, tokenContract=null")
            return
        }
        val actions = binding?.mctActions ?: return

        if (isButtonsDisabled) {
            MewLog.d(TAG, "setupActionButtons: isButtonsDisabled=true -> hidden")
            actions.visibility = View.GONE
            return
        }

        MewLog.d(TAG, "setupActionButtons: contract=${contract.address} " +
                "isWalletsCreated=$isWalletsCreated allowHide=$allowHide hasPerAccountBalances=$hasPerAccountBalances")

        // Without wallets the row is hidden but its callbacks are still bound below.
        actions.visibility =
            if (isWalletsCreated) View.VISIBLE else View.GONE

        // Hide SWAP and the separator before it
        (actions.findViewById<View>(R.id.account_details_button_swap))?.let { swap ->
            val parent = swap.parent as? ViewGroup
            // -1 when the swap view has no parent. Only an index above zero has a previous sibling
            // to hide.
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
        // Buy is offered only when PurchaseHelper lists providers for this contract on
        // resolvedBlockchain.
        MewLog.d(TAG, "setupActionButtons: isBuyAvailable=$isBuyAvailable contract=${contract.address}")
        actions.setBuyAvailable(isBuyAvailable)

        // Each callback captures the contract from this setup. A later call to setupActionButtons
        // rebinds them with the contract current at that time.
        actions.onClickReceive = {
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

        actions.onClickBuy = {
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

        // Send also closes this page after posting, while Receive and Buy leave it open.
        actions.onClickSend = {
            MewLog.d(TAG, "onClickSend contract=${contract.address}")
            marketViewModel.submitEvent(
                AnalyticsEvent.Id.MARKET_TOKEN_DETAILS_SEND_CLICKED,
                *tokenDetailProps(),
            )
            appViewModel?.postValue(
                AppViewModel.Event.MARKET_ASSET,
                MarketAssetAction(MarketAssetAction.Type.SEND, contract),
            )
            close()
        }
    }

    // ── Available networks ────────────────────────────────────────────────────
    private fun setupAvailableNetworks() {
        // The Compose tree is disposed with the view tree's lifecycle, so it does not outlive the
        // fragment's view.
        binding?.mctAvailableNetworks?.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MewTheme {
                    AvailableNetworksContent(this@MarketCollectionTokenFragment)
                }
            }
        }
        // The first chains come from the argument ids. onTokenDetailLoaded replaces them with the
        // ids from the details.
        updateAvailableChains(metaCryptoIds)
    }

    // ── Balance ───────────────────────────────────────────────────────────────

    private fun setupBalanceAccountHeader() {
        // Only RWA tokens viewed for a specific account get the account card. Every other case
        // hides it.
        val address = accountAddress
        if (!isRwa() || address == null) {
            binding?.mctBalanceAccountCard?.visibility = View.GONE
            return
        }

        // The address is matched ignoring case. A list that has not loaded yet gives no name.
        val primaryName = primaryBalances
            .firstOrNull { it.address.address.equals(address, ignoreCase = true) }
            ?.accountName

        // Without a matching primary balance, the title falls back to the last 8 characters of the
        // address.
        binding?.mctBalanceTitle?.text =
            primaryName ?: address.takeLast(8)
        // The card shows the account's address image and last four characters, like the rows in
        // the per-account list.
        binding?.mctBalanceAccountCard?.visibility = View.VISIBLE
        binding?.mctBalanceAccountCardBg?.let {
            CardRenderer.setImage(it, Address.createRaw(address))
        }
        binding?.mctBalanceAccountCardAddress?.text =
            address.takeLast(4)
    }

    private fun setupIntervalButton() {
        // Goes straight to the view model instead of requestChart, so chartRequested is not
        // touched. The reply comes back through the same observer, and renderChartData checks it
        // against the selected interval.
        binding?.mctInterval?.callback = { interval ->
            showChartLoading()
            chartViewModel.getPriceHistory(resolvedBlockchain, apiAddress, interval)
        }
    }

    private fun setupChartDrag() {
        // The first callback runs on drag with the raw x and the second on release. Both do
        // nothing until the chart holds data.
        ViewUtils.handleHorizontalDrag(
            binding?.mctChartContainer,
            { rawX ->
                val chartView = binding?.mctPriceChart
                val chartData = if (binding == null || chartView == null) null
                else chartView.data
                if (chartData != null) {
                    handleTouch(rawX)
                    binding?.mctChartPointerLabel?.visibility = View.VISIBLE
                    binding?.mctChartPointerTime?.visibility = View.VISIBLE
                    binding?.mctChartPointer?.visibility = View.VISIBLE
                    binding?.mctChartLabelMax?.visibility = View.GONE
                    binding?.mctChartLabelMin?.visibility = View.GONE
                    // Page scrolling is turned off while scrubbing so that the scroll view does
                    // not take over the horizontal gesture.
                    binding?.mctScroll?.setScrollingEnabled(false)
                }
    },
    {
                val chartView = binding?.mctPriceChart
                val chartData = if (binding == null || chartView == null) null
                else chartView.data
                if (chartData != null) {
                    // Release restores scrolling, shows the min and max labels again and clears
                    // both highlights, so the next drag starts clean.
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
    }

    private fun setupSwapButton() {
        // Runs at start and on every rate delivery, so visibility follows the current contract and
        // region state.
        updateSwapButtonVisibility()
        val swapClickListener = View.OnClickListener {
            // Fall back to the API address when no token contract is known
            val contract = tokenContract ?: apiAddress
            // The same listener is shared by the account, default and market swap buttons.
            val swapEvent = AppViewModel.Event.SWAP
            MewLog.d("MCTFragment", "swapClick: contract=${contract.address} allowHide=${allowHide} accountAddress=${accountAddress}")
            marketViewModel.submitEvent(AnalyticsEvent.Id.MARKET_TOKEN_DETAILS_SWAP_CLICKED, *tokenDetailProps())
            // With hiding allowed and an account set, the swap runs through swapWithBalance on the
            // lifecycle scope. Otherwise the SWAP event is posted with the contract and the stack
            // is closed to the first page.
            if (allowHide && accountAddress != null) {
                lifecycleScope.launch {
                    swapWithBalance(this@MarketCollectionTokenFragment, swapEvent, contract)
                }
            } else {
                appViewModel?.postValue(swapEvent, contract)
                closeToFirst()
            }
        }
        binding?.mctButtonSwapAccount?.accountDetailsButtonSwap?.setOnClickListener(swapClickListener)
        binding?.mctButtonSwapDefault?.accountDetailsButtonSwap?.setOnClickListener(swapClickListener)
        binding?.mctButtonSwapMarket?.accountDetailsButtonSwap?.setOnClickListener(swapClickListener)
        binding?.mctButtonSwapAccount?.accountDetailsButtonSwapIcon?.setImageResource(R.drawable.ic_trade)
        binding?.mctButtonSwapDefault?.accountDetailsButtonSwapIcon?.setImageResource(R.drawable.ic_trade)
        binding?.mctButtonSwapMarket?.accountDetailsButtonSwapIcon?.setImageResource(R.drawable.ic_trade)
        // RWA tokens relabel all three swap buttons with the "trade" string in 17sp, weight 600,
        // without caps or letter spacing.
        if (isRwa()) {
            val label = getString(R.string.trade)
            listOf(
                binding?.mctButtonSwapAccount?.accountDetailsButtonSwapLabel,
                binding?.mctButtonSwapDefault?.accountDetailsButtonSwapLabel,
                binding?.mctButtonSwapMarket?.accountDetailsButtonSwapLabel
            ).forEach { tv ->
                tv?.text = label
                tv?.isAllCaps = false
                tv?.letterSpacing = 0f
                tv?.textSize = 17f
                tv?.typeface = Typeface.create(Typeface.DEFAULT, 600, false)
            }
        }
    }

    private fun setupTradeHoldBanner() {
        // Starts hidden and is only shown by refreshTradeHoldBanner after an eligible response.
        binding?.mctTradeHoldBanner?.apply {
            visibility = View.GONE
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MewTheme {
                    TradeHoldBannerContent(this@MarketCollectionTokenFragment)()
                }
            }
        }
        refreshTradeHoldBanner()
    }

    private fun setupWatchlistButton() {
        // The event reports the state the user is switching to. The star icon changes only when
        // the watchlist state observer delivers the new state.
        binding?.mctFavorites?.setOnClickListener {
            marketViewModel.submitEvent(
                AnalyticsEvent.Id.MARKET_TOKEN_DETAILS_FAVORITE_CLICKED,
                *tokenDetailProps(),
                Pair("isOn", !isFavorite)
            )
            if (isFavorite) {
                marketViewModel.removeFromWatchlist(resolvedId)
            } else {
                marketViewModel.addToWatchlist(resolvedId)
            }
        }
    }

    private fun showChartLoading() {
        // Puts the chart area into a loading state before a new interval is fetched.
        // setChartVisibility undoes it when data or an empty result is drawn.
        binding?.apply {
            mctChartNoData.visibility = View.GONE
            mctLoading.visibility = View.VISIBLE
            mctPriceChartMarker.visibility = View.INVISIBLE
            mctPriceChart.visibility = View.INVISIBLE
            mctVolumeChart.visibility = View.INVISIBLE
            mctChartTimeScale.visibility = View.INVISIBLE
            mctChartLabelMin.visibility = View.INVISIBLE
            mctChartLabelMax.visibility = View.INVISIBLE
            mctChartContainer.isEnabled = false
        }
    }

    /**
     * Accounts are grouped by the exact address string, so the same address in two letter cases
     * gives two rows. Each row sums its non-zero entries, using the decimals at the id's index in
     * cryptoIds or 18 when the id is not found. Rows whose total is zero are dropped. Names come
     * from primary balances or the address's last eight characters, and fiat is the total times
     * price.
     */
    private fun showPerAccountBalances(
        balances: List<MiniBalanceResponse>,
        cryptoIds: List<String>,
        decimals: List<Int>,
        details: MarketCollectionMeta,
        price: BigDecimal
    ) {
        // Group by address, filter non-zero
        val grouped = balances.groupBy { it.address }
        val items = grouped.mapNotNull { (addrStr, accBalances) ->
            var totalBalance = BigDecimal.ZERO
            for (b in accBalances) {
                val rawWei = b.balance.hexToBigInteger()
                if (rawWei == BigInteger.ZERO) continue
                val idx = cryptoIds.indexOf(b.id)
                val tokenDecimals = if (idx in decimals.indices) decimals[idx] else 18
                totalBalance += rawWei.toTokenValue(tokenDecimals)
            }
            if (totalBalance.compareTo(BigDecimal.ZERO) == 0) return@mapNotNull null
            val card = primaryBalances.find { it.address.address.equals(addrStr, ignoreCase = true) }
            val name = card?.accountName ?: addrStr.takeLast(8)
            val address = Address.createRaw(addrStr)
            val fiat = totalBalance.multiply(price)
            AccountBalanceItem(name, address, totalBalance, fiat, card)
        }

        // The balance is marked ready even when no row survives, and in that case no balance
        // container or swap buttons are changed.
        balanceReady = true
        tryShowContent()
        MewLog.d("MCTFragment", "showPerAccountBalances: byAddress=${grouped.size} items=${items.size} primaryBalances=${primaryBalances.size} willShowContainer=${!items.isNullOrEmpty()}")
        if (!items.isNullOrEmpty()) {
            hasPerAccountBalances = true
            binding?.mctBalanceTitle?.visibility = View.GONE
            binding?.mctBalanceAmount?.visibility = View.GONE
            binding?.mctBalanceFiat?.visibility = View.GONE
            binding?.mctButtonSwapAccount?.root?.visibility = View.GONE
            // With a list showing, only the market swap button remains, visible when a contract is
            // known and disabled in unavailable regions. The single-balance views, account and
            // default swap buttons and the action row are hidden.
            binding?.mctActions?.visibility = View.GONE
            binding?.mctButtonSwapDefault?.root?.visibility = View.GONE
            binding?.mctButtonSwapMarket?.root?.visibility = if (tokenContract != null) View.VISIBLE else View.GONE
            binding?.mctButtonSwapMarket?.accountDetailsButtonSwap?.isEnabled = !isUnavailableRegion
            binding?.mctBalanceList?.let { rv ->
                rv.layoutManager = LinearLayoutManager(requireContext())
                rv.adapter = AccountBalanceAdapter(items, details.icon, details.symbol ?: metaSymbol, isRwa(), currency, exchangeRate) { item ->
                    onPerAccountItemSelected(item)
                }
                rv.visibility = View.VISIBLE
                binding?.mctBalanceContainer?.visibility = View.VISIBLE
            }
        }
    }

    private fun onPerAccountItemSelected(item: AccountBalanceItem) {
        // Needs both a matched balance record and the main activity. Otherwise the tap is ignored.
        val balanceInfo = item.balanceInfo ?: return
        val activity = activity as? MewWalletMainActivity ?: return
        activity.fragmentTransactor?.add(
            AccountDetailsFragment.newInstance(balanceInfo),
            FragmentTransactor.Animate.SLIDE_FADE
        )
    }

    /**
     * Shows the combined balance of the given entries, limited to the current account when one is set.
     */
    private fun showSingleBalance(
        balances: List<MiniBalanceResponse>,
        cryptoIds: List<String>,
        decimalsList: List<Int>,
        meta: MarketCollectionMeta,
        price: BigDecimal
    ) {
        // Address comparison ignores case. With no account argument, every entry counts toward the
        // total.
        val filtered = accountAddress?.let { addr ->
            balances.filter { it.address.equals(addr, true) }
        } ?: balances
        var totalBalance = BigDecimal.ZERO
        var detectedBlockchain: Blockchain? = null

        for (bal in filtered) {
            val raw = bal.balance.hexToBigInteger()
            if (raw == BigInteger.ZERO) continue

            val index = cryptoIds.indexOf(bal.id)
            // An id that is missing from cryptoIds, or an index beyond the decimals list, falls
            // back to 18 decimals.
            val decimals = if (index >= 0) decimalsList.getOrElse(index) { 18 } else 18
            totalBalance = totalBalance.add(raw.toTokenValue(decimals))

            if (detectedBlockchain == null) {
                // The number before the first colon is the chain id; an id without a numeric part
                // passes -1.
                val addOnId = bal.id.substringBefore(":").toIntOrNull()
                // Only the first non-zero entry sets the chain, so a total spread over chains
                // shows that first chain's icon.
                detectedBlockchain = Blockchain.getBlockchainOrNull(addOnId ?: -1)
            }
        }


        // Marked ready before the views are filled, so the page appears in the same pass.
        balanceReady = true
        tryShowContent()
        val showContainer = totalBalance.compareTo(BigDecimal.ZERO) != 0
        MewLog.d("MCTFragment", "showSingleBalance: filtered=${filtered.size} totalBalance=$totalBalance willShowContainer=$showContainer")

        // A zero total clears the fiat balance used by the hide rule and hides the amount rows.
        // The container stays visible with the action buttons.
        if (totalBalance.compareTo(BigDecimal.ZERO) == 0) {
            currentTokenFiatBalance = BigDecimal.ZERO
            binding?.mctBalanceTitle?.visibility = View.GONE
            binding?.mctBalanceAmount?.visibility = View.GONE
            binding?.mctBalanceFiat?.visibility = View.GONE
            binding?.mctButtonSwapAccount?.root?.visibility = View.GONE
            binding?.mctBalanceContainer?.visibility = View.VISIBLE
            setupActionButtons()
            return
        }

        binding?.mctBalanceTitle?.visibility = View.VISIBLE
        binding?.mctBalanceAmount?.visibility = View.VISIBLE
        binding?.mctBalanceFiat?.visibility = View.VISIBLE

        // The fiat figure is the token total times the meta price. The stored value feeds the
        // LOW_VALUE hide rule, and the shown text is converted with the current rate.
        val fiatValue = totalBalance.multiply(price)
        currentTokenFiatBalance = fiatValue
        binding?.mctBalanceAmount?.setData(meta.icon, meta.symbol ?: metaSymbol, totalBalance, meta.isRwa())
        if (isRwa()) {
            // ETHEREUM is used when no non-zero entry carried a known chain prefix.
            val chain = detectedBlockchain ?: Blockchain.ETHEREUM
            binding?.mctBalanceAmount?.setSmallIcon(chain)
            binding?.mctBalanceAmount?.setBalanceStyle(meta.symbol?: metaSymbol, meta.isRwa())
        }
        binding?.mctBalanceFiat?.text = fiatValue.withSuffix(requireContext(), currency, exchangeRate, true)
        binding?.mctBalanceContainer?.visibility = View.VISIBLE

        // Header, swap visibility and action buttons are refreshed last, because they depend on
        // the total being non-zero.
        setupBalanceAccountHeader()
        updateSwapButtonVisibility()
        setupActionButtons()
    }

    override fun onFragmentResume() {
        // The banner is checked again on each resume, so a reward claimed elsewhere hides it when
        // the user returns.
        super.onFragmentResume()
        refreshTradeHoldBanner()
    }

    override fun onCreateAnimationFinished() {
        super.onCreateAnimationFinished()
    }

    override fun onPause() {
        // Dismissed before the base pause runs so the popup is not left attached to a paused
        // window.
        hideTokenPopupMenu.dismiss()
        super.onPause()
    }

    private fun tokenDetailProps(): Array<Pair<String, String?>> {
        // The contract comes from tokenContract, or, for ids starting with "crypto:", from the
        // third colon-separated part: "crypto:1:0xabc" gives "0xabc". Other ids report null.
        return arrayOf(
            Pair("agnostic_id", metaId),
            Pair("contract_address", tokenContract?.address ?: metaId.takeIf { it.startsWith("crypto:") }?.split(":")?.getOrNull(2)),
            Pair("from", from),
            Pair("token", metaSymbol)
        )
    }

    /**
     * Hides the loading view and shows the scroll content once token details,
     * chart and balance have all loaded.
     */
    private fun tryShowContent() {
        MewLog.d("MCTFragment", "tryShowContent: tokenDetailReady=$tokenDetailReady chartReady=$chartReady balanceReady=$balanceReady")
        // Repeated calls are harmless, because they only set visibility. If any flag never turns
        // true, the loader stays up.
        if (tokenDetailReady && chartReady && balanceReady) {
            binding?.mctPageLoading?.visibility = View.GONE
            binding?.mctScroll?.visibility = View.VISIBLE
        }
    }

    /**
     * Resolves the chains from the ids' numeric part and toggles the
     * available networks and unavailable region views.
     */
    private fun updateAvailableChains(ids: List<String>) {
        // Ids without a numeric prefix or with an unknown chain are skipped. Duplicates are kept,
        // so two ids on one chain list that chain twice.
        val chains = ids.mapNotNull { id ->
            id.substringBefore(":").toIntOrNull()?.let { Blockchain.getBlockchainOrNull(it) }
        }.toList()
        availableChainsState.value = chains
        binding?.mctAvailableNetworks?.visibility =
            if (isRwa() && chains.isNotEmpty() && !isUnavailableRegion) View.VISIBLE else View.GONE
        binding?.mctUnavailableRegion?.visibility =
            if (isUnavailableRegion) View.VISIBLE else View.GONE
    }

    private fun updateHideButtonState() {
        // Any mode other than LOW_VALUE and ALWAYS shows the visible label.
        binding?.mctHideMode?.setText(
            when (hiddenTokenMode) {
                MarketHiddenTokenMode.LOW_VALUE -> R.string.market_item_asset_auto_hidden
                MarketHiddenTokenMode.ALWAYS -> R.string.market_item_asset_hidden
                else -> R.string.market_item_asset_visible
            }
        )
    }

    /**
     * Paints the change row with the absolute percentage, a green or red
     * colour and an up or down arrow depending on the sign of [change].
     */
    private fun updatePriceAndChange(change: BigDecimal?, interval: TimeInterval) {
        // Zero counts as positive and is shown green with an up arrow. A null result from
        // formatMoney prints "0.00".
        val context = context ?: return
        if (change == null) return
        val isPositive = change.signum() >= 0
        val text = (change.abs().formatMoney(2) ?: "0.00") + "%"
        val color = if (isPositive) changeGreen else changeRed
        val drawable = context.getDrawable(if (isPositive) R.drawable.marketarrowup else R.drawable.marketarrowdown)
        binding?.mctChangeBig?.text = text
        binding?.mctChangeBig?.setTextColor(color)
        binding?.mctChangeBig?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        binding?.mctChangeBig?.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.dimen_2dp)
    }

    /**
     * Shows the account swap button when hiding is allowed, otherwise the default one
     * when there are no per-account balances; both need a token contract and are
     * disabled in unavailable regions.
     */
    private fun updateSwapButtonVisibility() {
        // The market swap button is left alone here, because showPerAccountBalances manages it.
        // hasPerAccountBalances only ever turns true, so once the list shows, the default button
        // stays hidden.
        val swappable = tokenContract != null
        val showSwapAccount = allowHide && swappable
        val showSwapDefault = !allowHide && swappable && !hasPerAccountBalances
        MewLog.d("MCTFragment", "updateSwapButtonVisibility: allowHide=${allowHide} swappable=$swappable hasPerAccountBalances=$hasPerAccountBalances tokenContract=${tokenContract?.address} swapAccount=$showSwapAccount swapDefault=$showSwapDefault isUnavailableRegion=${isUnavailableRegion}")
        binding?.mctButtonSwapAccount?.root?.visibility = if (showSwapAccount) View.VISIBLE else View.GONE
        binding?.mctButtonSwapAccount?.accountDetailsButtonSwap?.visibility =
            if (showSwapAccount) View.VISIBLE else View.GONE
        binding?.mctButtonSwapDefault?.root?.visibility = if (showSwapDefault) View.VISIBLE else View.GONE
        // Enablement is set from the region rule even while the buttons are hidden, so they come
        // back in the right state.
        binding?.mctButtonSwapAccount?.accountDetailsButtonSwap?.isEnabled = !isUnavailableRegion
        binding?.mctButtonSwapDefault?.accountDetailsButtonSwap?.isEnabled = !isUnavailableRegion
    }


    companion object {
        /**
         * Values for the "from" argument, which is reported in every token-detail analytics event.
         */
        const val SOURCE_LIDO = "lido"
        const val SOURCE_MARKETS = "markets"
        const val SOURCE_PUSH_NOTIFICATION = "push_notification"
        const val SOURCE_WALLET = "wallet"
        const val SOURCE_WALLET_TOKENS_LIST_CRYPTO = "wallet_tokens_list_crypto"
        const val SOURCE_WALLET_TOKENS_LIST_STOCKS = "wallet_tokens_list_stocks"

        /**
         * Tries the blockchain name, matched against enum names ignoring case, then the numeric
         * blockchain id, then the currency symbol. Returns null when there are no arguments or no
         * step matches.
         */
        private fun resolvedBlockchainDelegate(fragment: MarketCollectionTokenFragment): Blockchain? {
            val args = fragment.arguments ?: return null
            val networkName = args.getString(ARG_BLOCKCHAIN_NAME)
            networkName?.let { name ->
                Blockchain.entries.firstOrNull { it.name.equals(name, ignoreCase = true) }?.let { return it }
            }
            val networkId = args.getString(ARG_BLOCKCHAIN_ID)
            networkId?.toIntOrNull()?.let { id ->
                Blockchain.getBlockchainOrNull(id)?.let { return it }
            }

            val currency = args.getString(ARG_CURRENCY) ?: return null
            val cryptoIds = args.getStringArrayList(ARG_META_CRYPTO_IDS).orEmpty()
            // The first entry whose symbol equals the currency, ignoring case, wins. When crypto
            // ids exist, its chain id must also appear as one of their prefixes.
            return Blockchain.entries.firstOrNull { token ->
                token.symbol.equals(currency, ignoreCase = true) &&
                    (cryptoIds.isEmpty() || cryptoIds.any { it.substringBefore(":") == token.chainId.toString() })
            }
        }

        /**
         * The lazy fields read some of these keys through string literals, so the literal and the
         * constant must stay equal.
         */
        private const val ARG_META_ID = "arg_meta_id"

        private const val ARG_META_NAME = "arg_meta_name"

        private const val ARG_META_SYMBOL = "arg_meta_symbol"

        private const val ARG_META_ICON = "arg_meta_icon"

        private const val ARG_META_PRICE = "arg_meta_price"

        private const val ARG_META_CRYPTO_IDS = "arg_meta_crypto_ids"

        private const val ARG_ALLOW_HIDE = "arg_allow_hide"

        private const val ARG_ACCOUNT_ADDRESS = "arg_account_address"

        private const val ARG_BUTTONS_DISABLED = "arg_buttons_disabled"

        private const val ARG_FROM = "arg_from"
        private const val ARG_BLOCKCHAIN_ID = "arg_blockchain_id"
        private const val ARG_BLOCKCHAIN_NAME = "arg_blockchain_name"
        private const val ARG_CURRENCY = "arg_currency"
        private const val ARG_PREFERRED_CHAIN_ID = "arg_preferred_chain_id"

        /**
         * A null name or symbol is stored as an empty string, and the price comes from crypto
         * first, then stock. Ids are written only when crypto ids exist, and the account is stored
         * as its address string.
         */
        fun newInstance(
            meta: MarketCollectionMeta,
            allowHide: Boolean = false,
            accountAddress: Address? = null,
            isButtonsDisabled: Boolean = false,
            from: String = "markets",
        ) = MarketCollectionTokenFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_META_ID, meta.id)
                putString(ARG_META_NAME, meta.name ?: "")
                putString(ARG_META_SYMBOL, meta.symbol ?: "")
                putString(ARG_META_ICON, meta.icon)
                putString(ARG_META_PRICE, meta.crypto?.price ?: meta.stock?.price)
                meta.crypto?.ids?.let { putStringArrayList(ARG_META_CRYPTO_IDS, ArrayList(it)) }
                putBoolean(ARG_ALLOW_HIDE, allowHide)
                accountAddress?.let { putString(ARG_ACCOUNT_ADDRESS, it.address) }
                putBoolean(ARG_BUTTONS_DISABLED, isButtonsDisabled)
                putString(ARG_FROM, from)
            }
        }

        /**
         * Writes only id, name, symbol, icon and source. That leaves no ids, so no contract or
         * chart exists until token details arrive, with hiding off and buttons enabled.
         */
        fun newInstance(
            metaId: String,
            metaName: String,
            metaSymbol: String,
            metaIcon: String?,
            from: String,
        ) = MarketCollectionTokenFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_META_ID, metaId)
                putString(ARG_META_NAME, metaName)
                putString(ARG_META_SYMBOL, metaSymbol)
                putString(ARG_META_ICON, metaIcon)
                putString(ARG_FROM, from)
            }
        }

        /**
         * Each of these readers returns an empty string, null or false when the bundle or key is
         * missing.
         */
        @JvmStatic
        private fun metaIdArg(fragment: MarketCollectionTokenFragment): String {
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

        /**
         * Resolves dimen_8dp through requireContext, so it throws when called while detached.
         */
        @JvmStatic
        private fun labelMarginsArg(fragment: MarketCollectionTokenFragment): Float {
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

        /**
         * The same tag as the "MCTFragment" literal used in the other log calls of this class.
         */
        private const val TAG = "MCTFragment"
    }
}
