/*
 * Turns a list of token balances into the flat row list of a swap asset picker. The rows are an
 * optional header of recently searched tokens, then the tokens whose contract is in available,
 * then a titled collapsible section for the other visible tokens, then one for hidden tokens, and
 * finally a footer row. updateData rebuilds every row from original, available, searchHistory,
 * searchMode and the toggled bit mask. It runs after setData, after each searchMode assignment and
 * after a section title is tapped, and each rebuild also replaces the filter with one built over
 * the new rows. Token rows and the header hand the tapped balance to callback.
 */
package com.ralrator.mewwalletui.feature.exchange.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemSwapAssetBinding
import com.ralrator.mewwalletui.databinding.ItemSwapAssetEmptyBinding
import com.ralrator.mewwalletui.databinding.ItemSwapAssetHeaderBinding
import com.ralrator.mewwalletui.databinding.ItemSwapAssetTitleBinding
import com.ralrator.mewwalletui.feature.exchange.adapter.filter.SwapAssetsFilter
import com.ralrator.mewwalletui.feature.exchange.adapter.holder.SwapAssetHolder
import com.ralrator.mewwalletui.feature.exchange.adapter.holder.SwapAssetTitleHolder
import com.ralrator.mewwalletui.feature.exchange.adapter.holder.SwapAssetsHeaderHolder
import java.util.Locale

class SwapAssetsAdapter(
    private val context: Context,
    private val sortByAmount: Boolean,
    private val callback: (BalanceInfo) -> Unit
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>(), Filterable {

    enum class ViewType {
        HEADER, TITLE, TOKEN, FOOTER;
    }

    enum class SortType {
        AVAILABLE, UNAVAILABLE, HIDDEN
    }

    /**
     * One row of the list. data holds a BalanceInfo for TOKEN, the title text for TITLE and a list
     * of balances for HEADER, and it keeps its empty-string default for FOOTER. sortType tells
     * which section the row belongs to.
     */
    class Item(val viewType: ViewType, val data: Any = "", val sortType: SortType = SortType.AVAILABLE)

    class SwapEmptyHolder(private val binding: ItemSwapAssetEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Puts the balance whose contract isDefault ahead of the other; otherwise it orders by name,
     * ignoring case.
     */
    private val nameComparator = Comparator { o1: BalanceInfo, o2: BalanceInfo ->
        compareNames(o1, o2)
    }

    /**
     * Orders by balance times price from largest to smallest, because o2's value is compared
     * against o1's. Equal values fall back to the lowercase name, so two tokens both worth zero
     * are listed alphabetically.
     */
    private val amountComparator = Comparator { o1: BalanceInfo, o2: BalanceInfo ->
        with(totalAmount(o2).compareTo(totalAmount(o1))) {
            if (this == 0) {
                o1.name.lowercase(Locale.US).compareTo(o2.name.lowercase(Locale.US))
            } else this
        }
    }

    /**
     * Assigned only inside updateData, so getFilter throws until setData or a searchMode
     * assignment has run once.
     */
    private lateinit var filter: SwapAssetsFilter
    /**
     * Changes take effect only on the next updateData, so call setAvailable before setData for the
     * sections to use the new contracts.
     */
    val available = mutableListOf<Address>()
    val original = mutableListOf<BalanceInfo>()
    val items = mutableListOf<Item>()
    private val searchHistory = mutableListOf<Address>()
    /**
     * Bit mask of opened sections, keyed by SortType ordinal: 1 for UNAVAILABLE and 2 for HIDDEN.
     * It starts at 0, so both sections start collapsed.
     */
    private var toggled = 0
    /**
     * Every assignment rebuilds all rows, even when the value does not change.
     */
    var searchMode = false
        set(value) {
            field = value
            updateData()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemViewType stores row types as enum ordinals, so the ordinal is mapped back to its
        // ViewType here.
        val viewType = ViewType.entries[getItemViewType(position)]
        when (viewType) {
            ViewType.TOKEN -> (holder as SwapAssetHolder).bind(
                items[position].data as BalanceInfo,
                items[position].sortType,
                !searchMode,
                callback
            )

            // The title shows whether its section is open. Its click lambda flips that section's
            // bit and rebuilds, which adds or drops the section's token rows.
            ViewType.TITLE -> (holder as SwapAssetTitleHolder).bind(
                items[position].data as String,
                isOpened(items[position].sortType)
            ) {
                toggle(items[position].sortType)
                updateData()
            }

            ViewType.HEADER -> (holder as SwapAssetsHeaderHolder).bind(
                items[position].data as List<BalanceInfo>,
                callback
            )

            else -> return
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inverse of getItemViewType: the int is a ViewType ordinal, and each of the four types
        // gets its own holder. FOOTER rows are created but never bound in onBindViewHolder.
        return when (ViewType.entries[viewType]) {
            ViewType.TOKEN -> SwapAssetHolder(
                ItemSwapAssetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            ViewType.TITLE -> SwapAssetTitleHolder(
                ItemSwapAssetTitleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            ViewType.HEADER -> SwapAssetsHeaderHolder(
                ItemSwapAssetHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            ViewType.FOOTER -> SwapEmptyHolder(
                ItemSwapAssetEmptyBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    fun setAvailable(contracts: List<Address>) {
        available.clear()
        available.addAll(contracts)
    }

    fun setData(original: List<BalanceInfo>) {
        this.original.clear()
        this.original.addAll(original)

        updateData()
    }

    /**
     * A null or empty list keeps the previous history instead of clearing it. Like setAvailable,
     * it does not rebuild the rows.
     */
    fun setSearchHistory(data: List<Address>?) {
        if (!data.isNullOrEmpty()) {
            searchHistory.clear()
            searchHistory.addAll(data)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData() {
        // Hidden tokens are split off first, so a hidden token appears only in the hidden section,
        // even when its contract is available.
        val (hidden, visible) = original.partition { item -> item.isHiddenToken }
        val (availableTokens, unavailableTokens) = visible.partition { item -> item.contract in available }

        items.clear()

        // Keeps the history order and drops addresses with no matching balance. It searches
        // original, so hidden tokens can appear too, and at most the first four matches are kept.
        val searchHistoryTokens = searchHistory.mapNotNull { contract ->
            original.firstOrNull { it.contract == contract }
        }.take(4)
        // The header appears only in search mode, and only when at least one history address
        // matched a balance.
        if (searchMode && searchHistoryTokens.isNotEmpty()) {
            items.add(Item(ViewType.HEADER, searchHistoryTokens))
        }

        if (availableTokens.isNotEmpty()) {
            addItems(availableTokens, SortType.AVAILABLE)
        }

        // The title is filled with the count and the plural word for that count; for example, 3
        // unavailable tokens pass 3 and the quantity string chosen for 3. The section's token rows
        // follow only while it is opened.
        if (unavailableTokens.isNotEmpty()) {
            items.add(
                Item(
                    ViewType.TITLE,
                    context.getString(
                        R.string.swap_assets_unavailable,
                        unavailableTokens.size,
                        getTokenPlurals(unavailableTokens.size)
                    ),
                    SortType.UNAVAILABLE
                )
            )
            if (isOpened(SortType.UNAVAILABLE)) {
                addItems(unavailableTokens, SortType.UNAVAILABLE)
            }
        }

        if (hidden.isNotEmpty()) {
            items.add(
                Item(
                    ViewType.TITLE,
                    context.getString(
                        R.string.swap_assets_hidden,
                        hidden.size,
                        getTokenPlurals(hidden.size)
                    ),
                    SortType.HIDDEN
                )
            )
            if (isOpened(SortType.HIDDEN)) {
                addItems(hidden, SortType.HIDDEN)
            }
        }

        // The footer is always added last, so items is never empty after a rebuild.
        items.add(Item(ViewType.FOOTER))

        // The filter receives the rows just built, so its results follow the current sections and
        // open states.
        filter = SwapAssetsFilter(this, items)

        notifyDataSetChanged()
    }

    override fun getFilter(): SwapAssetsFilter {
        return filter
    }

    /**
     * Each section is sorted on its own with the comparator chosen by sortByAmount, so sorting
     * never mixes rows across sections.
     */
    private fun addItems(list: List<BalanceInfo>, sortType: SortType) {
        items.addAll(list.sortedWith(if (sortByAmount) amountComparator else nameComparator)
            .map { item -> Item(ViewType.TOKEN, item, sortType) })
    }

    private fun totalAmount(balanceInfo: BalanceInfo) = balanceInfo.balance.multiply(balanceInfo.price)

    /**
     * The infix and binds tighter than ==, so this tests (toggled and ordinal) == ordinal.
     * AVAILABLE has ordinal 0 and therefore always counts as opened. For example, toggled 3 has
     * both UNAVAILABLE (1) and HIDDEN (2) opened.
     */
    private fun isOpened(sortType: SortType) = toggled and sortType.ordinal == sortType.ordinal

    /**
     * Adds the ordinal when its bit is clear and subtracts it when set, which flips one bit.
     * Starting from 0, toggling HIDDEN gives 2, and toggling it again gives 0.
     */
    private fun toggle(sortType: SortType) {
        toggled = if (isOpened(sortType)) toggled - sortType.ordinal else toggled + sortType.ordinal
    }

    private fun getTokenPlurals(number: Int) =
        context.resources.getQuantityString(R.plurals.plurals_main_wallet_wallets_token, number)

    companion object {

        // The default-contract check runs before the name comparison and tests o1 first, so a
        // default contract sorts ahead regardless of its name.
        private fun compareNames(o1: BalanceInfo, o2: BalanceInfo): Int {
            when {
                o1.contract.isDefault -> return -1
                o2.contract.isDefault -> return 1
            }
            return o1.name.lowercase(Locale.US)
                .compareTo(o2.name.lowercase(Locale.US))
        }
    }
}
