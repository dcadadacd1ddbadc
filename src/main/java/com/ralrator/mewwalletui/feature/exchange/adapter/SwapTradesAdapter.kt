/*
 * Shows one row per available swap trade, each giving the received amount of the same token, the
 * provider's logo and name, and a best-rate badge. Binding resets every view, so recycled rows
 * never show stale state, and a tap passes the row's trade to the callback.
 */
package com.ralrator.mewwalletui.feature.exchange.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemExchangeRateBinding
import com.ralrator.mewwalletui.feature.exchange.util.SwapProviderHelper

/**
 * token supplies the icon and symbol for every row; items supplies the amount and provider of each
 * row.
 */
class SwapTradesAdapter(private val token: SwapTokenDescription, private val items: List<SwapTrade>, private val callback: (SwapTrade) -> Unit) : BaseRecyclerAdapter<SwapTradesAdapter.SwapTradesHolder>() {

    override fun onBindViewHolder(holder: SwapTradesHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwapTradesHolder {
        return SwapTradesHolder(ItemExchangeRateBinding.inflate(getInflater(parent), parent, false))
    }

    override fun getItemCount(): Int = items.size

    inner class SwapTradesHolder(private val binding: ItemExchangeRateBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SwapTrade) {
            // Reset on each bind because holders are recycled between rows.
            binding.itemRateWarning.visibility = View.GONE
            binding.itemRateToken.setData(token.icon, token.symbol, item.toAmount)
            val simpleLogo = SwapProviderHelper(binding.root.context).getSimpleLogo(item.provider)
            // With no simple logo for the provider, the logo view is hidden and only the name
            // shows.
            if (simpleLogo != null) {
                binding.itemRateProviderLogo.setImageDrawable(simpleLogo)
                binding.itemRateProviderLogo.visibility = View.VISIBLE
            } else {
                binding.itemRateProviderLogo.visibility = View.GONE
            }
            binding.itemRateProvider.text = SwapProviderHelper(binding.root.context).getName(item.provider)
            binding.itemRateDescription.text = ""
            binding.itemRateBest.visibility = if (isBestRate()) View.VISIBLE else View.GONE
            // Each bind replaces the click handler, so a recycled holder reports its current trade
            // rather than a previous one.
            binding.itemRateContainer.clickWithDebounce { callback.invoke(item) }
        }

        /**
         * Marks only the first row as best, so it depends on items being ordered best-first by
         * whoever builds the list.
         */
        private fun isBestRate() = adapterPosition == 0

    }

}
