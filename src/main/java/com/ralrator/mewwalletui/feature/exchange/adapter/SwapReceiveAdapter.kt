/*
 * Builds the receive-token list for a swap, with an optional "recently viewed" row at the top and
 * one row per sorted token below it. setData rebuilds the shared items list, then creates the
 * filter over that same list, so getFilter must not be called before the first setData. Each row's
 * view type is stored as a ViewType ordinal, and onCreateViewHolder and onBindViewHolder map that
 * ordinal back to the matching holder.
 */
package com.ralrator.mewwalletui.feature.exchange.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemSwapAssetBinding
import com.ralrator.mewwalletui.databinding.ItemSwapRecentlyViewedBinding
import com.ralrator.mewwalletui.feature.exchange.adapter.filter.SwapReceiveFilter
import com.ralrator.mewwalletui.feature.exchange.adapter.holder.SwapReceiveHolder
import com.ralrator.mewwalletui.feature.exchange.adapter.holder.SwapReceiveRecentlyHolder
import com.ralrator.mewwalletui.feature.exchange.util.SwapReceiveTokenSorter

class SwapReceiveAdapter(private val callback: (SwapTokenDescription) -> Unit) : BaseRecyclerAdapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Assigned only in setData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var filter: SwapReceiveFilter
    internal val items = mutableListOf<Item>()

    override fun getFilter(): SwapReceiveFilter = filter

    /**
     * Appends one TOKEN row per description to the adapter's own items list rather than a new
     * list, and returns that list; setData ignores the return value.
     */
    private fun List<SwapTokenDescription>.toItems(): List<Item> {
        forEach {
            items.add(Item(ViewType.TOKEN, it))
        }
        return items
    }

    override fun getItemCount(): Int = items.size

    /**
     * The ordinal is the view type, so reordering ViewType changes which holder each stored type
     * maps to.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType.ordinal

    fun getItems(): List<Item> = items

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (ViewType.entries[getItemViewType(position)]) {
            ViewType.TOKEN -> (holder as SwapReceiveHolder).bind(items[position].data as SwapTokenDescription, callback)
            // A RECENT row holds the whole recently-viewed list as its data, so this unchecked
            // cast relies on setData storing a List there.
            ViewType.RECENT -> (holder as SwapReceiveRecentlyHolder).bind(items[position].data as List<SwapTokenDescription>, callback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.entries[viewType]) {
            ViewType.TOKEN -> SwapReceiveHolder(ItemSwapAssetBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ViewType.RECENT -> SwapReceiveRecentlyHolder(ItemSwapRecentlyViewedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<SwapTokenDescription>, assets: List<BalanceInfo>, recentlyViewed: List<SwapTokenDescription>) {
        // Order matters: the RECENT row, if any, must be at index 0, before the sorted tokens are
        // appended.
        items.clear()
        if (recentlyViewed.isNotEmpty()) {
            items.add(Item(ViewType.RECENT, recentlyViewed))
        }
        SwapReceiveTokenSorter.sort(data, assets).toItems()
        // Rebuilt on every call so the filter works on the newly filled rows.
        filter = SwapReceiveFilter(this, items)
        notifyDataSetChanged()
    }

    /**
     * data is a SwapTokenDescription for TOKEN rows and a List of them for RECENT rows.
     */
    class Item(val viewType: ViewType, val data: Any = "")

    enum class ViewType {
        TOKEN,
        RECENT
    }

}
