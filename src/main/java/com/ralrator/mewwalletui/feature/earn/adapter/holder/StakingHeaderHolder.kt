/*
 * Holds one header row of the staking list and shows the given text in it on each bind.
 */
package com.ralrator.mewwalletui.feature.earn.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.databinding.ItemStakingHeaderBinding

class StakingHeaderHolder(private val binding: ItemStakingHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(text: String) {
        with(binding) {
            itemStakingHeader.text = text
        }
    }
}
