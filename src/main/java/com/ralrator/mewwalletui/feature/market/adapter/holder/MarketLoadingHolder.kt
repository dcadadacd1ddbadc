/*
 * Row holder for the market list's loading indicator; bind takes no data and only makes the loader
 * visible.
 */
package com.ralrator.mewwalletui.feature.market.adapter.holder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.databinding.ItemMarketLoadingBinding

class MarketLoadingHolder(
    private val binding: ItemMarketLoadingBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.itemMarketLoader.isVisible = true
    }
}
