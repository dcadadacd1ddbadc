/*
 * Binds a market collection banner cell. It sets the small banner image as the background, passes
 * the collection's tokens to the icon row, and sets the short title. A debounced tap on the cell
 * hands the item to the callback.
 */
package com.ralrator.mewwalletui.feature.market.adapter.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionItem
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.ItemMarketBannerBinding

class MarketBannerHolder(
    private val binding: ItemMarketBannerBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both colors are resolved lazily on first use and reused for the holder's lifetime, so
     * repeated binds of a recycled holder don't read resources again.
     */
    private val lightTitleColor: Int by lazy { binding.root.context.getColor(R.color.black) }
    private val darkTitleColor: Int by lazy { binding.root.context.getColor(R.color.white) }

    fun bind(
        item: MarketCollectionItem,
        callback: (MarketCollectionItem) -> Unit
    ) {
        val context: Context = binding.root.context
        val itemView: View = binding.root

        ImageUtils.setSquareImage(context, binding.itemMarketBannerBackground, item.banner.small)
        binding.itemMarketBannerIcons.bindMarketItems(item.tokens)
        // Dark-theme items get the white color resource and all others the black one. Both
        // branches set a color, so a recycled holder never keeps the previous item's title color.
        if (item.isDarkTheme) {
            binding.itemMarketBannerTitle.setTextColor(darkTitleColor)
        } else {
            binding.itemMarketBannerTitle.setTextColor(lightTitleColor)
        }
        binding.itemMarketBannerTitle.text = item.shortTitle.getStringResource(context)
        itemView.clickWithDebounce { callback.invoke(item) }
    }
}
