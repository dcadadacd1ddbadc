/*
 * Narrows a copy of balance entries to those whose name or symbol contains the typed text,
 * ignoring case, then refills the adapter's list. Android's Filter runs performFiltering off the
 * main thread and publishResults on it; only the second touches adapter.items, while originalItems
 * keeps the full set.
 */
package com.ralrator.mewwalletui.feature.send.adapter.filter

import android.widget.Filter

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletui.feature.send.adapter.AvailableAssetsAdapter

import java.util.ArrayList
import java.util.Locale

class AssetListFilter(
    private val adapter: AvailableAssetsAdapter,
    items: List<BalanceInfo>
) : Filter() {

    /**
     * Copied once here, so later changes to the passed list are not seen by this filter.
     */
    private val originalItems = items.toMutableList()

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        MewLog.d("AssetListFilter", "performFiltering: $constraint")

        val filteredList = ArrayList<BalanceInfo>()
        val results = FilterResults()

        if (constraint.isNullOrEmpty()) {
            MewLog.d("AssetListFilter", "performFiltering, addAll")
            filteredList.addAll(originalItems)
        } else {
            // Trimmed, so " eth " matches "ETH"; whitespace-only text becomes empty and keeps
            // every item, since any string contains the empty string.
            val prefix = constraint.toString().lowercase(Locale.ROOT).trim()
            val temp = mutableListOf<BalanceInfo>()

            originalItems.forEach {
                if (it.name.lowercase().contains(prefix) || it.symbol.lowercase().contains(prefix)) {
                    temp.add(it)
                }
            }
            MewLog.d("AssetListFilter", "performFiltering, found ${temp.size} items")
            filteredList.addAll(temp)
        }
        results.values = filteredList
        results.count = filteredList.size

        return results
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        adapter.items.clear()
        if (results.count > 0) {
            adapter.items.addAll(results.values as MutableList<BalanceInfo>)
        }
        adapter.notifyDataSetChanged()
    }

}
