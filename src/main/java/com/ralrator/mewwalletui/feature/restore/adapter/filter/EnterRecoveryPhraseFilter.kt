/*
 * Narrows the phrase word list by case-insensitive substring match. Results go back into the
 * adapter. Following Android's Filter contract, performFiltering builds the result list and
 * publishResults replaces the adapter contents with it.
 */
package com.ralrator.mewwalletui.feature.restore.adapter.filter

import android.widget.Filter
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.feature.restore.adapter.EnterRecoveryPhraseEditTextAdapter

class EnterRecoveryPhraseFilter(
    private val adapter: EnterRecoveryPhraseEditTextAdapter,
    items: MutableList<String>
) : Filter() {

    // Own copy, since the adapter clears the list it was given
    private val originalItems: List<String> = items.toMutableList()

    /**
     * A null or empty constraint returns every original word. Otherwise it returns each word that
     * contains the constraint, ignoring case, in the original order. For example, "AB" keeps
     * "abandon" and "cable".
     */
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val list = mutableListOf<String>()
        val res = FilterResults()
        when {
            constraint.isNullOrEmpty() -> {
                MewLog.d("EnterRecoveryPhraseFilter", "performFiltering, addAll")
                list.addAll(originalItems)
            }
            else -> {
                val filterList = mutableListOf<String>()
                originalItems.forEach {
                    if (it.contains(constraint, true)) {
                        filterList.add(it)
                    }
                }
                MewLog.d("EnterRecoveryPhraseFilter", "performFiltering, found ${filterList.size} items")
                list.addAll(filterList)
            }
        }
        res.values = list
        res.count = list.size
        return res
    }

    /**
     * The adapter is always cleared. With zero results it stays empty, but it still gets the
     * change notification.
     */
    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        adapter.clear()
        if (results.count > 0) {
            // This cast holds because performFiltering always stores a MutableList<String> in
            // values.
            adapter.addAll(results.values as MutableList<String>)
        }
        adapter.notifyDataSetChanged()
    }
}
