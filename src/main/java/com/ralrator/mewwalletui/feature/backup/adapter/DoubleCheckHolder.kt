/*
 * Binds one list row that checks a word: the row's word and two other distinct words from the
 * whole list go onto three buttons in random order. Checking a button in the group calls back with
 * whether that button holds the row's word. The row's item is taken from items by adapterPosition.
 */
package com.ralrator.mewwalletui.feature.backup.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.ItemDoubleCheckBinding
import com.ralrator.mewwalletui.feature.backup.view.ButtonGroupItem

class DoubleCheckHolder(private val binding: ItemDoubleCheckBinding) : RecyclerView.ViewHolder(binding.root) {
    private val views: MutableList<ButtonGroupItem> = mutableListOf(
        binding.doubleCheckLeft,
        binding.doubleCheckCenter,
        binding.doubleCheckRight
    )

    init {
        // Shuffled once per holder, so the button with the correct word differs between holders
        // but stays the same when one holder is bound again.
        this.views.shuffle()
    }

    fun bind(
        items: List<DoubleCheckAdapter.Item>,
        allItems: List<DoubleCheckAdapter.Item>,
        onSelectListener: (isCorrect: Boolean) -> Unit
    ) {
        val context = binding.root.context
        val item = items[adapterPosition]

        // Needs at least two distinct words other than item.word, or others2[1] throws
        // IndexOutOfBoundsException.
        var others = allItems.filter { it.word != item.word }
        others = others.distinctBy { it.word }
        var others2 = others.toMutableList()
        others2.shuffle()

        with(binding) {
            // Adds 1, so number 0 shows as 1 in the title.
            doubleCheckTitle.text = context.getString(R.string.lets_double_check_item_title, item.number + 1)
        }
        views[0].text = item.word
        views[1].text = others2[0].word
        views[2].text = others2[1].word

        // True only when the checked id is views[0], the button given the correct word.
        binding.doubleCheckGroup.onCheckedChangeListener = {
            onSelectListener(views[0].id == it)
        }
    }
}
