/*
 * Fills one purchase history row from a Purchase: the fiat side, the status line and the received
 * crypto side. Status colours are read from resources once per holder and reused on every bind. A
 * null purchase changes nothing, so the row keeps whatever an earlier bind drew.
 */
package com.ralrator.mewwalletui.feature.exchange.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.PurchaseState
import com.ralrator.mewwalletbl.data.database.Purchase
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.formatUsd
import com.ralrator.mewwalletui.databinding.ItemBuyHistoryBinding
import java.util.Locale

class BuyHistoryHolder(val binding: ItemBuyHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved once at construction so that repeated binds do not look the colours up again.
     */
    private val green = itemView.context.getColor(R.color.default_color)
    private val red = itemView.context.getColor(R.color.error)
    private val dimGray = itemView.context.getColor(R.color.secondary_label)

    fun bind(purchaseItem: Purchase?) {
        purchaseItem?.let {
            binding.buyHistoryFromLogo.setCurrencyLogo(it.fiatCurrency)
            binding.buyHistoryFromFiat.text = it.fiatAmount.formatUsd()
            // The Unicode rightwards arrow joins fiat currency and crypto symbol, giving text such
            // as "USD → ETH".
            binding.buyHistorySymbol.text = "${it.fiatCurrency} \u2192 ${it.cryptoSymbol}"
            // Each branch sets the label, colour and spinner visibility together, so a recycled
            // holder does not keep the spinner from an earlier processing row. COMPLETED and
            // COMPLETE share one label.
            when (it.status) {
                PurchaseState.PROCESSING -> {
                    binding.buyHistoryStatus.setText(R.string.buy_history_item_status_processing)
                    binding.buyHistoryStatus.setTextColor(dimGray)
                    binding.buyHistoryProgress.visibility = View.VISIBLE
                }

                PurchaseState.FAILED -> {
                    binding.buyHistoryStatus.setText(R.string.buy_history_item_status_failed)
                    binding.buyHistoryStatus.setTextColor(red)
                    binding.buyHistoryProgress.visibility = View.GONE
                }

                PurchaseState.COMPLETED, PurchaseState.COMPLETE -> {
                    binding.buyHistoryStatus.setText(R.string.buy_history_item_status_complete)
                    binding.buyHistoryStatus.setTextColor(green)
                    binding.buyHistoryProgress.visibility = View.GONE
                }
            }
            binding.buyHistoryPayeeLogo.setLogo(
                it.cryptoSymbol,
                it.cryptoLogo
            )
            val payeeAmount = it.cryptoAmount
            // Locale.ROOT keeps the lowercased symbol the same on every device locale.
            binding.buyHistoryPayeeSymbol.text = it.cryptoSymbol.lowercase(Locale.ROOT)
            binding.buyHistoryPayeeAmount.text = payeeAmount.formatMoney()
        }
    }
}
