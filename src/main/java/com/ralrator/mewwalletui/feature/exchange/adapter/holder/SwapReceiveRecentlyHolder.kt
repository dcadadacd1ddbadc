/*
 * Shows recently viewed tokens as a strip of icon-only views built inside one container, each
 * passing its token to the callback when tapped.
 */
package com.ralrator.mewwalletui.feature.exchange.adapter.holder

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletui.databinding.ItemMarketRecentTokenBinding
import com.ralrator.mewwalletui.databinding.ItemSwapRecentlyViewedBinding

class SwapReceiveRecentlyHolder(private val binding: ItemSwapRecentlyViewedBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(list: List<SwapTokenDescription>, callback: (SwapTokenDescription) -> Unit) =
        binding.itemReceiveRecentlyViewed.run {
            val inflater = LayoutInflater.from(binding.root.context)
            // Clearing first matters because the holder is recycled; without it, icons from
            // earlier binds would pile up. An empty list leaves the container empty.
            removeAllViews()
            list.forEach { token ->
                ItemMarketRecentTokenBinding.inflate(inflater, this, false).apply {

                    recentTokenIcon.setLogo(token.symbol, token.icon, token.rwa)
                    root.setOnClickListener {
                        callback(token)
                    }
                    addView(root)
                }
            }
        }
}
