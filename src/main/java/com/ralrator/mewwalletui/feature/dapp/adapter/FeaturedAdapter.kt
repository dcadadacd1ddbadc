/*
 * Shows featured dapps in a RecyclerView. setData copies the given list into the adapter's own
 * list and redraws it, and each bind hands the row its DappInfo and the shared click callback.
 */
package com.ralrator.mewwalletui.feature.dapp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemDappFeaturedBinding
import com.ralrator.mewwalletui.feature.dapp.adapter.holder.FeaturedViewHolder

class FeaturedAdapter(val context: Context, val callback: (DappInfo) -> Unit) : BaseRecyclerAdapter<FeaturedViewHolder>() {

    private val items = ArrayList<DappInfo>()

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) {
        holder.bind(items[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder {
        return FeaturedViewHolder(
            ItemDappFeaturedBinding.inflate(
                getInflater(parent),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<DappInfo>) {
        // Clearing before adding replaces the old content. Later changes to the caller's list show
        // only after setData is called again.
        items.clear()
        items.addAll(list)

        notifyDataSetChanged()
    }
}
