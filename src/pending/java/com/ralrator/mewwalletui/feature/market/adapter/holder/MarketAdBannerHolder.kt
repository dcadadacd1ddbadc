/*
 * Binds an ad banner cell for a market collection. It loads the collection's small banner image
 * into the background and shows its short title, resolved against the view's context.
 */
package com.ralrator.mewwalletui.feature.market.adapter.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionItem
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.ItemMarketAdBannerBinding

class MarketAdBannerHolder(
        private val binding: ItemMarketAdBannerBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
            item: MarketCollectionItem,
            callback: (MarketCollectionItem) -> Unit
    ) {
        val context: Context = binding.root.context
        val itemView: View = binding.root

        ImageUtils.setSquareImage(context, binding.itemMarketAdBannerBackground, item.banner.small)
        binding.itemMarketAdBannerText.text = item.shortTitle.getStringResource(context)
        // The whole cell is the tap target, and a debounced tap passes the bound collection item
        // to the callback.
        itemView.clickWithDebounce { callback.invoke(item) }
    }
}
