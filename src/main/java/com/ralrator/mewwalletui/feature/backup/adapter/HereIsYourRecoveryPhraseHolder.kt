/*
 * Shows one word with its number; the adapter stores 0-based indexes, so 1 is added for display,
 * giving the first word the number 1.
 */
package com.ralrator.mewwalletui.feature.backup.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ralrator.mewwalletui.databinding.ItemDoubleCheckWordsBinding

class HereIsYourRecoveryPhraseHolder(private val binding: ItemDoubleCheckWordsBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HereIsYourRecoveryPhraseAdapter.Item) {
        binding.listItemDoubleCheckWordNumber.text = (item.number + 1).toString()
        binding.listItemDoubleCheckWordText.text = item.word
    }
}
