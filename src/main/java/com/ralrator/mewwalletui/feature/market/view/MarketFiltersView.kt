/*
 * Horizontal filter bar with a watchlist toggle and a network button. The toggle state lives in
 * this view: a click flips it, restyles the button, then reports the new value. Callers can set
 * the state with setWatchlistActive without triggering the callback, and they set the network
 * button's text through setNetworkLabel.
 */
package com.ralrator.mewwalletui.feature.market.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.ViewMarketFiltersBinding

class MarketFiltersView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: ViewMarketFiltersBinding

    /**
     * The only record of the toggle state; every click inverts this value.
     */
    private var isWatchlistActive = false

    /**
     * Both callbacks are optional, and a click with no callback assigned only updates the view's
     * own state.
     */
    var onWatchlistClick: ((Boolean) -> Unit)? = null
    var onNetworkClick: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL

        // Adds the inflated views directly into this LinearLayout, so the horizontal orientation
        // set above lays them out.
        binding = ViewMarketFiltersBinding.inflate(LayoutInflater.from(context), this)

        setupListeners()
    }

    private fun setupListeners() {
        binding.filterWatchlistButton.setOnClickListener {
            // State is updated and restyled before the callback, so the listener receives the new
            // value.
            setWatchlistActive(!isWatchlistActive)
            onWatchlistClick?.invoke(isWatchlistActive)
        }

        binding.filterNetworkButton.setOnClickListener {
            onNetworkClick?.invoke()
        }
    }

    fun setNetworkLabel(label: String) {
        binding.filterNetworkButton.text = label
    }

    /**
     * Does not invoke onWatchlistClick, so external code can sync the state without the change
     * being echoed back.
     */
    fun setWatchlistActive(active: Boolean) {
        isWatchlistActive = active

        // Active: secondary surface, filled star, no stroke. Inactive: primary surface, blank
        // star, 1dp stroke.
        val (bgColorRes, iconRes, strokeWidth) = if (active) {
            Triple(R.color.surface_secondary, R.drawable.ic_star_fill, 0)
        } else {
            Triple(
                R.color.surface_primary,
                R.drawable.ic_star_blank,
                resources.getDimensionPixelSize(R.dimen.dimen_1dp)
            )
        }

        binding.filterWatchlistButton.backgroundTintList =
            ColorStateList.valueOf(context.getColor(bgColorRes))
        binding.filterWatchlistButton.setIconResource(iconRes)
        binding.filterWatchlistButton.strokeWidth = strokeWidth
    }
}
