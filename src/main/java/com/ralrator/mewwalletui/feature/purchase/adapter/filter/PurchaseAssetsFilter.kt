/*
 * Narrows a purchase asset list to those whose name or symbol contains a search string, then loads
 * the matches into the adapter's list. performFiltering searches a private copy taken at
 * construction, and publishResults replaces adapter.items and redraws the list.
 */
package com.ralrator.mewwalletui.feature.purchase.adapter.filter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.Filter
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseAsset
import com.ralrator.mewwalletui.feature.purchase.adapter.PurchaseAssetsAdapter
import java.util.Locale

class PurchaseAssetsFilter(
    private val adapter: PurchaseAssetsAdapter,
    items: List<PurchaseAsset>,
) : Filter() {

    /**
     * A copy, so clearing adapter.items in publishResults never shrinks the search source.
     */
    private val originalItems = ArrayList<PurchaseAsset>(items)

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val items = ArrayList<PurchaseAsset>()
        val filterResults = FilterResults()

        // Null or "" shows everything; a query of spaces trims to "", which every string contains,
        // so it also matches all.
        if (TextUtils.isEmpty(constraint)) {
            items.addAll(originalItems)
        } else {
            val filterPattern = constraint.toString().lowercase(Locale.US).trim()
            val filteredItems = ArrayList<PurchaseAsset>()

            originalItems.forEach {
                // A null or empty field falls back to a fixed placeholder, which a query can still
                // match.
                val symbol = if (!it.symbol.isNullOrEmpty()) it.symbol!!.lowercase(Locale.US) else "mnky"
                val name = if (!it.name.isNullOrEmpty()) it.name!!.lowercase(Locale.US) else "mnky"

                if (name.contains(filterPattern) || symbol.contains(filterPattern)) {
                    filteredItems.add(it)
                }
            }

            items.addAll(filteredItems)
        }

        filterResults.values = items
        filterResults.count = items.size

        return filterResults
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        adapter.items.clear()

        // With no matches the adapter stays empty after the clear.
        if (results.count > 0) {
            adapter.items.addAll((results.values as MutableList<PurchaseAsset>))
        }

        adapter.notifyDataSetChanged()
    }
}
