/*
 * A RecyclerView adapter over a flat list of Item wrappers, each tagged with a Type whose ordinal
 * doubles as the view type. setData and setSearchHistory rebuild the list from scratch, with
 * optional leading header, favorites or search-history rows. showLoading and addData append step
 * by step: showLoading pushes a trailing loading row, and the next addData drops that row before
 * appending markets. Settings are read at different times: setParams flags at setData and bind,
 * and setSparklineBackground colours only when new item views are created, so call them before the
 * views they should affect are built.
 */
package com.ralrator.mewwalletui.feature.market.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionItem
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemAccountDateTransactionBinding
import com.ralrator.mewwalletui.databinding.ItemMarketFavoritesBinding
import com.ralrator.mewwalletui.databinding.ItemMarketHeaderBinding
import com.ralrator.mewwalletui.databinding.ItemMarketLoadingBinding
import com.ralrator.mewwalletui.databinding.ItemMarketSearchHistoryBinding
import com.ralrator.mewwalletui.feature.account.adapter.holder.AccountTransactionDateHolder
import com.ralrator.mewwalletui.feature.market.adapter.holder.MarketFavoritesHolder
import com.ralrator.mewwalletui.feature.market.adapter.holder.MarketHeaderHolder
import com.ralrator.mewwalletui.feature.market.adapter.holder.MarketLoadingHolder
import com.ralrator.mewwalletui.feature.market.view.MarketItemView

class MarketAdapter(
    val context: Context,
    private val callback: (MarketItem) -> Unit
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * Indexes here equal adapter positions, so every notify call uses indexes from this list.
     */
    private val items = mutableListOf<Item>()
    private var isSparkChartEnabled = true
    private var isFavoritesTitle = false
    private var isBlankHeaderEnabled = false
    /**
     * Default card colour, replaced by setSparklineBackground.
     */
    private var cardBackgroundColor: Int = context.getColor(R.color.surface_primary)
    private var sparklineBackground: Int? = null
    private var sparklineGradient: Int? = null
    /**
     * Handed as is, possibly null, to each bound market item view.
     */
    var tradeClick: ((MarketItem) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    /**
     * For example, an ITEM row reports 3, and both onCreateViewHolder and onBindViewHolder compare
     * against the same ordinals.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.HEADER_COLLECTIONS.ordinal -> MarketHeaderHolder(
                ItemMarketHeaderBinding.inflate(getInflater(parent), parent, false)
            )
            Type.FAVORITES.ordinal -> MarketFavoritesHolder(
                ItemMarketFavoritesBinding.inflate(getInflater(parent), parent, false)
            )
            Type.LOADING.ordinal -> MarketLoadingHolder(
                ItemMarketLoadingBinding.inflate(getInflater(parent), parent, false)
            )
            Type.SEARCH_HISTORY.ordinal -> MarketSearchHistoryHolder(
                ItemMarketSearchHistoryBinding.inflate(getInflater(parent), parent, false)
            )
            Type.TITLE_TIME.ordinal -> AccountTransactionDateHolder(
                ItemAccountDateTransactionBinding.inflate(getInflater(parent), parent, false)
            )
            else -> MarketItemHolder(MarketItemView(parent.context).apply {
                cardElevation = 0f
                setCardBackgroundColor(cardBackgroundColor)
                sparklineGradient?.let { setSparklineBlur(it) }
                sparklineBackground?.let { setSparklineBackground(it) }
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // SEARCH_HISTORY and TITLE_TIME have no branch here, so those rows show their inflated
        // layout unchanged.
        when (getItemViewType(position)) {
            // The non-null assertion relies on ITEM rows being built through Item(MarketItem),
            // which always sets market.
            Type.ITEM.ordinal -> ((holder as MarketItemHolder).itemView as MarketItemView).bind(
                items[position].market!!,
                isSparkChartEnabled,
                callback,
                tradeClick
            )
            Type.HEADER_COLLECTIONS.ordinal ->
                (holder as MarketHeaderHolder).bind(items[position].collectionItem!!)
            // True when the list holds more than one row; for example, a favorites title plus two
            // markets gives 3, while the title alone gives false.
            Type.FAVORITES.ordinal -> (holder as MarketFavoritesHolder).bind(itemCount > 1, callback)
            Type.LOADING.ordinal -> (holder as MarketLoadingHolder).bind()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<MarketItem>) {
        items.clear()
        if (isBlankHeaderEnabled) items.add(Item(Type.HEADER_COLLECTIONS))
        if (isFavoritesTitle) items.add(Item(Type.FAVORITES))
        list.forEach { items += Item(it) }
        notifyDataSetChanged()
    }

    fun setDataAndHeader(collectionItem: MarketCollectionItem) {
        // Appends a header row carrying the collection, then adds its tokens in ascending
        // favoriteIndex order through addData.
        items += Item(collectionItem)
        notifyItemInserted(0)
        addData(collectionItem.tokens.sortedBy { it.favoriteIndex })
    }

    fun setSparklineBackground(@ColorRes colorRes: Int, @DrawableRes blurRes: Int) {
        // One colour feeds both the card and the sparkline background, and blurRes is later passed
        // to setSparklineBlur.
        cardBackgroundColor = context.getColor(colorRes)
        sparklineBackground = cardBackgroundColor
        sparklineGradient = blurRes
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSearchHistory(list: List<MarketItem> = listOf()) {
        items.clear()
        items += Item(Type.SEARCH_HISTORY)
        notifyDataSetChanged()
        addData(list)
    }

    /**
     * The header and favorites flags fall back to false on every call that omits them, and they
     * take effect only at the next setData.
     */
    fun setParams(isSparkChartEnabled: Boolean, isFavoritesTitle: Boolean = false, isHeaderEnabled: Boolean = false) {
        this.isSparkChartEnabled = isSparkChartEnabled
        this.isFavoritesTitle = isFavoritesTitle
        this.isBlankHeaderEnabled = isHeaderEnabled
    }

    fun showLoading() {
        items += Item(Type.LOADING)
        notifyItemInserted(items.lastIndex)
    }

    /**
     * A trailing loading row is removed first, otherwise markets are appended directly. For
     * example, 10 rows plus loading gives size 11; after removal the size is 10, and five new
     * markets are then announced one by one at positions 10 to 14.
     */
    fun addData(list: List<MarketItem>) {
        if (items.lastOrNull()?.type == Type.LOADING) {
            items.removeLastOrNull()
            // The removed loading item was at the position that now equals the list size
            notifyItemRemoved(items.size)
        }
        list.forEach {
            items += Item(it)
            notifyItemInserted(items.lastIndex)
        }
    }

    enum class Type {
        HEADER_COLLECTIONS, FAVORITES, LOADING, ITEM, SEARCH_HISTORY, TITLE_TIME
    }

    /**
     * Which optional field is filled depends on type: market for ITEM, and collectionItem for a
     * header built from a collection.
     */
    data class Item(
        val type: Type,
        val market: MarketItem? = null,
        val collectionItem: MarketCollectionItem? = null
    ) {
        constructor(market: MarketItem) : this(Type.ITEM, market)
        constructor(collectionItem: MarketCollectionItem) : this(Type.HEADER_COLLECTIONS, null, collectionItem)
    }

    /**
     * Holds the search-history layout with no bind logic.
     */
    class MarketSearchHistoryHolder(binding: ItemMarketSearchHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    class MarketItemHolder(itemView: MarketItemView) : RecyclerView.ViewHolder(itemView)
}
