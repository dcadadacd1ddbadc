/*
 * Builds a single newest-first RecyclerView list out of swap and purchase history, with title rows
 * mixed in. setData is the one place the list is built: it wraps each Swap and Purchase in an Item
 * and sorts them by time, pushing pending entries later by PENDING_TIMEOUT. It then adds a
 * processing title when the first row is pending, and a month-name title each time the month
 * changes among settled rows. setPurchaseData, setSwapData and update each rebuild the whole list,
 * taking the other kind of data back out of the current items, so items is the state they all
 * share.
 */
package com.ralrator.mewwalletui.feature.exchange.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.PurchaseState
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.Purchase
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemBuyHistoryBinding
import com.ralrator.mewwalletui.databinding.ItemBuyHistoryDateBinding
import com.ralrator.mewwalletui.databinding.ItemExchangeHistoryBinding
import com.ralrator.mewwalletui.feature.exchange.adapter.holder.BuyHistoryDateHolder
import com.ralrator.mewwalletui.feature.exchange.adapter.holder.BuyHistoryHolder
import com.ralrator.mewwalletui.feature.exchange.adapter.holder.SwapHistoryHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The callback is handed only to swap rows; purchase and title rows get no click handler from
 * here.
 */
class BuyHistoryAdapter(
    private val context: Context,
    private val callback: ((Swap) -> Unit)
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * Holds title and data rows side by side in display order, and is fully rebuilt by each
     * setData call.
     */
    private var items: MutableList<Item> = mutableListOf()
    private val pendingName by lazy {
        context.getString(R.string.buy_history_item_status_processing)
    }
    /**
     * Read once when the adapter is made, so setSwapData filters against the blockchain chosen at
     * that time.
     */
    private val blockchain: Blockchain = Preferences.persistent.blockchain

    override fun getItemCount() = items.size

    /**
     * The view type is the Type ordinal, so getItemViewType, onCreateViewHolder and
     * onBindViewHolder stay in step only while they all use these ordinals.
     */
    override fun getItemViewType(position: Int) = items[position].type.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            Type.ITEM_SWAP.ordinal -> (holder as SwapHistoryHolder).bind(
                items[position].swapItem, callback
            )
            Type.ITEM_PURCHASE.ordinal -> (holder as BuyHistoryHolder).bind(
                items[position].purchaseItem
            )
            Type.DATE.ordinal -> (holder as BuyHistoryDateHolder).bind(
                items[position].title
            )
        }
    }

    /**
     * Any view type other than swap or purchase, which in practice means DATE, gets a date title
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.ITEM_SWAP.ordinal -> SwapHistoryHolder(
                ItemExchangeHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            Type.ITEM_PURCHASE.ordinal -> BuyHistoryHolder(
                ItemBuyHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> return BuyHistoryDateHolder(
                ItemBuyHistoryDateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun setData(purchases: List<Purchase>, swaps: List<Swap>) {
        // Callers such as setPurchaseData call filterSwaps() as an argument, so it has already run
        // before this clear empties the list.
        items.clear()

        val transactions = mutableListOf<Item>()
        transactions.addAll(swaps.map { Item(it) })
        transactions.addAll(purchases.map { Item(it) })

        // Starting at -1, which no Calendar.MONTH value (0 to 11) equals, makes sure the first
        // settled row gets a month title.
        var currentMonth: Int = -1
        // Pending entries are sorted as if they happened PENDING_TIMEOUT later
        val correctedTimestamps = transactions.sortedByDescending {
            // A swap pending at time t sorts as t + PENDING_TIMEOUT, so it shows above settled
            // rows up to that much newer. Its shown timestamp stays t.
            var timestamp = it.timestamp.time
            if (it.type == Type.ITEM_SWAP && it.swapItem!!.status == TransactionStatus.PENDING) {
                timestamp += PENDING_TIMEOUT
            } else if (it.type == Type.ITEM_PURCHASE && it.purchaseItem!!.status == PurchaseState.PROCESSING) {
                timestamp += PENDING_TIMEOUT
            }
            timestamp
        }
        correctedTimestamps.forEachIndexed { index, item ->
            val isPending =
                ((item.type == Type.ITEM_SWAP && item.swapItem!!.status == TransactionStatus.PENDING)
                        || (item.type == Type.ITEM_PURCHASE && item.purchaseItem!!.status == PurchaseState.PROCESSING))
            if (isPending) {
                // Only a pending row in first place adds the processing title. Pending rows
                // further down get no title of their own and leave currentMonth as it is.
                if (index == 0) {
                    items.add(Item(pendingName, item.timestamp))
                }
                items.add(item)
            } else {
                // Only the month field is compared, and the title is the standalone month name
                // ("LLLL") in the default locale.
                if (currentMonth != getMonth(item)) {
                    items.add(
                        Item(
                            SimpleDateFormat("LLLL", Locale.getDefault()).format(item.timestamp),
                            item.timestamp
                        )
                    )
                }
                currentMonth = getMonth(item)
                items.add(item)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Gives back the purchases now shown, leaving out title rows, so the list can be rebuilt
     * without them being passed in again.
     */
    private fun filterPurchases(): List<Purchase> =
        items.filter { it.type == Type.ITEM_PURCHASE }.map { it.purchaseItem!! }

    private fun filterSwaps(): List<Swap> =
        items.filter { it.type == Type.ITEM_SWAP }.map { it.swapItem!! }

    fun setPurchaseData(purchases: List<Purchase>) {
        setData(purchases, filterSwaps())
    }

    fun setSwapData(swaps: List<Swap>) {
        // Keeps swaps whose source chain or destination chain matches the saved blockchain.
        val filteredSwaps = swaps.filter {
            blockchain == it.blockchain || blockchain == it.toChain
        }
        setData(filterPurchases(), filteredSwaps)
    }

    fun update(swap: Swap?) {
        // Finds the first row whose swap id matches. If none matches, nothing changes; otherwise
        // the list is rebuilt so a changed status moves the row and its titles.
        val index = items.indexOfFirst { it.swapItem?.id == swap?.id }

        if (index > -1) {
            items[index].swapItem = swap
            setData(filterPurchases(), filterSwaps())
        }
    }

    /**
     * Uses a fresh Calendar in the default time zone, so month edges follow the device's zone.
     */
    private fun getMonth(item: Item): Int =
        Calendar.getInstance().apply {
            time = item.timestamp
        }.get(Calendar.MONTH)

    enum class Type {
        DATE, ITEM_SWAP, ITEM_PURCHASE
    }

    /**
     * A single list row. Type decides which of purchaseItem, swapItem or title is set; the others
     * stay null.
     */
    class Item {
        val type: Type
        val timestamp: Date
        val purchaseItem: Purchase?
        var swapItem: Swap?
        var title: String?

        constructor(
            type: Type,
            timestamp: Date,
            purchaseItem: Purchase?,
            swapItem: Swap?,
            title: String?
        ) {
            this.type = type
            this.timestamp = timestamp
            this.purchaseItem = purchaseItem
            this.swapItem = swapItem
            this.title = title
        }

        constructor(
            title: String,
            timestamp: Date
        ) : this(Type.DATE, timestamp, null, null, title)

        constructor(
            purchaseItem: Purchase
        ) : this(Type.ITEM_PURCHASE, purchaseItem.timestamp, purchaseItem, null, null)

        /**
         * Swap rows sort and group by their update time, not by any creation time.
         */
        constructor(
            swapItem: Swap
        ) : this(Type.ITEM_SWAP, swapItem.updateTime, null, swapItem, null)
    }

}
