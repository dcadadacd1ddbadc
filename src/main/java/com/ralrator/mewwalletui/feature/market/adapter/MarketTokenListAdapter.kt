/*
 * Shows a flat list of market tokens, with one inflated group-item row per token. Each row is
 * bound through GroupItemViewHolder with the shared click callback, currency and exchange rate.
 */
package com.ralrator.mewwalletui.feature.market.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletui.databinding.ItemMarketCollectionGroupItemBinding
import com.ralrator.mewwalletui.feature.market.adapter.holder.GroupItemViewHolder

import java.math.BigDecimal

class MarketTokenListAdapter : RecyclerView.Adapter<GroupItemViewHolder>() {

    private var tokens: List<MarketCollectionMeta> = emptyList()

    var onTokenClick: ((MarketCollectionMeta) -> Unit)? = null
    var currency: AppCurrency = AppCurrency.USD
    var exchangeRate: BigDecimal = BigDecimal.ONE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupItemViewHolder {
        val binding = ItemMarketCollectionGroupItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GroupItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupItemViewHolder, position: Int) {
        // The currency and rate are read at bind time, so changes to them appear only in rows
        // bound afterwards unless the tokens are submitted again.
        holder.bind(tokens[position], currency, exchangeRate, onTokenClick)
    }

    override fun getItemCount(): Int = tokens.size

    fun submitTokens(tokens: List<MarketCollectionMeta>) {
        // Keeps the caller's list reference rather than a copy, then redraws every row.
        this.tokens = tokens
        notifyDataSetChanged()
    }
}
