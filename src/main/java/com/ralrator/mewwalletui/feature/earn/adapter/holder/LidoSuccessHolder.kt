/*
 * Shows one account's Lido staking balance as a card. It shows the account name, the last four
 * characters of the address, the token logo and symbol, the balance with coloured trailing digits,
 * an approximate fiat value and the current APR. The number format and the trailing-digit colour
 * are built once per holder and reused on each bind. Taps on the balance area go to the callback
 * with the bound balance.
 */
package com.ralrator.mewwalletui.feature.earn.adapter.holder

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatAndShowSmallerCent
import com.ralrator.mewwalletui.core.extension.formatMoneyColored
import com.ralrator.mewwalletui.databinding.ItemLidoBalanceBinding
import com.ralrator.mewwalletui.feature.earn.util.LidoParams
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import java.text.NumberFormat

/**
 * MAX_SCALE and BASE_SCALE are the two scales passed to formatMoneyColored along with
 * lastDigitsColor.
 */
private const val MAX_SCALE = 6

private const val BASE_SCALE = 4

class LidoSuccessHolder(
    private val binding: ItemLidoBalanceBinding,
    private val callback: (ExtBalanceInfo) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The percent format multiplies by 100 and keeps at least two decimals. For example, 0.0385 is
     * shown as 3.85% in a US locale.
     */
    private val percentageFormat = NumberFormat.getPercentInstance().apply {
        minimumFractionDigits = 2
    }

    private val lastDigitsColor =
        ContextCompat.getColor(binding.root.context, R.color.tertiary_label)

    @SuppressLint("SetTextI18n")
    fun bind(data: ExtBalanceInfo) {
        with(binding) {
            itemLidoBalanceAccountName.text = data.accountName
            CardRenderer.setImage(itemLidoBalanceCardBackground, data.address)
            // Only the last four characters are shown. For example, an address ending in ab12
            // shows "ab12".
            itemLidoBalanceCardAddress.text = data.address.address.takeLast(4)

            itemLidoBalanceLogo.setLogo(data.symbol, data.logo)
            itemLidoBalanceSymbol.text = data.symbol.lowercase()

            val balance = data.balance
            itemLidoBalanceAmount.text =
                balance.formatMoneyColored(MAX_SCALE, BASE_SCALE, lastDigitsColor)
            // U+2248 (≈) marks the fiat value as approximate. Unlike the pending row, the price is
            // used with no null fallback.
            itemLidoBalanceFiat.text = "\u2248${
                data.currency.formatAndShowSmallerCent(
                    balance.multiply(data.price),
                    data.exchangeRate,
                    true
                )
            }"
            // The APR comes from the shared LidoParams, not from the bound data, so every row
            // shows the same value.
            itemLidoBalanceApy.text = percentageFormat.format(LidoParams.apr)

            itemLidoBalance.clickWithDebounce { callback.invoke(data) }
        }
    }
}
