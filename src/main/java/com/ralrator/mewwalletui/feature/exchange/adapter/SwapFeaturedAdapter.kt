/*
 * Shows featured tokens, each as a logo and symbol that passes its item to callback when tapped,
 * optionally followed by a counter row with a plus sign, a number and a plural word. setData
 * replaces every row and notifies a removal for the old rows and an insertion for each new one.
 * Each Item stores its row type: 1 for a token and 0 for the counter. Holder creation and binding
 * both treat any type other than ITEM_TYPE_USUAL as the counter.
 */
package com.ralrator.mewwalletui.feature.exchange.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemSwapFeaturedBinding
import com.ralrator.mewwalletui.databinding.ItemSwapFeaturedCounterBinding
import com.ralrator.mewwalletui.feature.exchange.extension.setTextWithOnGradient

class SwapFeaturedAdapter<T>(
    private val callback: (T) -> Unit
) :
    BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * type is one of the two constants below. Token rows carry data and a zero count; the counter
     * row carries null data and the count.
     */
    class Item<T>(val type: Int, val data: T?, val count: Int = 0)

    companion object {
        private const val ITEM_TYPE_USUAL = 1
        private const val ITEM_TYPE_COUNTER = 0
    }

    inner class SwapFeaturedHolder(private val binding: ItemSwapFeaturedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun <T> bind(data: T) {
            // Only SwapTokenDescription and BalanceInfo supply symbol, logo and rwa. Any other
            // type is shown with empty text and rwa false.
            val (symbol, logo, rwa) = when (data) {
                is SwapTokenDescription -> Triple(data.symbol, data.icon, data.rwa)
                is BalanceInfo -> Triple(data.symbol, data.logo, data.rwa)
                else -> Triple("", "", false)
            }
            binding.apply {
                itemSwapFeaturedImage.setLogo(symbol, logo)
                // Symbols longer than ten characters are cut to their first ten.
                itemSwapFeaturedSymbol.setTextWithOnGradient(symbol.take(10), rwa)

                val adapter = this@SwapFeaturedAdapter
                // The position is read at click time rather than at bind time, so a tap reaches
                // the item currently at that row. Counter rows have null data, but this holder
                // type is never used for them.
                root.clickWithDebounce {
                    adapter.callback(adapter.getItem(this@SwapFeaturedHolder.adapterPosition).data!!)
                }
            }
        }
    }

    inner class SwapFeaturedCounterHolder(private val binding: ItemSwapFeaturedCounterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun getTokenPlurals(number: Int) =
            binding.root.context.resources.getQuantityString(
                R.plurals.plurals_main_wallet_wallets_token,
                number
            )

        @SuppressLint("SetTextI18n")
        fun bind(count: Int) {
            binding.apply {
                // For example, count 5 gives "+5 " followed by the quantity string chosen for 5.
                itemSwapFeaturedCounter.text = "+$count ${getTokenPlurals(count)}"
            }
        }
    }

    private val items = mutableListOf<Item<T>>()

    private fun getItem(position: Int): Item<T> = items[position]

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM_TYPE_USUAL -> (holder as SwapFeaturedAdapter<T>.SwapFeaturedHolder).bind(
                items[position].data
            )

            else -> (holder as SwapFeaturedAdapter<T>.SwapFeaturedCounterHolder).bind(
                items[position].count
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_USUAL)
            SwapFeaturedHolder(
                ItemSwapFeaturedBinding.inflate(
                    getInflater(parent),
                    parent,
                    false
                )
            ) else
            SwapFeaturedCounterHolder(
                ItemSwapFeaturedCounterBinding.inflate(
                    getInflater(
                        parent
                    ), parent, false
                )
            )
    }

    /**
     * All old rows are reported removed, using the size taken before clearing, and then each new
     * row is reported inserted at its index. The counter is appended only when the list is
     * non-empty and count is above zero; for example, three tokens with count 5 give four rows,
     * with the counter at index 3.
     */
    fun setData(list: List<T>, count: Int = 0) {
        val removed = items.size
        items.clear()
        notifyItemRangeRemoved(0, removed)
        list.forEachIndexed { index, item ->
            items.add(Item(ITEM_TYPE_USUAL, item))
            notifyItemInserted(index)
        }
        if (list.isNotEmpty() && count > 0) {
            items.add(Item(ITEM_TYPE_COUNTER, null, count))
            notifyItemInserted(items.lastIndex)
        }
    }
}
