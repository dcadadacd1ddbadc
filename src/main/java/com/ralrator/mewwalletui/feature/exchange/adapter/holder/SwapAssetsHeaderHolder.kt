/*
 * Binds the featured-token header by building a fresh SwapFeaturedAdapter and FlexboxLayoutManager
 * on every bind and giving the adapter the list. Taps on featured tokens are passed to the
 * callback.
 */
package com.ralrator.mewwalletui.feature.exchange.adapter.holder

import com.google.android.flexbox.FlexboxLayoutManager
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletui.databinding.ItemSwapAssetHeaderBinding
import com.ralrator.mewwalletui.feature.exchange.adapter.SwapFeaturedAdapter

class SwapAssetsHeaderHolder(
    private val binding: ItemSwapAssetHeaderBinding
) : BaseExchangeAssetsHolder(binding) {

    fun bind(list: List<BalanceInfo>, callback: (BalanceInfo) -> Unit) {
        val adapter = SwapFeaturedAdapter(callback)
        val layoutManager = FlexboxLayoutManager(binding.root.context).apply {
            flexWrap = 1
            alignItems = 0
            flexDirection = 0
        }

        with(binding) {
            // The new adapter replaces the one from any earlier bind, so a recycled header shows
            // only the current list.
            itemSwapAssetsHistory.layoutManager = layoutManager
            itemSwapAssetsHistory.adapter = adapter
            adapter.setData(list)
        }
    }
}
