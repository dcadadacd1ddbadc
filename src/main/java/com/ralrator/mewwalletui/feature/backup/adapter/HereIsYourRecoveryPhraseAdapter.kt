/*
 * Reorders a word list so that, shown two per row, the first half runs down the left column and
 * the rest down the right, each word keeping its original index. Calling setItems replaces all
 * items and refreshes every row.
 */
package com.ralrator.mewwalletui.feature.backup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemDoubleCheckWordsBinding
import kotlin.math.ceil

class HereIsYourRecoveryPhraseAdapter : BaseRecyclerAdapter<HereIsYourRecoveryPhraseHolder>() {

    data class Item(val number: Int, val word: String)

    private var items = listOf<Item>()

    fun setItems(data: List<String>) {
        val list = mutableListOf<Item>()
        val size = data.size
        val columns = 2
        /**
         * Rows needed, rounded up: with 5 words newY is 3, giving the order 0,3 / 1,4 / 2.
         */
        val newY = ceil(size / columns.toFloat()).toInt()
        for (row in 0 until newY) {
            val wordPosition1 = row
            list.add(Item(wordPosition1, data[wordPosition1]))
            val wordPosition2 = row + newY
            // With an odd count the last row has no right-hand word.
            if (wordPosition2 < size) {
                list.add(Item(wordPosition2, data[wordPosition2]))
            }
        }
        items = list.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: HereIsYourRecoveryPhraseHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HereIsYourRecoveryPhraseHolder {
        val binding = ItemDoubleCheckWordsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HereIsYourRecoveryPhraseHolder(binding)
    }
}
