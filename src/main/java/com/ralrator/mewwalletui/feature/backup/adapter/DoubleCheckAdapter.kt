package com.ralrator.mewwalletui.feature.backup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemDoubleCheckBinding

/**
 * Private to this file, so other files in the package cannot read it.
 */
private const val ITEMS_COUNT = 4

/**
 * Asks for ITEMS_COUNT words of the phrase, picked at random, each among two other words of the
 * phrase. The listener hears true once every asked word is answered right, false otherwise.
 */
class DoubleCheckAdapter(private val onCheckedListener: (isAllCorrect: Boolean) -> Unit) :
    BaseRecyclerAdapter<DoubleCheckHolder>() {

    data class Item(val number: Int, val word: String)

    private var allItems = listOf<Item>()
    private var items = listOf<Item>()
    private var answers = mutableMapOf<Int, Boolean>()

    fun setItems(data: List<String>) {
        allItems = data.mapIndexed { index, word -> Item(index, word) }
        items = allItems.shuffled().take(ITEMS_COUNT).sortedBy { it.number }
        answers = mutableMapOf()
        notifyDataSetChanged()
        onCheckedListener(false)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: DoubleCheckHolder, position: Int) {
        holder.bind(items, allItems) { isCorrect ->
            answers[position] = isCorrect
            onCheckedListener(items.indices.all { answers[it] == true })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoubleCheckHolder {
        val binding = ItemDoubleCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DoubleCheckHolder(binding)
    }
}
