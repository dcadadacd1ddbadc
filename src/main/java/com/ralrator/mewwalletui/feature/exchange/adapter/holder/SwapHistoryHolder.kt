/*
 * Renders one past swap as a history row, showing both token logos and symbols, the received
 * amount and its fiat value, an account card background, and a status line. The status text, its
 * color and the progress spinner are chosen from the swap's transaction status. The whole row
 * passes the swap back through the caller's callback when tapped, with a debounce.
 */
package com.ralrator.mewwalletui.feature.exchange.adapter.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.databinding.ItemExchangeHistoryBinding
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import java.util.Locale

class SwapHistoryHolder(val binding: ItemExchangeHistoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved once per holder from the item view's context, so every bind reuses the same color
     * for the in-progress state.
     */
    private val accentColor = ApplicationUtils.fetchAccentColor(itemView.context)

    private val red = itemView.context.getColor(R.color.error)
    private val defaultColor = itemView.context.getColor(R.color.secondary_label)

    /**
     * Returns null without touching any view when item is null; otherwise it fills every field and
     * returns Unit.
     */
    @SuppressLint("SetTextI18n")
    fun bind(item: Swap?, callback: (Swap) -> Unit): Unit? =
        item?.run {
            binding.itemHistorySwapImage.setLogo(
                fromTokenSymbol, fromTokenLogo
            )
            binding.itemHistoryGetImage.setLogo(toTokenSymbol, toTokenLogo)

            binding.itemHistorySwapSymbol.text = "$fromTokenSymbol → $toTokenSymbol"
            binding.itemHistoryGetSymbol.text = toTokenSymbol.lowercase(Locale.ENGLISH)

            // The same received amount feeds both the plain money text and the fiat product below.
            val amount = toAmount.toBigDecimal()
            binding.itemHistoryAmount.text = amount.formatMoney()

            // The fiat value is the received amount times the per-token fiat price. For example,
            // 2.5 tokens at 4 gives 10, which withSuffix then formats with the swap's currency and
            // exchange rate.
            binding.itemHistoryFiat.text = amount.times(toFiatPrice.toBigDecimal())
                .withSuffix(
                    binding.root.context,
                    currency,
                    exchangeRate,
                    true
                )

            CardRenderer.setImage(binding.itemHistoryCardBackground, accountAddress)

            // Statuses not listed fall into the empty else branch, so the state text, color and
            // spinner visibility keep whatever an earlier bind of this recycled holder set.
            when (status) {
                // A missing status is shown the same as pending, and this is the only branch that
                // makes the spinner visible.
                null, TransactionStatus.PENDING -> {
                    binding.itemHistorySwapState.setText(R.string.swap_history_status_swapping)
                    binding.itemHistorySwapProgress.visibility = View.VISIBLE
                    binding.itemHistorySwapState.setTextColor(accentColor)
                }

                // Two status values map to the failed state; the spinner is hidden and the error
                // color is used.
                TransactionStatus.FAILED, TransactionStatus.FAIL -> {
                    binding.itemHistorySwapState.setText(R.string.swap_history_status_failed)
                    binding.itemHistorySwapProgress.visibility = View.GONE
                    binding.itemHistorySwapState.setTextColor(red)
                }

                // Two status values map to the finished state, shown in the neutral
                // secondary-label color with no spinner.
                TransactionStatus.COMPLETE, TransactionStatus.SUCCESS -> {
                    binding.itemHistorySwapState.setText(R.string.swap_history_status_swapped)
                    binding.itemHistorySwapProgress.visibility = View.GONE
                    binding.itemHistorySwapState.setTextColor(defaultColor)
                }

                else -> {}
            }

            // The listener is reassigned on every bind and captures the current swap through this,
            // so a recycled row reports the item it now shows.
            binding.itemHistoryContainer.clickWithDebounce {
                callback(this)
            }
        }
}
