/*
 * Binds one fee option in a transaction speed-up list. It shows whether the option is selected,
 * the option's icon and label, an estimated confirmation time, and the fee both in the coin and in
 * fiat. A tap reports the row's adapter position, read at the time of the tap, to the callback
 * passed to bind.
 */
package com.ralrator.mewwalletui.feature.main.adapter.holder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.databinding.ItemTransitionFeeBinding
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil
import com.ralrator.mewwalletui.feature.speedup.adapter.TransactionSpeedUpAdapter

import java.math.BigDecimal
import java.util.Date
import java.util.Locale

class TransactionSpeedUpHolder(
    val binding: ItemTransitionFeeBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        feeType: TransactionFeeType,
        feeData: TransactionSpeedUpAdapter.FeeData,
        isSelected: Boolean,
        estimatedTime: Date?,
        callback: (position: Int) -> Unit
    ) {
        // Both branches set the background, so a recycled row never keeps the highlight of a
        // previously selected option.
        if (isSelected) {
            binding.itemTransitionFee.background = binding.root.context.getDrawable(R.drawable.fee_selector_background)
        } else {
            binding.itemTransitionFee.setBackgroundColor(
                binding.root.context.getColor(R.color.surface_elevated_primary)
            )
        }

        // The insufficient-funds notice is always hidden by this bind.
        binding.transitionFeeNotFunds.isVisible = false

        binding.transitionFeeImage.setImageResource(feeType.icon)
        binding.transitionFeeMode.setText(feeType.text)
        // Uses the given estimatedTime when there is one and falls back to the fee type's fixed
        // minutes when it is null; either text gets a "~ " prefix.
        binding.transitionFeeTime.text = "" + "~ ${
            if (estimatedTime == null) {
                FormatTimeUtil.humanReadableLongForm(binding.root.context, feeType.minutes)
            } else {
                FormatTimeUtil.humanReadableLongForm(binding.root.context, estimatedTime)
            }
        }"

        binding.transitionFeeSymbol.text = feeData.symbol.lowercase(Locale.ENGLISH)

        // Fee is the gas price adjusted by the fee type, times the gas limit: if calculateFee
        // returns 30 and the gas limit is 21000, the fee is 630000 in whatever unit calculateFee
        // yields.
        val fee = feeType.calculateFee(feeData.gasPrice)
            .multiply(BigDecimal(feeData.gasLimit))

        binding.transitionFeeBalance.text = fee.formatMoney()

        // The coin fee times the coin's price is passed, with the currency and exchange rate, to
        // build the fiat text.
        binding.transitionFeeFiat.text = fee.multiply(feeData.ethPrice).withSuffix(
            binding.root.context,
            feeData.currency,
            feeData.exchangeRate,
            true
        )

        itemView.setOnClickListener {
            // adapterPosition is read when the tap happens, so it follows moves made after
            // binding; for a row that has been removed, RecyclerView reports NO_POSITION (-1).
            callback.invoke(adapterPosition)
        }
    }
}
