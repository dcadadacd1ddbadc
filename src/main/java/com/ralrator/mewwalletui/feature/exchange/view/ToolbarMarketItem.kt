/*
 * Shows one market entry in a toolbar: a logo, a name, a price formatted for a currency and
 * exchange rate, and a change row with an arrow, a percentage and an interval label. setData fills
 * every part except the change row, and setPrice refreshes only the price. setChange colours the
 * change row, or hides it when the move is smaller than 0.01 either way. Colours and arrow
 * drawables are resolved lazily on first use and then reused.
 */
package com.ralrator.mewwalletui.feature.exchange.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.databinding.ViewToolbarMarketItemBinding
import com.ralrator.mewwalletui.feature.market.data.TimeInterval
import com.ralrator.mewwalletui.feature.market.util.ChartTimeIntervalHelper
import java.math.BigDecimal

class ToolbarMarketItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val greenColor by lazy { context.getColor(R.color.default_color) }
    private val redColor by lazy { context.getColor(R.color.error) }

    private val marketUp: Drawable? by lazy { context.getDrawable(R.drawable.marketup_small) }
    private val marketDown: Drawable? by lazy { context.getDrawable(R.drawable.marketdown_small) }

    /**
     * The binding is public, so callers can reach the child views directly.
     */
    val binding: ViewToolbarMarketItemBinding =
        ViewToolbarMarketItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * INVISIBLE is used rather than GONE, so the hidden row keeps its space and the layout does
     * not shift.
     */
    private fun setChangeVisibility(isVisible: Boolean) {
        binding.toolbarMarketItemChangeIcon.visibility = if (!isVisible) View.INVISIBLE else View.VISIBLE
        binding.toolbarMarketItemChange.visibility = if (!isVisible) View.INVISIBLE else View.VISIBLE
        binding.toolbarMarketItemChangeTerm.visibility = if (!isVisible) View.INVISIBLE else View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    fun setChange(change: BigDecimal, interval: TimeInterval) {
        // The text shows the absolute value with a percent sign, so the direction comes only from
        // the icon and colour. For example, -3.5 gets the same text as 3.5.
        binding.toolbarMarketItemChange.text = "${change.abs().formatMoney(2)}%"

        // BigDecimal comparison ignores scale, so 0.010 counts as up. Values of 0.01 and above are
        // up and green, and -0.01 and below are down and red. Anything between, such as 0.005,
        // hides the row.
        if (change >= BigDecimal.valueOf(0.01)) {
            binding.toolbarMarketItemChangeIcon.setImageDrawable(marketUp)
            binding.toolbarMarketItemChange.setTextColor(greenColor)
            binding.toolbarMarketItemChangeTerm.setTextColor(greenColor)
            setChangeVisibility(true)
        } else if (change <= BigDecimal.valueOf(0.01).negate()) {
            binding.toolbarMarketItemChangeIcon.setImageDrawable(marketDown)
            binding.toolbarMarketItemChange.setTextColor(redColor)
            binding.toolbarMarketItemChangeTerm.setTextColor(redColor)
            setChangeVisibility(true)
        } else {
            // The hidden branch keeps the previous icon and colours, and they show again only
            // after the next move that is large enough sets them.
            setChangeVisibility(false)
        }
        // The interval label is set in every branch, even when the row is hidden.
        binding.toolbarMarketItemChangeTerm.setText(ChartTimeIntervalHelper.getToolbarIntervalRes(interval))
    }

    fun setData(name: String, symbol: String, icon: String?, price: BigDecimal, currency: AppCurrency, exchangeRate: BigDecimal) {
        binding.toolbarMarketItemLogo.setLogo(symbol, icon)
        binding.toolbarMarketItemName.text = name
        // This formats the price the same way as setPrice, so both paths give identical text.
        binding.toolbarMarketItemPrice.text = price.withSuffix(context, currency, exchangeRate, true)
    }

    fun setPrice(price: BigDecimal, currency: AppCurrency, exchangeRate: BigDecimal) {
        binding.toolbarMarketItemPrice.text = price.withSuffix(context, currency, exchangeRate, true)
    }

    var callback: (() -> Unit)? = null
}
