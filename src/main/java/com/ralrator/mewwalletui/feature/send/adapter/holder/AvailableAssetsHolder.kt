/*
 * Fills one asset row from a balance entry and reports taps on it through the given callback.
 */
package com.ralrator.mewwalletui.feature.send.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatMoneyOrShowSmaller
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.databinding.FragmentAssetBinding

import java.util.Locale

class AvailableAssetsHolder(
    private val binding: FragmentAssetBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(balanceInfo: BalanceInfo, callback : (BalanceInfo) -> Unit) {
        val balance = balanceInfo.balance
        binding.apply {
            accountAssetsLogo.setLogo(balanceInfo.symbol, balanceInfo.logo)
            accountAssetsNetwork.text = balanceInfo.name
            accountAssetsSymbol.text = balanceInfo.symbol.lowercase(Locale.ENGLISH)
            accountAssetsBalance.text = balance.formatMoneyOrShowSmaller()
            // The fiat value is balance times unit price before formatting, e.g. 2 × 1500 = 3000,
            // which withSuffix then renders for the entry's currency and exchange rate.
            accountAssetsFiat.text = balance.multiply(balanceInfo.price).withSuffix(
                root.context,
                balanceInfo.currency,
                balanceInfo.exchangeRate,
                true
            )
            // Shows the unit price itself, formatted the same way as the total above.
            accountAssetsRate.text = balanceInfo.price.withSuffix(
                root.context,
                balanceInfo.currency,
                balanceInfo.exchangeRate,
                true
            )
            // The callback receives the bound entry itself, so it does not depend on the row's
            // position in a filtered list.
            root.clickWithDebounce {
                callback(balanceInfo)
            }
        }
    }

}
