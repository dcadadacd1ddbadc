/*
 * Month header row in the transaction list; bind writes the given month string into the date label
 * unchanged.
 */
package com.ralrator.mewwalletui.feature.account.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.databinding.ItemAccountDateTransactionBinding

class AccountTransactionDateHolder(
    private val binding: ItemAccountDateTransactionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(month: String) {
        binding.accountDateTransaction.text = month
    }

}
