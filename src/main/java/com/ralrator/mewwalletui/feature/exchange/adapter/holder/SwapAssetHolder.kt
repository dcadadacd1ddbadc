/*
 * Draws one token row in the swap asset picker and decides whether tapping it picks the token.
 * With shouldBalance, the row shows the wallet balance, its fiat value and the symbol. Without it,
 * the symbol moves into the balance slot and the fiat line shows the unit price. The sort type
 * then sets the visibility of the fiat line, the unavailable label and the dim overlay. It also
 * enables clicks for every type except UNAVAILABLE and HIDDEN.
 */
package com.ralrator.mewwalletui.feature.exchange.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletui.core.extension.formatMoneyOrShowSmaller
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.databinding.ItemSwapAssetBinding
import com.ralrator.mewwalletui.feature.exchange.adapter.SwapAssetsAdapter
import com.ralrator.mewwalletui.feature.exchange.extension.setTextWithOnLowercase

class SwapAssetHolder(private val binding: ItemSwapAssetBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        asset: BalanceInfo,
        type: SwapAssetsAdapter.SortType,
        shouldBalance: Boolean,
        callback: ((BalanceInfo) -> Unit)? = null
    ) {
        with(binding) {
            swapAssetName.text = asset.name
            swapAssetIcon.setLogo(asset.symbol, asset.logo, asset.rwa)
            if (shouldBalance) {
                val balance = asset.balance
                swapAssetBalance.text = balance.formatMoneyOrShowSmaller()
                // Fiat value is balance times unit price; a balance of 2 at a price of 1500 gives
                // 3000. withSuffix then formats it with the asset's currency and exchange rate.
                val fiatAmount = (balance * asset.price)
                swapAssetFiat.text = fiatAmount.withSuffix(
                    binding.root.context,
                    asset.currency,
                    asset.exchangeRate,
                    true
                )
                swapAssetSymbol.setTextWithOnLowercase(asset.symbol, asset.rwa)
            } else {
                // Cleared because holders are reused, and a previous balanced bind may have filled
                // this field.
                swapAssetSymbol.text = ""
                swapAssetBalance.setTextWithOnLowercase(asset.symbol, asset.rwa)
                swapAssetFiat.text = asset.price.withSuffix(
                    binding.root.context,
                    asset.currency,
                    asset.exchangeRate,
                    true
                )
            }
            // Every branch sets all three views, the enabled flag and the listener, so no state
            // from a previous row survives recycling.
            when (type) {
                SwapAssetsAdapter.SortType.UNAVAILABLE -> {
                    swapAssetFiat.visibility = View.GONE
                    swapAssetUnavailable.visibility = View.VISIBLE
                    swapAssetDim.visibility = View.VISIBLE
                    swapAssetContainer.isEnabled = false
                    // Setting the listener to null removes any click handler left by an earlier
                    // bind of this holder.
                    swapAssetContainer.setOnClickListener(null)
                }

                SwapAssetsAdapter.SortType.HIDDEN -> {
                    swapAssetFiat.visibility = View.VISIBLE
                    swapAssetUnavailable.visibility = View.GONE
                    swapAssetDim.visibility = View.GONE
                    swapAssetContainer.isEnabled = false
                    swapAssetContainer.setOnClickListener(null)
                }

                else -> {
                    swapAssetFiat.visibility = View.VISIBLE
                    swapAssetUnavailable.visibility = View.GONE
                    swapAssetDim.visibility = View.GONE
                    swapAssetContainer.isEnabled = true
                    // The callback is optional; without one, a tap on the enabled row does
                    // nothing.
                    swapAssetContainer.setOnClickListener {
                        callback?.invoke(asset)
                    }
                }
            }
        }
    }
}
