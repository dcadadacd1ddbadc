/*
 * Binds a Binance token row with its icon, name and symbol, and reports a tap through the
 * callback.
 */
package com.ralrator.mewwalletui.feature.binance.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import com.ralrator.mewwalletbl.data.api.binance.BinanceToken
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletui.databinding.ItemBinanceTokenBinding

class BinanceTokenHolder(
    val binding: ItemBinanceTokenBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BinanceToken, callback: (BinanceToken, BalanceInfo?) -> Unit) {
        binding.itemBinanceTokenIcon.setLogo(item.symbol, item.icon)
        binding.itemBinanceTokenName.text = item.name
        binding.itemBinanceTokenSymbol.text = item.symbol
        binding.itemBinanceTokenContainer.setOnClickListener {
            // This row has no wallet balance, so it passes null where asset rows pass their
            // BalanceInfo through the same callback shape.
            callback.invoke(item, null)
        }
    }
}
