/*
 * Binds one market collection item into the header row of a RecyclerView. It loads the item's
 * large banner as a square image and picks text colors from the item's dark-theme flag. It fills
 * the title, description and action texts from the item's string resources and makes the action
 * button open the item's URL. The toolbar's top margin is set once when the holder is built, and
 * the colors are read lazily, so any later bind of the same holder reuses both.
 */
package com.ralrator.mewwalletui.feature.market.adapter.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionItem
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.ItemMarketHeaderBinding

class MarketHeaderHolder(
    private val binding: ItemMarketHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each color is read from the root view's context on first use and then kept for every later
     * bind of this holder.
     */
    private val black by lazy { binding.root.context.getColor(R.color.black) }
    private val white by lazy { binding.root.context.getColor(R.color.white) }
    private val gray by lazy { binding.root.context.getColor(R.color.black_70) }
    private val transaparentWhite by lazy { binding.root.context.getColor(R.color.transparent_white_70) }

    /**
     * This runs once per holder, not per bind, because layout params stay on the view when the
     * holder is recycled.
     */
    init {
        (binding.itemMarketHeaderToolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            SizingUtils.getToolbarMargin(binding.root.context)
    }

    fun bind(data: MarketCollectionItem) {
        val context = binding.root.context

        ImageUtils.setSquareImage(context, binding.itemMarketHeaderBackground, data.banner.big)

        // Dark backgrounds get light text (70% white description, white action) and light ones get
        // dark text (70% black description, black action); the title color is never changed here.
        if (data.isDarkTheme) {
            binding.itemMarketHeaderText.setTextColor(transaparentWhite)
            binding.itemMarketHeaderAction.setTextColor(white)
        } else {
            binding.itemMarketHeaderText.setTextColor(gray)
            binding.itemMarketHeaderAction.setTextColor(black)
        }
        binding.itemMarketHeaderTitle.text = data.title.getStringResource(context)
        binding.itemMarketHeaderText.text = data.description.getStringResource(context)
        binding.itemMarketHeaderAction.text = data.action.getStringResource(context)

        // The listener is set again on every bind, so after recycling it opens the URL of the item
        // now shown; the debounce drops rapid repeat taps.
        binding.itemMarketHeaderAction.clickWithDebounce {
            LaunchUtils.openWebSite(context, data.action.url)
        }
    }
}
