/*
 * Filters a BinanceMoveTokensAdapter's rows by matching a query against each item's token name or
 * symbol. performFiltering builds the result from a private copy of the constructor's items, then
 * publishResults swaps it into the adapter's items and refreshes the list.
 */
package com.ralrator.mewwalletui.feature.binance.adapter.filter

import android.text.TextUtils
import android.widget.Filter

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.feature.binance.adapter.BinanceMoveTokensAdapter
import com.ralrator.mewwalletui.feature.binance.adapter.BinanceMoveTokensAdapter.Item

import java.util.Locale

internal class BinanceListFilter(private val adapter: BinanceMoveTokensAdapter, items: List<Item>) : Filter() {

    /**
     * Copied once in init, so a blank query restores these items even after adapter.items has been
     * replaced.
     */
    private val originalItems = mutableListOf<Item>()

    init {
        originalItems.addAll(items)
    }

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val items = arrayListOf<Item>()
        val results = FilterResults()
        if (TextUtils.isEmpty(constraint)) {
            items.addAll(originalItems)

        } else {
            // " BNB " becomes "bnb" and matches symbol "BNB"; whitespace alone trims to "", which
            // matches every item that has a token.
            val lowercaseConstraint = constraint.toString().lowercase(Locale.ROOT).trim()
            val filteredItems = originalItems.filter {
                // Items without a token drop out of any non-blank query but stay for a blank one.
                if (it.binanceToken == null) return@filter false
                it.binanceToken.name.lowercase(Locale.ROOT).contains(lowercaseConstraint) ||
                        it.binanceToken.symbol.lowercase(Locale.ROOT).contains(lowercaseConstraint)
            }
            MewLog.d("BinanceListFilter", "performFiltering, found ${filteredItems.size} items")
            items.addAll(filteredItems)
        }
        results.values = items
        results.count = items.size
        return results
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        adapter.items.clear()
        if (results.count > 0) {
            adapter.items.addAll(results.values as MutableList<Item>)
        }
        adapter.notifyDataSetChanged()
    }
}
