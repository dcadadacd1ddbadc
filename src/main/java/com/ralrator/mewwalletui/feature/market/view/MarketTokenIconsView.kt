/*
 * Draws a row of overlapping token logos followed by a "+N" counter for the tokens not drawn.
 * Callers pass items to bind, or pass market items to bindMarketItems, which converts them to Item
 * first. bind keeps only entries with a non-default contract and an http logo, and shows at most
 * iconsCount of them. Each view sits in the FrameLayout with a left margin of its slot index times
 * iconShift. Every bind call removes the previous children first, so repeated calls replace the
 * row.
 */
package com.ralrator.mewwalletui.feature.market.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletbl.data.database.TokenDescription
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView
import kotlin.math.min

class MarketTokenIconsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Default cap of 5 icons; the iconsCount XML attribute can override it.
     */
    private var iconsCount = 5
    private var iconShift = context.resources.getDimensionPixelOffset(com.ralrator.mewwalletui.R.dimen.dimen_24dp)
    private val logoDiameter = context.resources.getDimensionPixelOffset(com.ralrator.mewwalletui.R.dimen.dimen_32dp)

    init {
        val attributes = getContext().obtainStyledAttributes(attrs, R.styleable.MarketTokenIconsView)
        iconsCount = attributes.getInteger(R.styleable.MarketTokenIconsView_iconsCount, iconsCount)
        // getDimension returns pixels as a float, and toInt truncates the fraction.
        iconShift = attributes.getDimension(R.styleable.MarketTokenIconsView_iconShift, iconShift.toFloat()).toInt()
        attributes.recycle()
    }

    fun bind(list: List<Item>) {
        removeAllViews()
        // Only tokens with a remote logo are shown as icons
        val items = list.filter { !it.contract.isDefault && !it.logo.isNullOrEmpty() && it.logo.startsWith("http") }
        // If no item passes the filter, count is 0 and no icons are drawn.
        val count = min(items.size, iconsCount)
        repeat(count) { index ->
            val it = items[index]
            val icon = TokenLogoView(context).apply {
                // Slot n starts at n * iconShift, so icons overlap when iconShift is smaller than
                // logoDiameter. With the 24dp and 32dp defaults, each icon covers the previous one
                // by 8dp, and the third icon (index 2) starts at 48dp.
                layoutParams = ViewGroup.MarginLayoutParams(logoDiameter, logoDiameter).apply { setMargins(index * iconShift, 0, 0, 0) }
                setLogo(it.symbol, it.logo)
                setBackgroundResource(com.ralrator.mewwalletui.R.drawable.token_logo_currency_background)
            }
            addView(icon)
        }

        // The remainder counts against the unfiltered list, so filtered-out entries also add to N.
        // For example, 8 entries with 6 valid logos and a cap of 5 draw 5 icons and show "+3".
        if (list.size > count) {
             TextView(context).apply {
                // The counter takes the next free slot, right after the last icon.
                layoutParams = ViewGroup.MarginLayoutParams(logoDiameter, logoDiameter).apply { setMargins(count * iconShift, 0, 0, 0) }
                setTextColor(getContext().getColor(com.ralrator.mewwalletui.R.color.secondary_label))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                text = "+${list.size - count}"
                setBackgroundResource(com.ralrator.mewwalletui.R.drawable.market_token_logo_stroke)
                gravity = Gravity.CENTER
            }.apply(this::addView)
        }
    }

    fun bindMarketItems(list: List<MarketItem>) {
        bind(list.map { Item(it) })
    }

    /**
     * A shared shape for the two data sources, so bind needs only one code path.
     */
    class Item(val contract: Address, val logo: String?, val symbol: String) {
        constructor(td: TokenDescription) : this(contract = td.contract, logo = td.logo, symbol = td.symbol)
        constructor(mi: MarketItem) : this(contract = mi.contractAddress, logo = mi.pngIcon, symbol = mi.symbol)
    }

}
