/*
 * Shows a list of balance records as cards in a RecyclerView and hands each card's holder the same
 * address-and-string callback. The item list is swapped by assigning a new one to the public
 * property.
 */
package com.ralrator.mewwalletui.feature.send.adapter

import android.view.ViewGroup
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemSendBottomSheetCardsBinding
import com.ralrator.mewwalletui.feature.send.adapter.holder.SendBottomSheetHolder

internal class SendBottomSheetAdapter(
    private val callback: (Address, String) -> Unit
) : BaseRecyclerAdapter<SendBottomSheetHolder>() {

    /**
     * Assigning a new list does not redraw anything by itself; the caller must notify the adapter
     * afterward.
     */
    var items = listOf<ExtBalanceInfo>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SendBottomSheetHolder, position: Int) {
        // A position past the end of the list binds nothing; for example, position 3 with two
        // items is skipped.
        items.getOrNull(position)?.let {
            holder.bind(items[position], callback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SendBottomSheetHolder {
        // Passing false for attachToParent is required because RecyclerView adds the view to the
        // parent itself.
        val binding =
            ItemSendBottomSheetCardsBinding.inflate(getInflater(parent), parent, false)
        return SendBottomSheetHolder(binding)
    }
}
