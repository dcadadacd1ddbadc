/*
 * Shows each EthFeeType as a tappable row, with the cost difference against the type currently
 * chosen in feeData. For each bind, both types' max fee is computed from the same base fee and
 * priority values. The difference is scaled by gas limit and price, then formatted with the
 * currency suffix. The chosen row is highlighted and its amount is hidden. A tap reports the row's
 * type through callback.
 */
package com.ralrator.mewwalletui.feature.send.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.extension.isZero
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemMainnetTxFeeBinding
import com.ralrator.mewwalletui.feature.send.data.EthFeeData
import java.math.BigDecimal

class EthTxFeeAdapter(
    private val feeData: EthFeeData,
    showEconomy: Boolean,
    private val callback: ((EthFeeType) -> Unit)
) : BaseRecyclerAdapter<EthTxFeeAdapter.MainnetTxFeeHolder>() {

    /**
     * EthFeeType.getItems decides which types appear, based on showEconomy.
     */
    private var items = EthFeeType.getItems(showEconomy)

    override fun onBindViewHolder(holder: MainnetTxFeeHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainnetTxFeeHolder {
        val binding = ItemMainnetTxFeeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainnetTxFeeHolder(parent.context, binding)
    }

    override fun getItemCount() = items.size

    inner class MainnetTxFeeHolder(
        val context: Context,
        val binding: ItemMainnetTxFeeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(type: EthFeeType) {
            // The background is set in both branches because holders are reused for different
            // rows, so a leftover highlight must be cleared.
            if (feeData.type == type) {
                binding.itemMainnetTxFee.background = context.getDrawable(R.drawable.fee_selector_background)
            } else {
                binding.itemMainnetTxFee.setBackgroundColor(
                    context.getColor(R.color.surface_elevated_primary)
                )
            }
            binding.itemMainnetTxFeeIcon.setImageResource(type.icon)
            binding.itemMainnetTxFeeTitle.setText(type.title)
            binding.itemMainnetTxFeeText.setText(type.text)

            // The current type's own row hides its amount, since its difference is always zero.
            binding.itemMainnetTxFeeAmount.visibility = if (feeData.type != type) View.VISIBLE else View.GONE
            val currentFee = feeData.type.calculateMaxFee(
                feeData.blockchain,
                feeData.baseFeePerGas,
                feeData.maxPriorityFeePerGas,
                feeData.minPossiblePriority
            )
            val newFee = type.calculateMaxFee(
                feeData.blockchain,
                feeData.baseFeePerGas,
                feeData.maxPriorityFeePerGas,
                feeData.minPossiblePriority
            )
            val gasLimit = BigDecimal(feeData.gasLimit)
            // For example, currentFee 30, newFee 40 and gasLimit 21000 give a multiply of 210000.
            // abs keeps finalFee non-negative, and the sign is added back below.
            val subtract = newFee.subtract(currentFee)
            val multiply = gasLimit.multiply(subtract)
            val abs = multiply.abs()
            // The unsigned gas-cost difference is converted by price before formatting.
            val finalFee = abs.multiply(feeData.price)

            var text = finalFee.withSuffix(
                context,
                feeData.currency,
                feeData.exchangeRate,
                true
            )
            // The prefix and color come from the sign of multiply. Positive shows "+" in
            // default_color, zero shows no sign, and negative shows "-". Both zero and negative
            // use neutral_darker.
            binding.itemMainnetTxFeeAmount.text =
                if (multiply > BigDecimal.ZERO) {
                    binding.itemMainnetTxFeeAmount.setTextColor(
                        context.getColor(R.color.default_color)
                    )
                    "+$text"
                } else if (multiply.isZero()) {
                    binding.itemMainnetTxFeeAmount.setTextColor(
                        context.getColor(R.color.neutral_darker)
                    )
                    text
                } else {
                    binding.itemMainnetTxFeeAmount.setTextColor(
                        context.getColor(R.color.neutral_darker)
                    )
                    "-$text"
                }

            // The callback receives the tapped type. Updating the highlight is left to the caller.
            binding.itemMainnetTxFee.setOnClickListener { callback(type) }
        }
    }
}
