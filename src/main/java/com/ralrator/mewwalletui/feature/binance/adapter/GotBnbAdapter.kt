/*
 * Lists four fixed amounts (0, 0.5, 1 and 2) with each amount's value at the given price, and
 * tracks one selected index. Tapping a row stores its position and redraws every row so that only
 * the chosen row shows the selector background; selectedItem reads the chosen amount.
 */
package com.ralrator.mewwalletui.feature.binance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemGotBnbBinding
import java.math.BigDecimal

internal class GotBnbAdapter(
    val price: BigDecimal,
    val symbol: String
) : BaseRecyclerAdapter<GotBnbAdapter.GotBnbHolderHolder>() {

    val items = listOf(
        BigDecimal.ZERO,
        BigDecimal.valueOf(0.5),
        BigDecimal.ONE,
        BigDecimal.valueOf(2)
    )
    /**
     * Starts on index 0, the zero amount.
     */
    var selected = 0
    val selectedItem get() = items[selected]

    //region Base adapter variables
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GotBnbHolderHolder {
        return GotBnbHolderHolder(
            parent.context,
            ItemGotBnbBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: GotBnbHolderHolder, position: Int) {
        holder.bind(items[position], price)
    }
    //endregion

    //region Inner classes
    inner class GotBnbHolderHolder(val context: Context, val binding: ItemGotBnbBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(amount: BigDecimal, price: BigDecimal) {
            binding.itemGotBnbAmount.text =
                if (amount == BigDecimal.ZERO) {
                    context.getString(
                        R.string.binance_got_bnb_no_need
                    )
                } else {
                    context.getString(
                        R.string.binance_got_bnb_convert,
                        amount.toPlainString()
                    )
                }
            // Fiat value is amount times price, e.g. 0.5 × 300 = 150, formatted with symbol.
            binding.itemGotBnbFiat.text = (amount * price).formatMoney(symbol)
            if (adapterPosition == selected) {
                binding.itemGotBnbSelector.background =
                    itemView.context.getDrawable(R.drawable.fee_selector_background)
            } else {
                binding.itemGotBnbSelector.setBackgroundColor(
                    context.getColor(
                        R.color.surface_elevated_secondary
                    )
                )
            }

            binding.itemGotBnbSelector.setOnClickListener {
                // Rebinding all rows clears the highlight from the previously selected row.
                selected = adapterPosition
                notifyDataSetChanged()
            }
        }
    }
    //endregion
}
