/*
 * Backs a RecyclerView of wallet transactions by building a MainWalletTransactionsHolder from an
 * inflated row binding and binding each row with its TxnInfo plus the one callback given at
 * construction. The list is replaced whole through setData, emptied through clear, or patched one
 * row at a time through update.
 */
package com.ralrator.mewwalletui.feature.main.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup

import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemMainWalletTransactionsBinding
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.main.adapter.holder.MainWalletTransactionsHolder

class MainWalletTransactionsAdapter constructor(private val callback: Callback) :
    BaseRecyclerAdapter<MainWalletTransactionsHolder>() {

    /**
     * Public and mutable, so changes made to it directly, rather than through the methods below,
     * send no change notification.
     */
    var items: MutableList<TxnInfo> = ArrayList()

    fun interface Callback {
        fun onTransactionClick(txInfo: TxnInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainWalletTransactionsHolder {
        return MainWalletTransactionsHolder(
            ItemMainWalletTransactionsBinding.inflate(
                getInflater(parent), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MainWalletTransactionsHolder, position: Int) {
        holder.bind(items[position], callback)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<TxnInfo>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun update(txnInfo: TxnInfo) {
        // A row matches only when both hash and fromRecipient are equal, and only the first match
        // is replaced; with no match the index is -1 and nothing is added or notified.
        val index = items.indexOfFirst {
            it.hash == txnInfo.hash && it.fromRecipient == txnInfo.fromRecipient
        }

        if (index > -1) {
            items[index] = txnInfo
            notifyItemChanged(index)
        }
    }

}
