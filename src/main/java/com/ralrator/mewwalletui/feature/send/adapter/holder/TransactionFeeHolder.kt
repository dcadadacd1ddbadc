/*
 * Renders one fee option for a pending transaction: it highlights the option matching the
 * description's chosen fee type, computes the fee in the chain's token and in fiat, and reports
 * taps with this fee type. The fee is the gas limit times the per-unit amount that the fee type
 * derives from the gas price and blockchain.
 */
package com.ralrator.mewwalletui.feature.send.adapter.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import com.ralrator.mewwalletui.core.extension.format
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.formatUsd
import com.ralrator.mewwalletui.databinding.ItemTransitionFeeBinding
import com.ralrator.mewwalletui.feature.main.util.TransactionFeeHelper
import com.ralrator.mewwalletui.feature.send.data.TransactionDescription

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class TransactionFeeHolder(
    private val binding: ItemTransitionFeeBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        feeType: TransactionFeeType,
        transactionDescription: TransactionDescription,
        callback: ((TransactionFeeType) -> Unit)
    ) {
        val context = binding.root.context
        // Both branches set the background, since a recycled row may carry the highlight of an
        // earlier option.
        if (transactionDescription.feeType == feeType) {
            binding.itemTransitionFee.background = context.getDrawable(R.drawable.fee_selector_background)
        } else {
            val background = context.getColor(R.color.surface_elevated_primary)
            binding.itemTransitionFee.setBackgroundColor(background)
        }
        binding.transitionFeeNotFunds.visibility = View.GONE

        MewLog.d("TransactionFeeHolder", "gasLimit = ${transactionDescription.gasLimit}")
        MewLog.d("TransactionFeeHolder", "gasPrice = ${transactionDescription.gasPrice.toPlainString()}")

        // For example, a gas limit of 21000 times a per-unit amount of 0.00000002 gives 0.00042.
        var fee =
            BigDecimal(transactionDescription.gasLimit).multiply(
                feeType.calculateFee(transactionDescription.gasPrice, transactionDescription.blockchain)
            )
        // Rounded up to five decimals, so 0.0000123 becomes 0.00002 and the value is never rounded
        // below the computed one.
        fee = fee.setScale(5, RoundingMode.CEILING)
        MewLog.d("TransactionFeeHolder", "fee = $fee")
        // Uses the rounded fee, e.g. 0.00042 at a rate of 2000 gives 0.84.
        val fiatFee = fee.multiply(transactionDescription.ethRate)
        MewLog.d("TransactionFeeHolder", "fiatFee = $fiatFee")

        binding.transitionFeeBalance.text = fee.formatMoney()

        val balanceInfo = transactionDescription.balanceInfo

        // Fiat amounts under the minimum show a "less than" text with that minimum instead of the
        // tiny value.
        binding.transitionFeeFiat.text = if (fiatFee >= TransactionFeeHelper.MIN_FIAT_FEE) {
            balanceInfo.currency.format(fiatFee, balanceInfo.exchangeRate, true)
        } else {
            context.getString(
                R.string.transition_fee_less_than,
                TransactionFeeHelper.MIN_FIAT_FEE.formatUsd()
            )
        }

        binding.transitionFeeImage.setImageResource(feeType.icon)
        binding.transitionFeeMode.setText(feeType.text)
        binding.transitionFeeTime.text = context.getString(R.string.transition_fee_minutes, feeType.minutes)
        binding.transitionFeeSymbol.text = transactionDescription.blockchain.token.lowercase(Locale.ENGLISH)
        binding.root.setOnClickListener { callback.invoke(feeType) }
    }

}
