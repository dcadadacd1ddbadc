/*
 * Splits a flat token list into pages of four and shows each page as one vertical LinearLayout
 * item, as used by a horizontal pager. submitTokens rebuilds the pages and redraws them all.
 * onBindViewHolder reuses a page's child views when their count matches and binds each one with
 * the shared click callback, currency and exchange rate. Those three properties are read only at
 * bind time, so a change to them shows on the next bind.
 */
package com.ralrator.mewwalletui.feature.market.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletui.databinding.ItemMarketCollectionGroupItemBinding
import com.ralrator.mewwalletui.feature.market.adapter.holder.GroupItemViewHolder

import java.math.BigDecimal

class MarketPagerAdapter : RecyclerView.Adapter<MarketPagerAdapter.PageViewHolder>() {

    private var pages: List<List<MarketCollectionMeta>> = emptyList()

    var onTokenClick: ((MarketCollectionMeta) -> Unit)? = null
    var currency: AppCurrency = AppCurrency.USD
    var exchangeRate: BigDecimal = BigDecimal.ONE

    inner class PageViewHolder(val container: LinearLayout) :
        RecyclerView.ViewHolder(container)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val pageLayout = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return PageViewHolder(pageLayout)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val container = holder.container
        // An out-of-range position yields an empty page, which then clears the container because
        // its child count no longer matches.
        val pageTokens = pages.getOrNull(position) ?: emptyList()

        val inflater = LayoutInflater.from(container.context)

        // Recreate the item views when their count does not match the page
        if (container.childCount != pageTokens.size) {
            container.removeAllViews()
            pageTokens.forEach { _ ->
                val itemView = ItemMarketCollectionGroupItemBinding.inflate(inflater, container, false)
                container.addView(itemView.root)
            }
        }

        // Bind each view
        pageTokens.forEachIndexed { index, token ->
            val itemView = (container.getChildAt(index))
            // A throwaway GroupItemViewHolder wraps the existing child on each bind and is not
            // kept, so reuse rests on the child views themselves.
            val binding = ItemMarketCollectionGroupItemBinding.bind(itemView)
            val holder = GroupItemViewHolder(binding)

            holder.bind(token, currency, exchangeRate, onTokenClick)
        }
    }

    override fun getItemCount(): Int = pages.size

    fun submitTokens(tokens: List<MarketCollectionMeta>) {
        // For example, ten tokens become pages of 4, 4 and 2, so getItemCount returns 3.
        pages = tokens.chunked(PAGER_PAGE_SIZE)
        notifyDataSetChanged()
    }
}

private const val PAGER_PAGE_SIZE = 4
