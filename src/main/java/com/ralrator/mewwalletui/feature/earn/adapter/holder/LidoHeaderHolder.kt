/*
 * Holds one inflated staking header row for a RecyclerView; bind sets a string resource title, so
 * rebinding a recycled row replaces the old title.
 */
package com.ralrator.mewwalletui.feature.earn.adapter.holder

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.databinding.ItemStakingHeaderBinding

class LidoHeaderHolder(private val binding: ItemStakingHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(@StringRes title: Int) {
        binding.itemStakingHeader.setText(title)
    }
}
