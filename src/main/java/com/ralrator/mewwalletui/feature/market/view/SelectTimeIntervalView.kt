/*
 * Lays out one tappable chip per TimeInterval value, wrapping across rows, and highlights the chip
 * that matches selected. Highlighting in markSelected depends on child index equalling the enum
 * ordinal. That holds only because init adds chips in values() order and nothing else adds
 * children. A tap stores the interval, invokes callback, then repaints. Assigning selected from
 * outside does not repaint.
 */
package com.ralrator.mewwalletui.feature.market.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.market.data.TimeInterval

class SelectTimeIntervalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    var callback: ((TimeInterval) -> Unit)? = null
    var selected: TimeInterval = TimeInterval.DAY

    /**
     * The dimensions and drawable are lazy and are read inside init when the first chip is built.
     */
    private val itemWidth by lazy {  context.resources.getDimensionPixelOffset(com.ralrator.mewwalletui.R.dimen.dimen_48dp) }
    private val itemHeight by lazy { context.resources.getDimensionPixelOffset(com.ralrator.mewwalletui.R.dimen.dimen_28dp) }
    /**
     * One drawable instance is reused, and markSelected gives it to at most one child at a time.
     */
    private val selectedBackground by lazy { context.getDrawable(com.ralrator.mewwalletui.R.drawable.select_time_interval_item_background) }

    init {
        alignItems = AlignItems.CENTER
        flexDirection = FlexDirection.ROW
        justifyContent = JustifyContent.SPACE_BETWEEN
        flexWrap = FlexWrap.WRAP
        TimeInterval.values().forEach {
            (LayoutInflater.from(context).inflate(com.ralrator.mewwalletui.R.layout.layout_select_time_interval_item, null) as TextView)
                .apply {
                    val lp = FlexboxLayout.LayoutParams(itemWidth, itemHeight)
                    // flexGrow 1 lets chips stretch to share the leftover width of their row.
                    layoutParams = lp.apply { flexGrow = 1f }
                    setText(it.title)
                    setOnClickListener { _ ->
                        selected = it
                        // The callback runs before the repaint, so it sees the new selected value
                        // while the old highlight is still drawn.
                        callback?.invoke(it)
                        markSelected()
                    }
                }
                .let(this::addView)
        }
        // Paints the initial highlight, which is DAY unless selected is changed later.
        markSelected()
    }

    private fun markSelected() {
        repeat(childCount) { index ->
            getChildAt(index).background = if (selected.ordinal == index) selectedBackground else null
        }
    }
}
