/*
 * Lists every TransactionFeeType constant in declaration order. Each row is bound by
 * TransactionFeeHolder with the shared TransactionDescription and the selection callback. The list
 * is fixed at construction and is never changed afterward.
 */
package com.ralrator.mewwalletui.feature.send.adapter

import android.view.ViewGroup
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemTransitionFeeBinding
import com.ralrator.mewwalletui.feature.send.adapter.holder.TransactionFeeHolder
import com.ralrator.mewwalletui.feature.send.data.TransactionDescription

class TransactionFeeAdapter(
    private val transactionDescription: TransactionDescription,
    private val callback: ((TransactionFeeType) -> Unit)
) : BaseRecyclerAdapter<TransactionFeeHolder>() {

    /**
     * values() returns a new array on each call. Keeping one copy means item count and binding
     * always read the same array.
     */
    private var items = TransactionFeeType.values()

    override fun onBindViewHolder(holder: TransactionFeeHolder, position: Int) {
        holder.bind(items[position], transactionDescription, callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionFeeHolder {
        val binding = ItemTransitionFeeBinding.inflate(getInflater(parent), parent, false)
        return TransactionFeeHolder(binding)
    }

    override fun getItemCount() = items.size
}
