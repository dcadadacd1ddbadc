/*
 * Shows one month label in the purchase history list; a null month leaves the text view empty.
 */
package com.ralrator.mewwalletui.feature.exchange.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.databinding.ItemBuyHistoryDateBinding

class BuyHistoryDateHolder(val binding: ItemBuyHistoryDateBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(month: String?) {
        binding.buyHistoryDateTransaction.text = month
    }
}
