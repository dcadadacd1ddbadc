/*
 * Holds the staking note row; each bind makes a tap anywhere on the row run the given callback,
 * which takes no arguments.
 */
package com.ralrator.mewwalletui.feature.earn.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.databinding.ItemStakingNoteBinding

class StakingNoteHolder(private val binding: ItemStakingNoteBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(callback: () -> Unit) {
        with(binding) {
            itemStakingNote.setOnClickListener { callback.invoke() }
        }
    }
}
