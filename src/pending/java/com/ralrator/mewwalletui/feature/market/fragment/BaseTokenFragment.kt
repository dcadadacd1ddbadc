/*
 * Shows the market details screen for one token: toolbar, description, favorite toggle, explorer
 * link, price and volume charts with a drag pointer, and market statistics. onViewCreated
 * registers observers on MarketInfoModel first, then sends the requests, so every result comes
 * back through one of the on*Loaded callbacks. The selected time interval drives history reloads,
 * and only results for the interval still selected are drawn. The history callback stores the
 * first and last prices, which the drag handler later uses to color the pointer value. Subclasses
 * supply the contract, currency, exchange rate and swap-button handling.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import android.animation.ArgbEvaluator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.utils.Utils
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.MarketPriceVolumeHistory
import com.ralrator.mewwalletbl.data.PriceHistoryItem
import com.ralrator.mewwalletbl.data.VolumeHistoryItem
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.VibrateUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.MarketAssetAction
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.core.extension.isZero
import com.ralrator.mewwalletui.core.extension.isEth
import com.ralrator.mewwalletui.core.extension.getString
import com.ralrator.mewwalletui.core.extension.getExplorerAddressUrl
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.DisplaySizeHelper
import com.ralrator.mewwalletui.databinding.FragmentMarketItemBinding
import com.ralrator.mewwalletui.feature.earn.util.LidoParams
import com.ralrator.mewwalletui.feature.exchange.util.ViewUtils
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketInfoModel
import com.ralrator.mewwalletui.feature.market.data.TimeInterval
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.min

/**
 * Subclasses supply the token contract, currency and exchange rate, and decide how the swap button
 * reacts. The base class does the loading and drawing. Most view access goes through the nullable
 * binding, so calls made after the view is destroyed do nothing.
 */
abstract class BaseTokenFragment : BaseBindingActivityFragment<FragmentMarketItemBinding>() {

    /**
     * Used as is for the favorites and swap-token calls, and passed through replaceDefaultContact
     * for the market-info and history requests.
     */
    abstract val tokenContract: Address
    abstract fun setSwapButtonEnable(isEnable: Boolean)

    abstract val currency: AppCurrency
    abstract val exchangeRate: BigDecimal
    /**
     * Scroll distance, in pixels, over which the collapsed toolbar fades fully in. The lazy
     * dimension and color fields below need an attached context on first read.
     */
    private val toolbarScrollThreshold by lazy { resources.getDimension(R.dimen.dimen_100dp) }
    private val toolbarBackgroundColor by lazy { requireContext().getColor(R.color.surface_secondary) }
    private val startX by lazy { requireContext().resources.getDimension(R.dimen.dimen_20dp) }
    private val offset by lazy { requireContext().resources.getDimension(R.dimen.dimen_4dp) }
    private val labelMargins by lazy { requireContext().resources.getDimension(R.dimen.dimen_8dp) }
    private val charWidth by lazy { requireContext().resources.getDimension(R.dimen.dimen_8dp) }
    private val greenColor by lazy { requireContext().getColor(R.color.default_color) }
    private val redColor by lazy { requireContext().getColor(R.color.error) }
    private val grayColor by lazy { requireContext().getColor(R.color.primary_label) }
    /**
     * Pixel width of the chart area: screen width minus a 20dp margin on each side. Every x
     * mapping and label clamp depends on it.
     */
    private val chartWidth by lazy { DisplaySizeHelper.width - requireContext().resources.getDimension(R.dimen.dimen_20dp) * 2 }
    /**
     * Set by onHistoryDataLoaded and read by handleTouch to pick the pointer value color. Both
     * stay zero until the first history result arrives.
     */
    private var firstValue = BigDecimal.ZERO
    private var lastValue = BigDecimal.ZERO
    private var isFavorite = false

    /**
     * Read once when the fragment instance is constructed, so later wallet or blockchain changes
     * are not seen by this instance.
     */
    val isWalletsCreated = Preferences.wallet.getWalletAddresses().isNotEmpty()
    val blockchain = Preferences.persistent.getBlockchain()

    /**
     * x of the last highlighted chart point. Haptic feedback fires only when the pointer moves to
     * a different point.
     */
    private var hapticX = 0f
    lateinit var viewModel: MarketInfoModel

    fun isDefaultToken() = tokenContract.isDefault()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before any request below is sent, so no result can arrive
        // before its callback is attached.
        val model = ViewModelProvider(this)[MarketInfoModel::class]
        observe(model.getSwapTokenData, ::onTokensLoaded)
        observe(model.getMarketTokenInfo, ::onMarketInfoLoaded)
        observe(model.getPriceHistoryData, ::onHistoryDataLoaded)
        observe(model.getHideTokenResult, ::onTokenHidden)
        observe(model.getMarketFavoriteResult, ::onTokenInMarketFavorites)
        viewModel = model

        // The ratio is scrollY over the threshold, capped at 1. For example, a scrollY of 50 with
        // a threshold of 100 gives 0.5, a half-faded toolbar.
        binding?.marketItemScroll?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            transformToolbar(min(1f, scrollY / toolbarScrollThreshold))
        }
        binding?.marketItemClose?.setOnClickListener { close() }

        handleHorizontalDrag()
        setDefaultTokenDescription()
        setLidoTokenDescription()
        setOnClickTokenContract()
        setOnClickFavorite()
        setOnClickInterval()

        // isInFavorites and getSwapToken take the contract unchanged. Market info and history get
        // the converted raw address when the token is the default one.
        model.isInFavorites(tokenContract)
        model.getSwapToken(tokenContract)
        model.loadMarketInfo(replaceDefaultContact(tokenContract, false))
        // Falls back to DAY if the interval view is not available yet.
        model.getPriceHistory(
            replaceDefaultContact(tokenContract, false),
            binding?.marketItemInterval?.getSelected() ?: TimeInterval.DAY)
    }

    /**
     * Applies the ratio as alpha to the collapsed toolbar's logo, name, symbol, shadow and border.
     * The background is blended from the elevated surface color at ratio 0 to the secondary
     * surface color at ratio 1.
     */
    private fun transformToolbar(ratio: Float) {
        val min = min(1f, ratio)
        binding?.marketItemLogo?.alpha = min
        binding?.marketItemName?.alpha = min
        binding?.marketItemSymbol?.alpha = min
        binding?.marketItemToolbarShadow?.alpha = min
        binding?.marketItemToolbarBorder?.alpha = min
        val argbEvaluator = ArgbEvaluator()
        val colorBegin = requireContext().getColor(R.color.surface_elevated_primary)
        binding?.marketItemToolbarSmall?.setBackgroundColor(
            argbEvaluator.evaluate(min, colorBegin, toolbarBackgroundColor) as Int)
    }

    private fun setOnClickTokenContract() {
        // The default token has no contract page, so the button is hidden for it.
        binding?.marketItemContractButton?.isVisible = !isDefaultToken()
        binding?.marketItemContractButton?.setOnClickListener {
            context?.let {
                CustomTabsIntent.Builder().build()
                    .launchUrl(
                        it,
                        blockchain.getExplorerAddressUrl(tokenContract).toUri()
                    )
            }
        }
    }

    /**
     * The icon and toast change at once, without waiting for the view model's result. isFavorite
     * flips only after the request has been chosen from its old value.
     */
    private fun setOnClickFavorite() {
        binding?.marketItemFavorites?.setOnClickListener {
            if (isFavorite) {
                viewModel.removeFromFavorites(tokenContract)
                binding?.marketItemFavorites?.setImageDrawable (requireContext().getDrawable(R.drawable.ic_star_blank))
                Toast.makeText(
                    requireContext(),
                    R.string.dapp_webview_menu_removed_favorites,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                viewModel.addToFavorites(tokenContract)
                binding?.marketItemFavorites?.setImageDrawable (requireContext().getDrawable(R.drawable.ic_star_fill))
                Toast.makeText(
                    requireContext(),
                    R.string.dapp_webview_menu_added_favorites,
                    Toast.LENGTH_SHORT
                ).show()
            }
            isFavorite = !isFavorite
        }
    }

    /**
     * The loader is shown right away. The new history result hides it again through
     * setChartVisibility, and only if that interval is still selected when the result arrives.
     */
    private fun setOnClickInterval() {
        binding?.marketItemInterval?.setCallback {
            binding?.marketItemLoading?.isVisible = true
            viewModel.getPriceHistory(replaceDefaultContact(tokenContract, false), it)
        }
    }

    fun setScrolledToolbarData(symbol: String, name: String, icon: String?) {
        binding?.marketItemLogo?.setLogo(symbol, icon)
        binding?.marketItemName?.text = name
        binding?.marketItemSymbol?.text = symbol
    }

    fun setToolbarData(
        symbol: String,
        name: String,
        icon: String?,
        price: BigDecimal?,
        currency: AppCurrency,
        exchangeRate: BigDecimal
    ) {
        binding?.marketItemToolbar?.setData(
            name,
            symbol,
            icon,
            price ?: BigDecimal.ZERO,
            currency,
            exchangeRate
        )
    }

    /**
     * Shows both the separator and the description container, which stay hidden until some
     * description is set.
     */
    fun setTokenDescription(text: String) {
        binding?.marketItemSeparator?.isVisible = true
        binding?.marketItemDescriptionContainer?.isVisible = true
        binding?.marketItemDescription?.text = text
    }

    /**
     * Takes the text from a blockchain-specific string looked up by key, so each chain can show
     * its own wording.
     */
    private fun setDefaultTokenDescription() {
        if (isDefaultToken()) {
            setTokenDescription(blockchain.getString(requireContext(), "market_item_description"))
        }
    }

    private fun setLidoTokenDescription() {
        // Applies only when LidoParams holds a token whose contract equals this one. Because it
        // runs after setDefaultTokenDescription, its text wins if both match.
        if (LidoParams.token != null && LidoParams.token?.contract == tokenContract) {
            setTokenDescription(getString(R.string.market_item_description_steth))
        }
    }

    // Converts between the local default address and the raw native-token address
    fun replaceDefaultContact(address: Address, toLocal: Boolean): Address {
        // With toLocal true, an address that passes isEth becomes the default address. With
        // toLocal false, the default address becomes the fixed raw one. Any other address is
        // returned unchanged.
        return when {
            toLocal && address.isEth() -> Address.createDefault()
            !toLocal && address.isDefault() -> Address.createRaw("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee")
            else -> address
        }
    }

    /**
     * Returns the longest formatted date and the longest formatted value, each as a character
     * count. One is added to the value length, and a null from formatMoney counts as 1. Empty data
     * gives (0, 0).
     */
    private fun calculateMaxTextLength(data: List<PriceHistoryItem>): Pair<Int, Int> {
        var maxDateLength = 0
        var maxValueLength = 0
        data.forEach {
            val len = (it.value.formatMoney()?.length ?: 0) + 1
            if (len >= maxValueLength) {
                maxValueLength = len
            }
            val timeLen = formatTime(it.timestamp.time).length
            if (timeLen >= maxDateLength) {
                maxDateLength = timeLen
            }
        }

        return Pair(maxDateLength, maxValueLength)
    }

    /**
     * Builds a new formatter on each call, using the device locale and a localized delimiter
     * quoted between the date and the time.
     */
    private fun formatTime(timestamp: Long): String {
        return SimpleDateFormat(
            "MMM d yyyy '" + getString(R.string.swap_details_time_delimiter) + "' h:mm a",
            Locale.getDefault()
        ).format(timestamp)
    }

    // Pads the history with zero values back to the start of the interval
    private fun fillZeroValues(
        interval: TimeInterval,
        prices: MutableList<PriceHistoryItem>,
        volumes: MutableList<VolumeHistoryItem>
    ) {
        // Walks backward from the first price's timestamp, one step at a time, until the
        // interval's start (now minus the interval, plus a small margin) is reached. It prepends
        // zero-valued price and volume entries with matching timestamps, so a short history still
        // spans the full chart. For example, with DAY, now at 12:00 and the first price at 14:00
        // yesterday, the start is 13:00 yesterday. The loop then adds six entries, from 13:00 to
        // 13:50, in 10-minute steps. An empty list is left untouched.
        if (prices.isNotEmpty()) {
            val calendar = Calendar.getInstance()
            calendar.time = prices.first().timestamp
            val finishCalendar = Calendar.getInstance()
            when (interval) {
                TimeInterval.YEAR -> {
                    finishCalendar.add(Calendar.YEAR, -1)
                    finishCalendar.add(Calendar.DAY_OF_MONTH, 2)
                    // The check runs before each step, so the last entry added can land exactly on
                    // the start time or just before it.
                    while (calendar.time > finishCalendar.time) {
                        calendar.add(Calendar.DAY_OF_MONTH, -1)
                        prices.add(0, PriceHistoryItem(calendar.time, BigDecimal.ZERO))
                        volumes.add(0, VolumeHistoryItem(calendar.time, BigDecimal.ZERO))
                    }
                }

                TimeInterval.MONTH3 -> {
                    finishCalendar.add(Calendar.MONTH, -3)
                    finishCalendar.add(Calendar.DAY_OF_MONTH, 1)
                    while (calendar.time > finishCalendar.time) {
                        calendar.add(Calendar.HOUR_OF_DAY, -6)
                        prices.add(0, PriceHistoryItem(calendar.time, BigDecimal.ZERO))
                        volumes.add(0, VolumeHistoryItem(calendar.time, BigDecimal.ZERO))
                    }
                }

                TimeInterval.MONTH -> {
                    finishCalendar.add(Calendar.MONTH, -1)
                    finishCalendar.add(Calendar.HOUR_OF_DAY, 6)
                    while (calendar.time > finishCalendar.time) {
                        calendar.add(Calendar.HOUR_OF_DAY, -2)
                        prices.add(0, PriceHistoryItem(calendar.time, BigDecimal.ZERO))
                        volumes.add(0, VolumeHistoryItem(calendar.time, BigDecimal.ZERO))
                    }
                }

                TimeInterval.WEEK -> {
                    finishCalendar.add(Calendar.WEEK_OF_MONTH, -1)
                    finishCalendar.add(Calendar.HOUR_OF_DAY, 3)
                    while (calendar.time > finishCalendar.time) {
                        calendar.add(Calendar.HOUR_OF_DAY, -1)
                        prices.add(0, PriceHistoryItem(calendar.time, BigDecimal.ZERO))
                        volumes.add(0, VolumeHistoryItem(calendar.time, BigDecimal.ZERO))
                    }
                }

                TimeInterval.DAY -> {
                    finishCalendar.add(Calendar.DAY_OF_MONTH, -1)
                    finishCalendar.add(Calendar.HOUR_OF_DAY, 1)
                    while (calendar.time > finishCalendar.time) {
                        calendar.add(Calendar.MINUTE, -10)
                        prices.add(0, PriceHistoryItem(calendar.time, BigDecimal.ZERO))
                        volumes.add(0, VolumeHistoryItem(calendar.time, BigDecimal.ZERO))
                    }
                }
            }
        }
    }

    /**
     * isInvisible keeps the chart views' layout space while data loads, so the screen does not
     * jump. The loader is gone exactly when the charts are visible.
     */
    private fun setChartVisibility(isVisible: Boolean) {
        binding?.capitalizePriceChartMarker?.isInvisible = !isVisible
        binding?.capitalizePriceChart?.isInvisible = !isVisible
        binding?.capitalizeVolumeChart?.isInvisible = !isVisible
        binding?.capitalizeChartTimeScale?.isInvisible = !isVisible
        binding?.capitalizeChartLabelMin?.isInvisible = !isVisible
        binding?.capitalizeChartLabelMax?.isInvisible = !isVisible
        binding?.capitalizePriceChartContainer?.isEnabled = isVisible
        binding?.marketItemLoading?.isGone = isVisible
    }

    /**
     * Clamps a touch x into [startX, startX + chartWidth]. For example, with startX 20 and
     * chartWidth 320, an x of 5 becomes 20 and an x of 400 becomes 340.
     */
    private fun getLimittedX(x: Float): Float {
        val endX = chartWidth + startX
        return when {
            x < startX -> startX
            x > endX -> endX
            else -> x
        }
    }

    /**
     * The first lambda runs while dragging, and the second when the drag ends. Both do nothing
     * until the price chart holds LineData, meaning history has been drawn. While dragging, page
     * scrolling is turned off so the horizontal drag is not taken by the scroll view.
     */
    private fun handleHorizontalDrag() {
        ViewUtils.handleHorizontalDrag(binding?.capitalizePriceChartContainer, {
            val lineData = binding?.capitalizePriceChart?.data
            if (lineData is LineData) {
                handleTouch(it)
                binding?.marketItemInterval?.isGone = true
                binding?.capitalizeChartPointerLabel?.isVisible = true
                binding?.capitalizeChartPointerTime?.isVisible = true
                binding?.capitalizeChartPointer?.isVisible = true
                binding?.capitalizeChartLabelMax?.isGone = true
                binding?.capitalizeChartLabelMin?.isGone = true
                binding?.marketItemScroll?.setScrollingEnabled(false)
            }
        }, {
            val lineData = binding?.capitalizePriceChart?.data
            if (lineData is LineData) {
                binding?.marketItemScroll?.setScrollingEnabled(true)
                binding?.marketItemInterval?.isVisible = true
                binding?.capitalizeChartPointerLabel?.isGone = true
                binding?.capitalizeChartPointerTime?.isGone = true
                binding?.capitalizeChartPointer?.isGone = true
                binding?.capitalizeChartLabelMax?.isVisible = true
                binding?.capitalizeChartLabelMin?.isVisible = true
                // Clears the highlight on both the marker and the volume chart, so no stale
                // pointer stays after release.
                binding?.capitalizePriceChartMarker?.resetHighlight()
                binding?.capitalizeVolumeChart?.resetHighlight()
            }
        })
    }

    /**
     * setHighLight receives the x offset inside the chart and returns a triple. In the code below,
     * its first element is used as the point's x, its second as a timestamp for formatting and for
     * the volume chart, and its third as the price compared with firstValue.
     */
    private fun handleTouch(x: Float) {
        val lmitedX = getLimittedX(x)
        binding?.capitalizePriceChartMarker?.setHighLight(lmitedX - startX)?.let {
            binding?.capitalizeVolumeChart?.setHighLight(it.second)
            // Green only when the pointed price is above the first price and the interval ends
            // above its start. Red only when the pointed price is not above the first price and
            // the interval ends below its start. Every other case is gray.
            val valueColor = if (it.third > firstValue) {
                if (lastValue > firstValue) greenColor else grayColor
            } else {
                if (lastValue < firstValue) redColor else grayColor
            }
            binding?.capitalizeChartPointerLabelText?.setTextColor(valueColor)

            val valueText =
                it.third.withSuffix(requireContext(), currency, exchangeRate, true)
            binding?.capitalizeChartPointerLabelText?.text = valueText
            // Label width is estimated as the character count times a fixed per-character width.
            binding?.capitalizeChartPointerLabel?.layoutParams?.width =
                (valueText.length * charWidth).toInt()
            binding?.capitalizeChartPointerTime?.text = formatTime(it.second)
            binding?.capitalizeChartPointer?.x = it.first + startX

            moveLabelToX(requireBinding().capitalizeChartPointerLabel, it.first + startX)
            moveLabelToX(requireBinding().capitalizeChartPointerLabel, lmitedX)
            moveLabelToX(requireBinding().capitalizeChartPointerTime, it.first + startX)

            // Comparing the point's x, not the raw touch x, limits vibration to moments when the
            // highlight jumps to another point.
            if (hapticX != it.first) {
                hapticX = it.first
                VibrateUtils.hapticEffect(context)
            }
        }
    }

    /**
     * Centers the view on newX, but keeps it inside the chart edges and aligns its text toward
     * whichever edge it touches. For example, with startX 20, chartWidth 320, offset 4 and width
     * 80 (half 40): a newX of 50 is below 56, so x becomes 16 and the text aligns to the start. A
     * newX of 310 is above 304, so x becomes 264. A newX of 200 gives an x of 160, centered.
     */
    private fun moveLabelToX(view: View, newX: Float) {
        val labelWidth = view.layoutParams.width
        val halfWidth = labelWidth / 2
        val middlePoint = startX + halfWidth
        val newXEnd = startX + chartWidth - halfWidth + offset
        view.x = when {
            newX < middlePoint - offset -> {
                if (view is TextView) view.gravity = Gravity.START
                startX - offset
            }
            newX > newXEnd -> {
                if (view is TextView) view.gravity = Gravity.END
                newXEnd - halfWidth
            }
            else -> {
                if (view is TextView) view.gravity = Gravity.CENTER
                newX - halfWidth
            }
        }
    }

    internal fun onMarketInfoLoaded(marketItem: MarketItem?) {
        // A null result hides the chart and the statistics and shows the no-info view. It also
        // sets a negative top margin of 1dp in pixels on the balance container.
        if (marketItem != null) {
            // A missing price is shown as zero. Each missing statistic below is shown as a dash.
            val price = marketItem.price ?: BigDecimal.ZERO
            binding?.marketItemToolbar?.setPrice(price, marketItem.currency, marketItem.exchangeRate)

            binding?.capitalizeMarketCapText?.let {
                it.text = marketItem.marketCap?.withSuffix(
                    requireContext(),
                    marketItem.currency,
                    marketItem.exchangeRate
                ) ?: "—"
            }
            binding?.capitalizeVolumeText?.let {
                it.text = marketItem.volume24h?.withSuffix(
                    requireContext(),
                    marketItem.currency,
                    marketItem.exchangeRate
                ) ?: "—"
            }
            binding?.capitalizeSupplyText?.let {
                it.text = marketItem.circulatingSupply
                    ?.withSuffix(requireContext(), marketItem.symbol) ?: "—"
            }
            binding?.capitalizeTotalSupplyText?.let {
                it.text =
                    marketItem.totalSupply?.withSuffix(requireContext(), marketItem.symbol) ?: "—"
            }
            binding?.marketItemNoInfo?.isGone = true
        } else {
            binding?.capitalizePriceChartContainer?.isGone = true
            binding?.capitalizeContainer?.isGone = true
            binding?.marketItemNoInfo?.isVisible = true
            binding?.marketItemBalanceContainer?.let {
                (it.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    -Utils.convertDpToPixel(1f).toInt()
            }
        }
    }

    /**
     * Waits for the fragment transition to finish before drawing. A null payload does nothing. A
     * result for an interval other than the one now selected is dropped, so an older, slower
     * request cannot overwrite the current chart.
     */
    internal fun onHistoryDataLoaded(data: Pair<TimeInterval, MarketPriceVolumeHistory>?) {
        addOnFragmentAnimationFinishedListener {
            val (interval, history) = data ?: return@addOnFragmentAnimationFinishedListener
            if (interval == binding?.marketItemInterval?.getSelected()) {
                val prices = history.prices.toMutableList()
                val volumes = history.volumes.toMutableList()

                // Padding runs before firstValue is read, so after padding the first price is zero
                // whenever any entries were prepended.
                fillZeroValues(interval, prices, volumes)

                // An empty history sets both values to one.
                firstValue = prices.firstOrNull()?.value ?: BigDecimal.ONE
                lastValue = prices.lastOrNull()?.value ?: BigDecimal.ONE
                val totalInterval = BigDecimal(100)
                // The change is (last − first) / first, multiplied by 100 below. For example, 50 →
                // 60 gives 0.2, shown as 20. A zero first value sets the ratio to one, so the
                // change shown is 100.
                val persentChange =
                    if (firstValue.isZero()) BigDecimal.ONE
                    else (lastValue - firstValue) / firstValue
                binding?.marketItemToolbar?.setChange(
                    totalInterval * persentChange,
                    requireBinding().marketItemInterval.getSelected()
                )
                // Widths are set on each chart before its values, and the marker is prepared with
                // marker() before it receives data.
                binding?.capitalizePriceChart?.setCalculatedWidth(chartWidth)
                binding?.capitalizePriceChartMarker?.setCalculatedWidth(chartWidth)
                binding?.capitalizePriceChartMarker?.marker()
                binding?.capitalizeVolumeChart?.setCalculatedWidth(chartWidth)
                binding?.capitalizePriceChartMarker?.setValues(prices)
                binding?.capitalizePriceChart?.setValues(prices)
                binding?.capitalizeVolumeChart?.setValues(volumes)
                binding?.capitalizeChartTimeScale?.setData(
                    prices.map { it.timestamp },
                    requireBinding().marketItemInterval.getSelected()
                )
                // The first number sizes the pointer's time label and the second sizes its value
                // label. The value label is resized again on each drag step in handleTouch.
                val (len, maxLen) = calculateMaxTextLength(prices)
                binding?.capitalizeChartPointerTime?.layoutParams?.width =
                    (len * charWidth).toInt()
                binding?.capitalizeChartPointerLabel?.layoutParams?.width =
                    (maxLen * charWidth).toInt()
                binding?.capitalizeChartLabelMax?.isVisible = true
                // The max and min labels show the right axis bounds after setValues. Each label is
                // placed at the x where the chart reaches that extreme, shifted by startX into
                // screen space.
                var valueText = BigDecimal(requireBinding().capitalizePriceChart.axisRight.mAxisMaximum.toString())
                    .withSuffix(requireContext(), currency, exchangeRate, true)
                binding?.capitalizeChartLabelMaxText?.text = valueText
                binding?.capitalizeChartLabelMax?.layoutParams?.width =
                    (valueText.length * charWidth + labelMargins).toInt()
                moveLabelToX(
                    requireBinding().capitalizeChartLabelMax,
                    requireBinding().capitalizePriceChart.xbyMaxY + startX
                )
                binding?.capitalizeChartLabelMin?.isVisible = true
                valueText = BigDecimal(requireBinding().capitalizePriceChart.axisRight.mAxisMinimum.toString())
                    .withSuffix(requireContext(), currency, exchangeRate, true)
                binding?.capitalizeChartLabelMinText?.text = valueText
                binding?.capitalizeChartLabelMin?.layoutParams?.width =
                    (valueText.length * charWidth + labelMargins).toInt()
                moveLabelToX(
                    requireBinding().capitalizeChartLabelMin,
                    requireBinding().capitalizePriceChart.xbyMinY + startX
                )
                // With no prices, the charts stay invisible and the loader stays shown.
                setChartVisibility(prices.isNotEmpty())
            }
        }
    }

    internal fun onTokensLoaded(token: SwapTokenDescription?) {
        // The swap button is enabled only when a swap-token description was found for this
        // contract.
        setSwapButtonEnable(token != null)
    }

    internal fun onTokenInMarketFavorites(isFavorite: Boolean?) {
        // A null result counts as not a favorite. This callback also overwrites any state set
        // locally by the click handler.
        if (isFavorite == true) {
            binding?.marketItemFavorites?.setImageDrawable (requireContext().getDrawable(R.drawable.ic_star_fill))
            this.isFavorite = true
        } else {
            binding?.marketItemFavorites?.setImageDrawable (requireContext().getDrawable(R.drawable.ic_star_blank))
            this.isFavorite = false
        }
    }

    /**
     * Posts a market asset update event whatever the value, including null, so other screens
     * refresh their asset lists.
     */
    internal fun onTokenHidden(isHidden: Boolean?) {
        appViewModel?.postValue(
            AppViewModel.Event.MARKET_ASSET,
            MarketAssetAction(MarketAssetAction.Type.UPDATE)
        )
        MewLog.d("BaseTokenFragment", "onTokenHidden $isHidden")
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentMarketItemBinding.inflate(inflater, container, attachToRoot)

}
