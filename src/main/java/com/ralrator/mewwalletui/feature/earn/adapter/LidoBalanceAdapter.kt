/*
 * Shows Lido staking data as one list built from two sources, pending transactions and balances.
 * Each setter replaces only its own source and then rebuilds the flat items list, so the other
 * source is kept. getItemViewType reads the stored type, and onCreateViewHolder picks a holder and
 * binding for it. onBindViewHolder casts to that holder, and headers are the fallback for any
 * other type. Row taps reach the caller through the two callbacks passed into the holders.
 */
package com.ralrator.mewwalletui.feature.earn.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.data.database.TransactionInfo
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemLidoBalanceBinding
import com.ralrator.mewwalletui.databinding.ItemMainWalletTransactionsBinding
import com.ralrator.mewwalletui.databinding.ItemStakingHeaderBinding
import com.ralrator.mewwalletui.feature.earn.adapter.holder.LidoHeaderHolder
import com.ralrator.mewwalletui.feature.earn.adapter.holder.LidoPendingHolder
import com.ralrator.mewwalletui.feature.earn.adapter.holder.LidoSuccessHolder

class LidoBalanceAdapter(
    private val pendingCallback: (TransactionInfo) -> Unit,
    private val balanceCallback: (ExtBalanceInfo) -> Unit,
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    private val items = arrayListOf<Item>()
    private val pendings = arrayListOf<TransactionInfo>()
    private val balances = arrayListOf<ExtBalanceInfo>()

    /**
     * Pendings come before balances, and each group gets a header only when it is non-empty. For
     * example, 2 pendings and 1 balance give header, pending, pending, header, balance, which is 5
     * rows; no data gives 0 rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun collectData() {
        items.clear()
        if (pendings.isNotEmpty()) {
            items.add(Item(TYPE_HEADER, R.string.lido_pending_title))
            items.addAll(pendings.map { Item(TYPE_PENDING, null, it) })
        }
        if (balances.isNotEmpty()) {
            items.add(Item(TYPE_HEADER, R.string.lido_currently_title))
            items.addAll(balances.map { Item(TYPE_BALANCE, null, null, it) })
        }
        notifyDataSetChanged()
    }


    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The non-null assertions hold because collectData fills exactly the field that matches
        // each item's type, and titles are set only on headers.
        when (getItemViewType(position)) {
            TYPE_BALANCE -> {
                (holder as LidoSuccessHolder).bind(items[position].balance!!)
            }
            TYPE_PENDING -> {
                (holder as LidoPendingHolder).bind(items[position].pending!!)
            }
            else -> {
                (holder as LidoHeaderHolder).bind(items[position].title!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_BALANCE -> LidoSuccessHolder(ItemLidoBalanceBinding.inflate(LayoutInflater.from(parent.context), parent, false), balanceCallback)
            TYPE_PENDING -> LidoPendingHolder(ItemMainWalletTransactionsBinding.inflate(LayoutInflater.from(parent.context), parent, false), pendingCallback)
            else -> LidoHeaderHolder(ItemStakingHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBalances(data: List<ExtBalanceInfo>) {
        balances.clear()
        balances.addAll(data)
        collectData()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPendings(data: List<TransactionInfo>) {
        pendings.clear()
        pendings.addAll(data)
        collectData()
    }

    /**
     * A row of the flat list: title is a string resource id for headers, and pending or balance
     * carries the data for the other two types.
     */
    class Item(val type: Int, val title: Int?, val pending: TransactionInfo? = null, val balance: ExtBalanceInfo? = null)

    companion object {
        /**
         * These values double as RecyclerView view types, so each one must stay distinct.
         */
        const val TYPE_PENDING = 0
        const val TYPE_BALANCE = 1
        const val TYPE_HEADER = 2
    }
}
