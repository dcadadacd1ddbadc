/*
 * Adapter for a list of favorite market items where each row can be selected or deselected and
 * dragged. Selection is stored inversely as a list of excluded addresses, so every item starts
 * selected. getSelectedContracts returns the addresses that are not excluded, in the current item
 * order.
 */
package com.ralrator.mewwalletui.feature.market.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.extension.useOrEmpty
import com.ralrator.mewwalletui.databinding.ItemMarketFavoritesManageBinding
import com.ralrator.mewwalletui.feature.market.adapter.holder.MarketFavoritesManageHolder

class MarketFavoritesManageAdapter(private val onDragStarted: (Int) -> Unit) :
    BaseManageAdapter<MarketItem>() {
    private val excludes = mutableListOf<Address>()

    /**
     * For example, items A, B and C with excludes holding B's address give the addresses of A and
     * C.
     */
    fun getSelectedContracts() = items
        .filter { !excludes.contains(it.contractAddress) }
        .map { it.contractAddress.useOrEmpty() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketFavoritesManageHolder {
        val binding = ItemMarketFavoritesManageBinding.inflate(getInflater(parent), parent, false)
        return MarketFavoritesManageHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as MarketFavoritesManageHolder).bind(
            item,
            !excludes.contains(item.contractAddress),
            onDragStarted
        ) {
            // Toggle: the first tap excludes an address and a second tap removes it again, so the
            // list never holds duplicates.
            if (excludes.contains(it)) excludes.remove(it) else excludes.add(it)
            // Rebinding only this row refreshes its checked state.
            notifyItemChanged(position)
        }
    }
}
