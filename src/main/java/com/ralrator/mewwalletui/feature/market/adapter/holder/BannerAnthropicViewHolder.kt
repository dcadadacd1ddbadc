package com.ralrator.mewwalletui.feature.market.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.databinding.ItemMarketAnthropicBannerBinding

class BannerAnthropicViewHolder(
    private val binding: ItemMarketAnthropicBannerBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(onBannerClick: () -> Unit, onBannerClose: () -> Unit) {
        binding.marketAnthropicBanner.setOnClickListener { onBannerClick() }
        binding.marketAnthropicBannerClose.setOnClickListener {
            onBannerClose()
            // Collapse the dismissed banner in place
            itemView.layoutParams.height = 0
            itemView.visibility = View.GONE
        }
    }
}
