/*
 * Binds a dismissible banner row whose banner and close button call the caller's callbacks.
 * Closing collapses the row to zero height. The next bind of this recycled holder puts the saved
 * height back.
 */
package com.ralrator.mewwalletui.feature.market.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.databinding.ItemMarketAnthropicBannerBinding

class BannerAnthropicViewHolder(
    private val binding: ItemMarketAnthropicBannerBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Row height from before the last close; null while the row is shown or after it has been
     * restored.
     */
    private var expandedHeight: Int? = null

    fun bind(onBannerClick: () -> Unit, onBannerClose: () -> Unit) {
        expandedHeight?.let {
            itemView.layoutParams.height = it
            expandedHeight = null
        }
        itemView.visibility = View.VISIBLE
        binding.marketAnthropicBanner.setOnClickListener { onBannerClick() }
        binding.marketAnthropicBannerClose.setOnClickListener {
            onBannerClose()
            // Collapse the dismissed banner in place
            if (expandedHeight == null) expandedHeight = itemView.layoutParams.height
            itemView.layoutParams.height = 0
            itemView.visibility = View.GONE
        }
    }
}
