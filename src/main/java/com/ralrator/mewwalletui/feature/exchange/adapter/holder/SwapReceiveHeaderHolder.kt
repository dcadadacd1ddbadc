/*
 * Shows a wrapping list of featured swap tokens in the receive-header row. bind creates a new
 * SwapFeaturedAdapter around the callback and a flexbox layout manager, attaches both to the tags
 * RecyclerView, and then gives the list to the adapter.
 */
package com.ralrator.mewwalletui.feature.exchange.adapter.holder

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletui.databinding.ItemSwapReceiveHeaderBinding
import com.ralrator.mewwalletui.feature.exchange.adapter.SwapFeaturedAdapter

class SwapReceiveHeaderHolder(
    private val binding: ItemSwapReceiveHeaderBinding
) : BaseExchangeAssetsHolder(binding) {

    /**
     * Each call sets a new adapter and layout manager, so rebinding a recycled holder replaces
     * whatever it showed before.
     */
    fun bind(list: List<SwapTokenDescription>, callback: (SwapTokenDescription) -> Unit) {
        val featuredAdapter = SwapFeaturedAdapter(callback)
        val flexboxLayoutManager = FlexboxLayoutManager(binding.root.context)
        // WRAP with ROW direction starts a new line when a row fills up, and FLEX_START places
        // items at the start of each line.
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.alignItems = AlignItems.FLEX_START
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        binding.itemSwapReceiveTags.layoutManager = flexboxLayoutManager
        binding.itemSwapReceiveTags.adapter = featuredAdapter
        featuredAdapter.setData(list)
    }
}
