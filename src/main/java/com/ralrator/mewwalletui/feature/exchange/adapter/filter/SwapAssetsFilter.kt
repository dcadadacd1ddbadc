/*
 * Narrows the swap asset list by a search text and writes the result back into the adapter's own
 * item list. performFiltering builds a new list from a snapshot taken at construction.
 * publishResults then replaces the adapter's items with that list and redraws everything. The
 * snapshot is copied only once, so a later change to the adapter's data is not searched unless a
 * new filter is built.
 */
package com.ralrator.mewwalletui.feature.exchange.adapter.filter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.Filter
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletui.feature.exchange.adapter.SwapAssetsAdapter
import com.ralrator.mewwalletui.feature.exchange.adapter.SwapAssetsAdapter.Item
import java.util.Locale

class SwapAssetsFilter(
    private val adapter: SwapAssetsAdapter,
    items: List<Item>
) : Filter() {

    /**
     * Kept apart from adapter.items, which publishResults clears and refills. Each query therefore
     * starts from the full list, not from the previous result.
     */
    private val originalItems = mutableListOf<Item>().apply {
        addAll(items)
    }

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filterItems = mutableListOf<Item>()
        val results = FilterResults()

        if (TextUtils.isEmpty(constraint)) {
            filterItems.addAll(originalItems)
        } else {
            // Query, name and symbol are all lowercased under Locale.US, so matching does not
            // depend on the device locale. Trimming lets " eth " match "eth".
            val text = constraint.toString().lowercase(Locale.US).trim()
            // During a search, a row is kept only if it is a TOKEN with sort type AVAILABLE whose
            // name or symbol contains the text. Titles, headers and hidden or unavailable tokens
            // drop out.
            val foundItems = originalItems.filter { item ->
                item.viewType == SwapAssetsAdapter.ViewType.TOKEN &&
                        item.sortType == SwapAssetsAdapter.SortType.AVAILABLE &&
                        ((item.data as BalanceInfo).name.lowercase(Locale.US).contains(text) ||
                                item.data.symbol.lowercase(Locale.US).contains(text))
            }
            filterItems.addAll(foundItems)
        }
        results.values = filterItems
        // Only token rows are counted. An empty query over a list holding no tokens therefore
        // reports 0, and publishResults leaves the adapter empty.
        results.count = filterItems.filter { it.viewType == SwapAssetsAdapter.ViewType.TOKEN }.size
        return results
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        adapter.items.clear()
        if (results.count > 0) {
            adapter.items.addAll(results.values as MutableList<Item>)
        }
        adapter.notifyDataSetChanged()
    }
}
