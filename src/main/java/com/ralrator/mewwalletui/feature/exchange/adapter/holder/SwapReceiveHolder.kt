/*
 * Binds one selectable token in the swap receive list, showing its name, its symbol text and logo
 * (both given the rwa flag) and its price formatted with currency and exchange rate. Tapping the
 * row hands the token to the callback.
 */
package com.ralrator.mewwalletui.feature.exchange.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.databinding.ItemSwapAssetBinding
import com.ralrator.mewwalletui.feature.exchange.extension.setTextWithOnLowercase

class SwapReceiveHolder(private val binding: ItemSwapAssetBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(token: SwapTokenDescription, callback: (SwapTokenDescription) -> Unit) {
        binding.swapAssetName.text = token.name
        binding.swapAssetBalance.setTextWithOnLowercase(token.symbol, token.rwa)
        binding.swapAssetFiat.text =
            token.price.withSuffix(binding.root.context, token.currency, token.exchangeRate, true)

        binding.swapAssetIcon.setLogo(token.symbol, token.icon, token.rwa)
        // Always cleared here, since the symbol text is shown through swapAssetBalance instead.
        binding.swapAssetSymbol.text = ""
        // The debounced listener is replaced on each bind, so it captures the token currently
        // bound.
        binding.swapAssetContainer.clickWithDebounce {
            callback(token)
        }
    }

}
