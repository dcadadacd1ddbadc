/*
 * Shows account balances as cards in a RecyclerView, marking the card whose address equals the
 * selected address given at construction and passing a tapped card's entry to the listener.
 */
package com.ralrator.mewwalletui.feature.connect.adapter

import android.view.ViewGroup
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.AccountsBottomSheetCardsBinding
import com.ralrator.mewwalletui.feature.connect.adapter.holder.AccountsBottomSheetHolder

class AccountsBottomSheetAdapter(
    private val selected: Address?,
    private val onItemSelectedListener: (ExtBalanceInfo) -> Unit
) : BaseRecyclerAdapter<AccountsBottomSheetHolder>() {
    /**
     * Assigning a new list sends no change notification by itself, so rows refresh only when the
     * adapter is notified elsewhere.
     */
    var items = listOf<ExtBalanceInfo>()

    override fun onBindViewHolder(holder: AccountsBottomSheetHolder, position: Int) {
        holder.bind(items[position], (items[position].address == selected), onItemSelectedListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountsBottomSheetHolder {
        val binding = AccountsBottomSheetCardsBinding.inflate(getInflater(parent), parent, false)
        return AccountsBottomSheetHolder(binding)
    }

    override fun getItemCount() = items.size
}
