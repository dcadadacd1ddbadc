/*
 * Fills a fee row with the fiat value, the token amount and a lowercase token symbol, plus
 * optional timing details. It also switches between that data block, a loading state and a none
 * title. The three setData overloads differ in where timing comes from: a TransactionFeeType
 * carries its own icon and minutes, an EthFeeType uses a clock icon and a seconds value with the
 * type's minutes as fallback, and the title-only form hides all timing views. Every setData
 * overload hides the loading indicator and the none title and shows the data block, and setNone
 * does the opposite.
 */
package com.ralrator.mewwalletui.feature.exchange.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R as AppResources
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.isSol
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.databinding.ViewFeeBinding
import com.ralrator.mewwalletui.feature.main.util.TransactionFeeHelper
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.TimeUnit

class FeeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewFeeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fiat text comes from TransactionFeeHelper with the less-than string resource, and the time
     * label shows the minutes stored on the type.
     */
    fun setData(
        type: TransactionFeeType,
        fiat: BigDecimal,
        amount: BigDecimal,
        currency: AppCurrency,
        exchangeRate: BigDecimal,
        title: String? = null,
        blockchain: Blockchain = Preferences.persistent.blockchain
    ) {
        binding.feeTitleNone.isVisible = false
        binding.feeFiat.text = TransactionFeeHelper.getFormattedFiatFee(
            context,
            AppResources.string.send_input_less_than,
            fiat,
            currency,
            exchangeRate
        )
        binding.feeIcon.setImageResource(type.icon)
        binding.feeTime.text = context.getString(AppResources.string.transition_fee_minutes, type.minutes)
        binding.feeAmount.text = amount.formatMoney()
        binding.feeLoading.isVisible = false
        binding.feeData.isVisible = true
        // Lowercasing with Locale.ROOT keeps the symbol the same whatever the device language.
        binding.feeAmountSymbol.text = blockchain.token.lowercase(Locale.ROOT)
        title?.also {
            binding.feeTitle.text = it
        }
        // These toggles read the blockchain argument, the same one used for the symbol.
        val isSol = blockchain.isSol
        // When blockchain.isSol is true the arrows, time and icon are hidden, leaving only the
        // amounts. Otherwise they are shown again, which resets a view that was earlier set up for
        // the other case.
        binding.feeArrowDown.isVisible = !isSol
        binding.feeTime.isVisible = !isSol
        binding.feeIcon.isVisible = !isSol
        binding.feeArrowRight.isVisible = !isSol
    }

    /**
     * Fiat text here uses withSuffix rather than TransactionFeeHelper. As in the other overload,
     * the title is written only when it is non-null, so an earlier title otherwise stays.
     */
    fun setData(
        type: EthFeeType,
        fiat: BigDecimal,
        amount: BigDecimal,
        timeInSeconds: Int?,
        currency: AppCurrency,
        exchangeRate: BigDecimal,
        title: String? = null,
        blockchain: Blockchain = Preferences.persistent.blockchain
    ) {
        binding.feeTitleNone.isVisible = false
        binding.feeFiat.text = fiat.withSuffix(context, currency, exchangeRate, true)
        binding.feeIcon.setImageResource(AppResources.drawable.ic_time)
        // Example: 150 seconds gives 2 minutes because toMinutes truncates, 45 seconds gives 0 and
        // is raised to 1, and null falls back to type.minutes.
        binding.feeTime.text = context.getString(
            AppResources.string.transition_fee_minutes,
            timeInSeconds?.let {
                // Less than a minute is shown as one minute
                val minutes = TimeUnit.SECONDS.toMinutes(it.toLong()).toInt()
                if (minutes == 0) 1 else minutes
            } ?: type.minutes
        )
        binding.feeAmount.text = amount.formatMoney()
        binding.feeLoading.isVisible = false
        binding.feeData.isVisible = true
        binding.feeAmountSymbol.text = blockchain.token.lowercase(Locale.ROOT)
        title?.also {
            binding.feeTitle.text = it
        }
        val isSol = blockchain.isSol
        binding.feeArrowDown.isVisible = !isSol
        binding.feeTime.isVisible = !isSol
        binding.feeIcon.isVisible = !isSol
        binding.feeArrowRight.isVisible = !isSol
    }

    /**
     * This overload takes no fee type. It always hides the arrows, icon and time whatever the
     * blockchain, and it always overwrites the title.
     */
    fun setData(
        title: String,
        fiat: BigDecimal,
        amount: BigDecimal,
        currency: AppCurrency,
        exchangeRate: BigDecimal,
        blockchain: Blockchain
    ) {
        binding.feeTitleNone.isVisible = false
        binding.feeArrowRight.isVisible = false
        binding.feeIcon.isVisible = false
        binding.feeTime.isVisible = false
        binding.feeArrowDown.isVisible = false
        binding.feeLoading.isVisible = false
        binding.feeTitle.text = title
        binding.feeFiat.text = TransactionFeeHelper.getFormattedFiatFee(
            context,
            AppResources.string.send_input_less_than,
            fiat,
            currency,
            exchangeRate
        )
        binding.feeAmount.text = amount.formatMoney()
        binding.feeAmountSymbol.text = blockchain.token.lowercase(Locale.ROOT)
        binding.feeData.isVisible = true
    }

    @SuppressLint("SetTextI18n")
    fun setNone() {
        binding.feeTitleNone.isVisible = true
        binding.feeData.isVisible = false
        binding.feeLoading.isVisible = false
    }
}
