/*
 * Searches the receive-token list by name or symbol and pushes the matches into the adapter. The
 * item snapshot is taken once at construction and is public. Publishing clears the adapter's list,
 * refills it and triggers a full redraw. Each query logs at debug level whether it took all items
 * or how many matched.
 */
package com.ralrator.mewwalletui.feature.exchange.adapter.filter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.Filter
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletui.feature.exchange.adapter.SwapReceiveAdapter
import com.ralrator.mewwalletui.feature.exchange.adapter.SwapReceiveAdapter.Item
import java.util.Locale

class SwapReceiveFilter(
    private val adapter: SwapReceiveAdapter,
    items: List<Item>
) : Filter() {

    /**
     * Every query filters from this list, which is separate from adapter.items and is never
     * changed by publishResults.
     */
    val originalItems = mutableListOf<Item>().apply {
        addAll(items)
    }

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filterItems = mutableListOf<Item>()
        val results = FilterResults()

        if (TextUtils.isEmpty(constraint)) {
            MewLog.d("SwapReceiveFilter", "performFiltering, addAll")
            filterItems.addAll(originalItems)
        } else {
            val text = constraint.toString().lowercase(Locale.US).trim()
            // No availability check here: any TOKEN row whose name or symbol contains the text is
            // kept. Non-token rows drop out during a search.
            val foundItems = originalItems.filter { item ->
                item.viewType == SwapReceiveAdapter.ViewType.TOKEN &&
                        ((item.data as SwapTokenDescription).name.lowercase(Locale.US).contains(text) ||
                                item.data.symbol.lowercase(Locale.US).contains(text))
            }
            MewLog.d(
                "SwapReceiveFilter",
                "performFiltering, found ${foundItems.size} items"
            )
            filterItems.addAll(foundItems)
        }
        results.values = filterItems
        // Every kept row is counted, non-token rows included. An empty query over a list holding
        // only headers still repopulates the adapter.
        results.count = filterItems.size
        return results
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        // Runs on the main thread after performFiltering. Items are cleared first, so a zero count
        // leaves an empty list before the redraw.
        adapter.items.clear()
        if (results.count > 0) {
            adapter.items.addAll(results.values as MutableList<Item>)
        }
        adapter.notifyDataSetChanged()
    }
}
