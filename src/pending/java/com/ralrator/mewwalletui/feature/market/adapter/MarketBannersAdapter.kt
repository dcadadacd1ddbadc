/*
 * Shows market collection items as banner rows in a RecyclerView, sorted by rank. setData replaces
 * the whole list and redraws it, and each bound holder gets its item together with the click
 * callback passed in at construction.
 */
package com.ralrator.mewwalletui.feature.market.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrator.mewwalletbl.data.api.market.MarketCollectionItem
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemMarketBannerBinding
import com.ralrator.mewwalletui.feature.market.adapter.holder.MarketBannerHolder

class MarketBannersAdapter(
    private val context: Context,
    private val callback: (MarketCollectionItem) -> Unit
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    private val margin = context.resources.getDimensionPixelOffset(R.dimen.dimen_16dp)
    private val items = arrayListOf<MarketCollectionItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other holder type is left unbound. In practice onCreateViewHolder ignores viewType
        // and always builds a MarketBannerHolder.
        if (holder is MarketBannerHolder) {
            holder.bind(items[position], callback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MarketBannerHolder(
            ItemMarketBannerBinding.inflate(getInflater(parent), parent, false)
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(result: List<MarketCollectionItem>) {
        items.clear()
        // sortedBy returns a new, stable-sorted list, so the caller's list is untouched and equal
        // ranks keep their incoming order. For example, ranks 3, 1, 2 display as 1, 2, 3.
        items.addAll(result.sortedBy { it.rank })
        // Every row is rebound with no diffing, which is why the lint warning is suppressed.
        notifyDataSetChanged()
    }
}
