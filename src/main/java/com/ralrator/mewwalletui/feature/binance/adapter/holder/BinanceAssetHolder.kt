/*
 * Binds one wallet balance row in the Binance move-tokens list, showing icon, name, symbol,
 * amount, fiat value and unit price. Whether a matching BinanceToken was supplied decides if the
 * row is clickable, and a click hands that token and the balance to the caller's callback.
 */
package com.ralrator.mewwalletui.feature.binance.adapter.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralrator.mewwalletbl.data.api.binance.BinanceToken
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletui.core.extension.format
import com.ralrator.mewwalletui.core.extension.formatAndShowSmallerCent
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.databinding.ItemBinanceAssetBinding

import java.util.Locale

class BinanceAssetHolder(
    val binding: ItemBinanceAssetBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        balanceInfo: BalanceInfo,
        binanceToken: BinanceToken?,
        callback: (BinanceToken, BalanceInfo) -> Unit
    ) {
        binding.itemBinanceAssetIcon.setLogo(balanceInfo.symbol, balanceInfo.logo)
        binding.itemBinanceAssetName.text = balanceInfo.name
        binding.itemBinanceAssetAmount.text = balanceInfo.symbol.lowercase(Locale.ENGLISH)
        binding.itemBinanceAssetAmount.text = balanceInfo.balance.formatMoney()

        binding.itemBinanceAssetSymbol.text = balanceInfo.symbol.lowercase(Locale.ENGLISH)

        // The fiat value is balance times price, so 2 tokens at 3.5 give 7, which is then
        // formatted with the exchange rate.
        binding.itemBinanceAssetFiat.text = balanceInfo.currency.format(
            balanceInfo.balance * balanceInfo.price, balanceInfo.exchangeRate, true
        )

        // The unit price gets an "@" prefix so it reads as a per-token rate.
        binding.itemBinanceAssetPrice.text = "@" + balanceInfo.currency.formatAndShowSmallerCent(
            balanceInfo.price, balanceInfo.exchangeRate, true
        )

        // A row with no Binance counterpart is dimmed to half opacity, loses its click listener
        // and shows the unavailable label instead of the token container.
        if (binanceToken == null) {
            binding.itemBinanceAssetContainer.setOnClickListener(null)
            binding.itemBinanceAssetContainer.alpha = 0.5f
            binding.itemBinanceAssetUnavailable.visibility = View.VISIBLE
            binding.itemBinanceTokenAssetContainer.visibility = View.GONE
        } else {
            binding.itemBinanceAssetContainer.setOnClickListener {
                callback.invoke(binanceToken, balanceInfo)
            }
            // Every property set in the other branch is reset here, because a recycled holder may
            // come from an unavailable row.
            binding.itemBinanceAssetContainer.alpha = 1f
            binding.itemBinanceAssetUnavailable.visibility = View.GONE
            binding.itemBinanceTokenAssetContainer.visibility = View.VISIBLE
        }
    }
}
