/*
 * Binds one cross-network move record to a history row: network logos, direction label, status
 * text with colour and spinner, amount with an optional gas surcharge, fiat value and a click
 * handler. The three colours are resolved once per holder from the item view's context and reused
 * on every bind. The gas fields are cleared at the start of each bind so that a recycled row does
 * not keep text from an earlier item. A null item leaves the row as it was.
 */
package com.ralrator.mewwalletui.feature.exchange.adapter.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletbl.data.api.binance.MoveStatus
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.format
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.databinding.ItemExchangeHistoryBinding
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import java.math.BigDecimal
import java.util.Locale

/**
 * The blockchain's symbol is compared with each item's source network to choose which amount is
 * shown.
 */
class MoveHistoryHolder(val binding: ItemExchangeHistoryBinding, val blockchain: Blockchain) : RecyclerView.ViewHolder(binding.root) {

    private val green = itemView.context.getColor(R.color.default_color)
    private val red = itemView.context.getColor(R.color.error)
    private val defaultColor = itemView.context.getColor(R.color.secondary_label)

    @SuppressLint("SetTextI18n")
    fun bind(item: BinanceStatus?, callback: (BinanceStatus) -> Unit) {
        if (item != null) {
            binding.apply {
                itemHistoryGasAmount.text = ""
                itemHistoryGasSymbol.text = ""
                // ETH and BSC get fixed icons, with the destination set to the other network of
                // the pair. Any other source network uses setLogo with the network names for both
                // ends.
                when (item.fromNetwork) {
                    "ETH" -> {
                        itemHistorySwapImage.setImageResource(R.drawable.ic_protocol_eth_middle)
                        itemHistoryGetImage.setImageResource(R.drawable.ic_protocol_bsc_middle)
                    }

                    "BSC" -> {
                        itemHistorySwapImage.setImageResource(R.drawable.ic_protocol_bsc_middle)
                        itemHistoryGetImage.setImageResource(R.drawable.ic_protocol_eth_middle)
                    }

                    else -> {
                        binding.itemHistorySwapImage.setLogo(item.fromNetwork)
                        binding.itemHistoryGetImage.setLogo(item.toNetwork)
                    }
                }
                itemHistorySwapSymbol.text = "${item.fromNetwork} \u2192 ${item.toNetwork}"
                // In-progress states show the spinner and the other states hide it, so a recycled
                // row never keeps a stale spinner.
                when (item.status) {
                    MoveStatus.CANCELLED -> {
                        itemHistorySwapState.setText(R.string.swap_history_status_cancelled)
                        itemHistorySwapProgress.visibility = View.GONE
                        itemHistorySwapState.setTextColor(red)
                    }

                    MoveStatus.DEPOSITINPROGRESS,
                    MoveStatus.WITHDRAWINPROGRESS,
                    MoveStatus.WAITINGFORDEPOSIT -> {
                        itemHistorySwapState.setText(R.string.account_transaction_processing)
                        itemHistorySwapProgress.visibility = View.VISIBLE
                        itemHistorySwapState.setTextColor(green)
                    }

                    MoveStatus.FAILED -> {
                        itemHistorySwapState.setText(R.string.swap_history_status_failed)
                        itemHistorySwapProgress.visibility = View.GONE
                        itemHistorySwapState.setTextColor(red)
                    }

                    MoveStatus.COMPLETED -> {
                        itemHistorySwapState.setText(R.string.swap_history_status_completed)
                        itemHistorySwapProgress.visibility = View.GONE
                        itemHistorySwapState.setTextColor(defaultColor)
                    }
                }
                itemHistoryGetSymbol.text = item.symbol.lowercase(Locale.ENGLISH)
                // A move leaving this chain shows the sent amount with a minus sign, for example
                // 1.5 shown as -1.5. Otherwise the received swap amount is shown, followed by the
                // exchange gas in BSC's token when that gas is above zero.
                if (blockchain.symbol == item.fromNetwork) {
                    itemHistoryAmount.text = "-" + item.amount.formatMoney()
                } else {
                    itemHistoryAmount.text = item.swapAmount.formatMoney()
                    if (item.exchangeGasAmount > BigDecimal.ZERO) {
                        binding.itemHistoryGasAmount.text = " + ${item.exchangeGasAmount.formatMoney()} "
                        binding.itemHistoryGasSymbol.text = Blockchain.BSC.token.lowercase(Locale.ENGLISH)
                    }
                }
                CardRenderer.setImage(itemHistoryCardBackground, item.fromAddress)
                val fiatPrice = item.fiatPrice
                if (fiatPrice != null) {
                    // The network fee and then the swap fee rate are taken from the amount before
                    // it is multiplied by the fiat price. For example, amount 10, fee 0.5 and rate
                    // 0.1 give 9.4 times the price.
                    val amount = item.amount.subtract(item.networkFee)
                    val toAmount = amount.subtract(item.swapFeeRate)
                    itemHistoryFiat.text = item.currency.format(fiatPrice * toAmount, item.exchangeRate, true)
                } else {
                    // Cleared when there is no fiat price, so a recycled row shows no stale value.
                    itemHistoryFiat.text = ""
                }
                // The listener is replaced on each bind, so a click reports the item bound last.
                itemHistoryContainer.clickWithDebounce {
                    callback.invoke(item)
                }
            }
        }
    }
}
