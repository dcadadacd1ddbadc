/*
 * Lays out an account's NFTs as a flat list of typed rows: an optional collapsible favorites
 * section, a collection title with the visible NFTs, an optional collapsible hidden section, and a
 * bottom row. updateData pulls the current assets from getAssetsFunction on every call and
 * rebuilds the whole list. It reruns when a section title is tapped or sort is called. Each row's
 * Item type is what getItemViewType returns, and onCreateViewHolder and onBindViewHolder pick the
 * holder by it.
 */
package com.ralrator.mewwalletui.feature.account.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemAccountNftBinding
import com.ralrator.mewwalletui.databinding.ItemAccountNftBottomBinding
import com.ralrator.mewwalletui.databinding.ItemAccountNftCollapsableBinding
import com.ralrator.mewwalletui.databinding.ItemAccountNftCollectionBinding
import com.ralrator.mewwalletui.feature.account.adapter.holder.AccountNftHolder
import com.ralrator.mewwalletui.feature.account.adapter.holder.AccountNftTitleCollectionHolder
import com.ralrator.mewwalletui.feature.account.adapter.holder.AccountNftTitleFavoritesHolder
import com.ralrator.mewwalletui.feature.account.adapter.holder.AccountNftTitleHiddenHolder
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.account.view.NftCollectionMenu

class AccountNftAdapter(
    private val getAssetsFunction: () -> List<CachedNftAsset>,
    private val onNftClicked: (CachedNftAsset) -> Unit,
    private val onFilterClicked: (View) -> Unit
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<Item> = arrayListOf()
    /**
     * Both sections start collapsed; the flags persist across rebuilds and are flipped only by the
     * title rows.
     */
    private var showHiddenTokens = false
    private var showFavoritesTokens = false
    /**
     * Setting this directly does not rebuild the list; sort does both.
     */
    var sortType: NftCollectionMenu.Selected = NftCollectionMenu.Selected.NAME

    private fun getSortedCollection(list: List<CachedNftAsset>): List<CachedNftAsset> {
        return when (sortType) {
            // NAME orders by collection name, then by NFT name within a collection; DATE keeps the
            // order getAssetsFunction gave.
            NftCollectionMenu.Selected.NAME -> list.sortedWith(compareBy(nftCollectionNameSortKey, nftNameSortKey))
            NftCollectionMenu.Selected.DATE -> list
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData() {
        items.clear()
        val assets = getAssetsFunction()
        // Favorites are not checked against isHidden, so a favorite also appears in either the
        // visible or the hidden section.
        val favoritesAssets = assets.filter { it.isFavorite }
        val hiddenAssets = assets.filter { it.isHidden }
        val visibleAssets = assets.filter { !it.isHidden }

        if (favoritesAssets.isNotEmpty()) {
            // The title gets showFavoritesTokens as its isClosed value; the favorite rows below it
            // are added only when that flag is true.
            items.add(CollapsableTitle(TYPE_FAVORITES, showFavoritesTokens))

            if (showFavoritesTokens) {
                items.addAll(getSortedCollection(favoritesAssets).map { NftItem(it) })
            }
        }

        if (visibleAssets.isNotEmpty()) {
            items.add(CollectionTitle())
            items.addAll(getSortedCollection(visibleAssets).map { NftItem(it) })
        }

        if (hiddenAssets.isNotEmpty()) {
            items.add(CollapsableTitle(TYPE_HIDDEN, showHiddenTokens))

            if (showHiddenTokens) {
                items.addAll(getSortedCollection(hiddenAssets).map { NftItem(it) })
            }
        }

        // Always added, so even with no assets the list holds one row; for 5 assets with 1 visible
        // favorite and 2 hidden, both sections collapsed, the rows are favorites title, collection
        // title, 3 NFTs, hidden title and bottom, 7 in all.
        items.add(Item(TYPE_BOTTOM))

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // TYPE_BOTTOM has no case here, so the bottom row is never bound.
        when (getItemViewType(position)) {
            TYPE_HIDDEN -> {
                (holder as AccountNftTitleHiddenHolder).bind(
                    (items[position] as CollapsableTitle).isClosed
                ) {
                    // Each toggle flips its flag and rebuilds every row from freshly fetched
                    // assets.
                    showHiddenTokens = !showHiddenTokens
                    updateData()
                }
            }
            TYPE_FAVORITES -> {
                (holder as AccountNftTitleFavoritesHolder).bind(
                    (items[position] as CollapsableTitle).isClosed
                ) {
                    showFavoritesTokens = !showFavoritesTokens
                    updateData()
                }
            }
            // The tapped view is passed on to onFilterClicked.
            TYPE_COLLECTION -> {
                (holder as AccountNftTitleCollectionHolder).bind { onFilterClicked(it) }
            }
            TYPE_ITEM -> {
                (holder as AccountNftHolder).bind(
                    (items[position] as NftItem).cachedNftAsset,
                    onNftClicked
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Both collapsible titles use the same layout and differ only in holder class.
            TYPE_HIDDEN -> {
                AccountNftTitleHiddenHolder(
                    ItemAccountNftCollapsableBinding.inflate(getInflater(parent), parent, false)
                )
            }
            TYPE_FAVORITES -> {
                AccountNftTitleFavoritesHolder(
                    ItemAccountNftCollapsableBinding.inflate(getInflater(parent), parent, false)
                )
            }
            TYPE_COLLECTION -> {
                AccountNftTitleCollectionHolder(
                    ItemAccountNftCollectionBinding.inflate(getInflater(parent), parent, false)
                )
            }
            TYPE_ITEM -> {
                AccountNftHolder(
                    ItemAccountNftBinding.inflate(getInflater(parent), parent, false)
                )
            }
            else -> {
                // Reached only for TYPE_BOTTOM, the one remaining type updateData creates.
                AccountNftBottomHolder(
                    ItemAccountNftBottomBinding.inflate(getInflater(parent), parent, false)
                )
            }
        }
    }

    fun sort(type: NftCollectionMenu.Selected) {
        // Stores the order, then rebuilds so the new order shows at once.
        sortType = type
        updateData()
    }

    companion object {
        const val TYPE_ITEM = 0
        private const val TYPE_FAVORITES = 1
        private const val TYPE_COLLECTION = 2
        private const val TYPE_HIDDEN = 3
        private const val TYPE_BOTTOM = 4

        /**
         * The keys return nullable Comparables for compareBy, which orders null names before
         * non-null ones.
         */
        private val nftNameSortKey: (CachedNftAsset) -> Comparable<*>? = { it.name }

        private val nftCollectionNameSortKey: (CachedNftAsset) -> Comparable<*>? = { it.collection.name }
    }

    open class Item(type: Int) {
        /**
         * Subclasses fix the type or, as CollapsableTitle does, take it from their constructor.
         */
        open val type = type
    }

    class CollapsableTitle(override val type: Int, var isClosed: Boolean) : Item(type)

    class CollectionTitle : Item(TYPE_COLLECTION)

    /**
     * Nothing is bound to this holder; its layout is shown as inflated.
     */
    class AccountNftBottomHolder(binding: ItemAccountNftBottomBinding) : RecyclerView.ViewHolder(binding.root)

    class NftItem(val cachedNftAsset: CachedNftAsset) : Item(TYPE_ITEM)
}
