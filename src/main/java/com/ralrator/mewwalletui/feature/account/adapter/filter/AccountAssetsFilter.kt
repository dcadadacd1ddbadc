/*
 * Filters an account's asset list by a text query, matching it without regard to case as a
 * substring of each asset's name or symbol. The list given at construction is copied, so each
 * query runs against the full set even though publishResults rewrites the adapter's own list. An
 * empty or null query restores every asset. Results replace the adapter's items and trigger a full
 * refresh.
 */
package com.ralrator.mewwalletui.feature.account.adapter.filter

import android.widget.Filter
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.feature.account.adapter.AccountAssetsAdapter
import java.util.Locale

class AccountAssetsFilter(
    private val adapter: AccountAssetsAdapter,
    items: List<ExtBalanceInfo>
) : Filter() {

    private val originalItems = mutableListOf<ExtBalanceInfo>()

    init {
        originalItems.addAll(items)
    }

    companion object {
        private const val TAG = "AccountAssetsFilter"
    }

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filteredList = mutableListOf<ExtBalanceInfo>()
        val filterResults = FilterResults()

        if( constraint.isNullOrEmpty() ) {
            filteredList.addAll(originalItems)
        } else {
            // The query is lowercased and trimmed, so "ETH " becomes "eth" and matches an asset
            // whose symbol is "ETH".
            val filterPattern = constraint.toString().lowercase(Locale.ROOT).trim()
            filteredList.addAll(originalItems.filter { item ->
                (item?.name?.lowercase(Locale.ROOT)?.contains(filterPattern) == true)
                        || (item?.symbol?.lowercase(Locale.ROOT)?.contains(filterPattern) == true)
            })
            MewLog.d(TAG, "performFiltering, found ${filteredList.size} items")
        }
        filterResults.values = filteredList
        filterResults.count = filteredList.size
        return filterResults
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        adapter.items.clear()
        // When there are no matches, the adapter's list is left empty after the clear.
        if( results.count > 0 ) adapter.items.addAll(results.values as MutableList<ExtBalanceInfo>)
        adapter.notifyDataSetChanged()
    }
}
