/*
 * Shows a list of accounts as pages in a RecyclerView, with one receive-funds card per holder;
 * each bind hands the account at that position to its card.
 */
package com.ralrator.mewwalletui.feature.receive.adapter

import android.view.ViewGroup

import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.feature.receive.adapter.holder.ReceiveFundsPagerHolder
import com.ralrator.mewwalletui.feature.receive.view.ReceiveFundsCardView

class ReceiveFundsPagerAdapter : BaseRecyclerAdapter<ReceiveFundsPagerHolder>() {
    /**
     * Assigning a new list makes no notify call here, so the count and the bound pages change only
     * after a refresh.
     */
    var items = listOf<EntityAccount>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ReceiveFundsPagerHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiveFundsPagerHolder {
        return ReceiveFundsPagerHolder(ReceiveFundsCardView(parent.context))
    }
}
