/*
 * Lists dapp rows in a RecyclerView, optionally followed by one trailing "clear recent" row.
 * setData rebuilds the Item list: type 0 wraps a DappInfo and type 1 marks the clear row, and the
 * item type then picks the holder and the binding. Row clicks and removals reach the Callback
 * through FavoritesViewHolder. The clear row reports onClear only when the callback also
 * implements RecentCallback.
 */
package com.ralrator.mewwalletui.feature.dapp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemDappClearBinding
import com.ralrator.mewwalletui.databinding.ItemDappFavoritesBinding
import com.ralrator.mewwalletui.feature.dapp.adapter.holder.FavoritesViewHolder

class FavoritesAdapter(val context: Context, val callback: Callback) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<FavoritesAdapter.Item>()

    /**
     * Passed to every row bind, where it decides whether the row shows its remove button.
     */
    private var isClearButtonEnabled = false

    private fun invokeRecentClear() {
        if (callback is RecentCallback) {
            callback.onClear()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> {
                holder.itemView.clickWithDebounce {
                    invokeRecentClear()
                }
            }

            // Type 0 items are always built with a DappInfo, so the non-null assertion holds for
            // rows created by setData.
            0 -> {
                (holder as FavoritesViewHolder).bind(items[position].dappInfo!!, isClearButtonEnabled, callback)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            FavoritesViewHolder(
                ItemDappFavoritesBinding.inflate(
                    getInflater(parent),
                    parent,
                    false
                )
            )
        } else {
            // Any view type other than 0 gets the clear-row layout.
            HeaderHolder(
                ItemDappClearBinding.inflate(
                    getInflater(parent),
                    parent,
                    false
                )
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        list: List<DappInfo>?,
        isClearButtonEnabled: Boolean = false,
        isClearRecentButtonEnabled: Boolean = false
    ) {
        // Example: a list of three dapps with isClearRecentButtonEnabled true yields four items,
        // with the clear row last at position 3. A null list with the same flag yields only the
        // clear row.
        items.clear()

        list?.let {
            for (info in it) {
                items.add(Item(info))
            }
        }

        if (isClearRecentButtonEnabled) {
            items.add(Item(1))
        }

        this.isClearButtonEnabled = isClearButtonEnabled

        notifyDataSetChanged()
    }

    class HeaderHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    class Item(val type: Int, val dappInfo: DappInfo? = null) {
        constructor(dappInfo: DappInfo) : this(0, dappInfo)
    }

    interface Callback {
        fun onItemClicked(dappInfo: DappInfo)
        fun onItemRemove(url: String)
    }

    interface RecentCallback : Callback {
        fun onClear()
    }
}
