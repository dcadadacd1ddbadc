/*
 * Shows a list of BalanceInfo rows, and each holder passes the tapped item to the constructor
 * callback. setData replaces the backing list, sorts it and builds a new AssetListFilter over that
 * same list. Because of this, getFilter can only be used after the first setData call.
 */
package com.ralrator.mewwalletui.feature.send.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filterable
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.FragmentAssetBinding
import com.ralrator.mewwalletui.feature.send.adapter.filter.AssetListFilter
import com.ralrator.mewwalletui.feature.send.adapter.holder.AvailableAssetsHolder

class AvailableAssetsAdapter(
    private val callback: (BalanceInfo) -> Unit
) : BaseRecyclerAdapter<AvailableAssetsHolder>(), Filterable {

    val items = ArrayList<BalanceInfo>()
    /**
     * This is assigned only in setData, so reading it through getFilter before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filter: AssetListFilter

    override fun getFilter() = filter

    override fun onBindViewHolder(holder: AvailableAssetsHolder, position: Int) {
        holder.bind(items[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableAssetsHolder {
        val binding = FragmentAssetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AvailableAssetsHolder(binding)
    }

    override fun getItemCount() = items.size

    fun getItems(): List<BalanceInfo> = items

    @SuppressLint("NotifyDataSetChanged")
    fun setData(balances: List<BalanceInfo>) {
        items.clear()
        items.addAll(balances)
        // The default asset comes first, the rest are ordered by name
        items.sortWith(Comparator { asset1, asset2 ->
            when {
                // A default contract on either side is ordered before any name check. Names are
                // compared lowercased, so "abc" sorts before "Bcd".
                asset1.contract.isDefault -> -1
                asset2.contract.isDefault -> 1
                else -> asset1.name.lowercase().compareTo(asset2.name.lowercase())
            }
        })
        // The filter is rebuilt after sorting so that it works on the sorted list.
        filter = AssetListFilter(this, items)
        notifyDataSetChanged()
    }
}
