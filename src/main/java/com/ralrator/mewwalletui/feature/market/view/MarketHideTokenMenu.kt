/*
 * Shows a popup listing three hidden-token modes, with an icon beside the current mode. Tapping an
 * entry reports that mode and closes the popup. The popup is measured before it is shown so that
 * it can be placed over the anchor rather than below it. Each call to show builds a new popup, and
 * dismiss closes only the most recent one.
 */
package com.ralrator.mewwalletui.feature.market.view

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.ralrator.mewwalletbl.data.MarketHiddenTokenMode
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.ViewMarketHideTokenMenuBinding

class MarketHideTokenMenu {

    /**
     * Replaced on every show; any earlier popup is no longer referenced here.
     */
    private var popupWindow: PopupWindow? = null

    fun dismiss() {
        popupWindow?.takeIf { it.isShowing }?.dismiss()
    }

    fun show(
        anchorView: View,
        selected: MarketHiddenTokenMode,
        onModeSelected: (MarketHiddenTokenMode) -> Unit
    ) {
        val binding = ViewMarketHideTokenMenuBinding.inflate(
            LayoutInflater.from(anchorView.context), null, false
        )

        val res = anchorView.resources
        // The popup is 312dp wide and wraps its height. The last argument makes it focusable.
        popupWindow = PopupWindow(
            binding.root,
            res.getDimensionPixelSize(R.dimen.dimen_312dp),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Only the entry for the selected mode has its icon set visible. Any other value marks no
        // entry.
        when (selected) {
            MarketHiddenTokenMode.NONE -> binding.marketHideTokenMenuNoneIcon.visibility = View.VISIBLE
            MarketHiddenTokenMode.ALWAYS -> binding.marketHideTokenMenuAlwaysIcon.visibility = View.VISIBLE
            MarketHiddenTokenMode.LOW_VALUE -> binding.marketHideTokenMenuLowValueIcon.visibility = View.VISIBLE
            else -> Unit
        }

        popupWindow?.elevation = SizingUtils.dpToPx(6f)

        binding.marketHideTokenMenuNone.setOnClickListener {
            onModeSelected(MarketHiddenTokenMode.NONE)
            popupWindow?.dismiss()
        }
        binding.marketHideTokenMenuAlways.setOnClickListener {
            onModeSelected(MarketHiddenTokenMode.ALWAYS)
            popupWindow?.dismiss()
        }
        binding.marketHideTokenMenuLowValue.setOnClickListener {
            onModeSelected(MarketHiddenTokenMode.LOW_VALUE)
            popupWindow?.dismiss()
        }

        // Measuring with unspecified specs gives the content's natural height before the popup is
        // shown.
        popupWindow?.contentView?.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val height = popupWindow?.contentView?.measuredHeight ?: 0
        // showAsDropDown places the popup below the anchor's bottom edge. Moving it up by its own
        // height, for example -300px for a 300px menu, puts its bottom edge at the anchor's bottom
        // edge.
        val yOffsetPx = -height

        // With Gravity.END, the popup's right edge aligns with the anchor's right edge. The
        // negative 16dp x offset then moves it that far to the left.
        popupWindow?.showAsDropDown(
            anchorView,
            -res.getDimensionPixelOffset(R.dimen.dimen_16dp),
            yOffsetPx,
            Gravity.END
        )
    }
}
