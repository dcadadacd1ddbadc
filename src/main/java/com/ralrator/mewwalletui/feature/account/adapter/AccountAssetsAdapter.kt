/*
 * Shows an account's tokens as one flat list: visible tokens, then a title row that expands or
 * collapses the hidden tokens when any exist, then a footer row that is always last. setData
 * stores the incoming Data and rebuilds itemList through sortAndUpdateData, which also reruns each
 * time the title row is tapped. getItemViewType tells the three row kinds apart only by null
 * entries and position. A new filter over the non-null rows is built after each setData.
 */
package com.ralrator.mewwalletui.feature.account.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemDetailsAssetsBinding
import com.ralrator.mewwalletui.databinding.ItemDetailsAssetsTitleBinding
import com.ralrator.mewwalletui.databinding.ItemDetailsEmptyBinding
import com.ralrator.mewwalletui.feature.account.adapter.filter.AccountAssetsFilter
import com.ralrator.mewwalletui.feature.account.adapter.holder.DetailsAssetTitleHolder
import com.ralrator.mewwalletui.feature.account.adapter.holder.DetailsAssetsHolder
import com.ralrator.mewwalletui.feature.account.adapter.holder.EmptyDetailsHolder
import com.ralrator.mewwalletui.feature.account.fragment.AccountAssetsFragment

class AccountAssetsAdapter @JvmOverloads constructor(
    private val onItemClick: (ExtBalanceInfo) -> Unit,
    private val onFooterClick: (() -> Unit)? = null
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>(), Filterable {

    private val itemList: ArrayList<ExtBalanceInfo?> = arrayListOf()
    /**
     * Returns the backing itemList itself, not a copy, so changes made through it alter the rows
     * the adapter reports without any notify call.
     */
    val items: MutableList<ExtBalanceInfo?>
        get() = itemList

    /**
     * Last Data given to setData; every rebuild starts from it, so toggling the hidden tokens
     * needs no new data.
     */
    private var originalItems: AccountAssetsFragment.Data = AccountAssetsFragment.Data()
    private var showHiddenTokens: Boolean = false
    private var togglePosition: Int = -1
    /**
     * Starts over an empty list and covers real tokens only after setData replaces it.
     */
    private var assetsFilter: AccountAssetsFilter = AccountAssetsFilter(this, itemList.filterNotNull())
    /**
     * Taken from setData's isFresh flag and passed to every token row when it is bound.
     */
    private var showSparkline: Boolean = false

    override fun getFilter(): AccountAssetsFilter {
        return assetsFilter
    }

    // A null entry stands for the hidden-tokens title; the last null entry is the footer
    @SuppressLint("NotifyDataSetChanged")
    private fun sortAndUpdateData() {
        // With 3 visible and 2 hidden tokens the list becomes [v0, v1, v2, null, null] while
        // collapsed and [v0, v1, v2, null, h0, h1, null] when expanded; with no tokens at all it
        // is just [null], a footer alone.
        itemList.clear()
        itemList.addAll(originalItems.visibleTokens)

        if (originalItems.hiddenTokens.isNotEmpty()) {
            itemList.add(null)
            togglePosition = originalItems.visibleTokens.size - 1

            if (showHiddenTokens) {
                itemList.addAll(originalItems.hiddenTokens)
            }
        }

        // Added unconditionally, so the list is never empty and the footer always holds the last
        // position.
        itemList.add(null)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The footer test comes first because the last entry is also null and would otherwise
        // match the title case; in [v0, null, null] position 1 is the title and position 2 the
        // footer.
        return if (itemList[position] == null && position == itemCount - 1) {
            TYPE_FOOTER
        } else if (itemList[position] == null) {
            TYPE_TITLE
        } else {
            TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_ITEM -> {
                (holder as DetailsAssetsHolder).bind(itemList[position]!!, showSparkline, onItemClick)
            }
            TYPE_TITLE -> {
                (holder as DetailsAssetTitleHolder).bind(showHiddenTokens) {
                    // Tapping the title flips the flag and rebuilds the whole list from
                    // originalItems, which adds or drops the hidden tokens.
                    showHiddenTokens = !showHiddenTokens
                    sortAndUpdateData()
                }
            }
            // The footer gets the address of the first token in the list, or null when there are
            // no tokens.
            TYPE_FOOTER -> {
                (holder as EmptyDetailsHolder).bind(itemList.firstOrNull { it != null }?.address, onFooterClick)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                DetailsAssetsHolder(
                    ItemDetailsAssetsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_TITLE -> {
                DetailsAssetTitleHolder(
                    ItemDetailsAssetsTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                EmptyDetailsHolder(
                    ItemDetailsEmptyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    internal fun setData(data: AccountAssetsFragment.Data, isFresh: Boolean) {
        showSparkline = isFresh
        originalItems = data
        // The rebuild must run before the filter is made, because the filter takes its tokens from
        // itemList; hidden tokens are included only if they were expanded at that moment.
        sortAndUpdateData()
        // A new filter is made for each dataset, from the refilled itemList.
        assetsFilter = AccountAssetsFilter(this, itemList.filterNotNull())
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_FOOTER = 1
        private const val TYPE_TITLE = 2
    }
}
