/*
 * Lists connected dapp sessions and turns each row's menu actions into callbacks set by the owner.
 * Changing account reports four values through onChangeAccount_v2: the session topic, the chain id
 * parsed from its first eip155 account, the row position and the current account address. The
 * owner later writes the chosen account back with updateAccount at that same position.
 * Disconnecting calls onDisconnect and removes the row, and calls onListEmpty instead of
 * refreshing once no rows remain.
 */
package com.ralrator.mewwalletui.feature.connect.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ConnectedSitesItemBinding
import com.ralrator.mewwalletui.feature.connect.adapter.holder.ActiveSessionsHolder
import com.ralrator.mewwalletui.feature.wallet_connect.ConnectedSessionItem

class ActiveSessionsAdapter : BaseRecyclerAdapter<ActiveSessionsHolder>() {
    var items: MutableList<ConnectedSessionItem> = ArrayList()
    var onChangeAccount_v2: ((String, Int, Int, Address?) -> Unit)? = null
    var onDisconnect: ((ConnectedSessionItem) -> Unit)? = null
    var onListEmpty: (() -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateAccount(position: Int, extBalanceInfo: ExtBalanceInfo) {
        // The position must still point at the session that asked for the change, since a removal
        // in between shifts later rows.
        items[position].account = extBalanceInfo
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ActiveSessionsHolder, position: Int) {
        holder.bind(items[position], { item ->
            val topic = item.sessionState?.topic ?: ""
            // Chain id is the second ":"-separated part of the first "eip155" account
            val chainId = item.sessionState!!.namespaces["eip155"]!!.accounts.first().split(":")[1].toInt()
            onChangeAccount_v2?.let { callback ->
                callback.invoke(topic, chainId, position, items[position].account?.address)
            }
        }, { item ->
            onDisconnect?.invoke(item)
            // The item is removed by equality, not by the bound position, so it works even after
            // earlier rows were removed.
            items.remove(item)
            // When the last row goes, the adapter is not notified and the empty state is left to
            // onListEmpty.
            if (items.isEmpty()) {
                onListEmpty?.invoke()
            } else {
                notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveSessionsHolder {
        val binding = ConnectedSitesItemBinding.inflate(getInflater(parent), parent, false)
        return ActiveSessionsHolder(binding)
    }

    override fun getItemCount() = items.size
}
