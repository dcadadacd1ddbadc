/*
 * Renders one account's row in a vault list: the account name, the last four address characters, a
 * card background, the deposited amount (its font shrinking as the text grows), the earned profit
 * and one YearnPendingView per pending transaction. When the deposited amount is zero, the row
 * instead shows the sum of pending deposits less the fee, in the dimmer color. In that case the
 * row cannot be tapped for withdrawal. Position 0 shows the title in place of the divider line.
 */
package com.ralrator.mewwalletui.feature.earn.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralrator.mewwalletbl.data.api.yearn.YearnType
import com.ralrator.mewwalletbl.data.database.YearnVaultInfo
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.databinding.ViewYearnAccountDepositedBinding
import com.ralrator.mewwalletui.feature.earn.data.YearnAccount
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import java.math.BigDecimal
import java.math.RoundingMode

class YearnAccountDepositedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {
    val binding: ViewYearnAccountDepositedBinding =
        ViewYearnAccountDepositedBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The dim color used both for digits past two decimals and for the expected amount shown in
     * place of a zero balance.
     */
    val expectedColor = context.getColor(R.color.tertiary_label)
    val realColor = context.getColor(R.color.primary_label)
    private val textSizeMin by lazy { resources.getDimension(R.dimen.text_size_fixed_14sp) }
    private val textSizeMax by lazy { resources.getDimension(R.dimen.text_size_fixed_28sp) }

    // Digits after the second decimal place are drawn in the secondary color
    private fun getColoredAmount(amount: BigDecimal): SpannableString {
        // Example: 1.23456 becomes 1.2346 with scale 4, while 1.5 becomes 1.5 with scale 1 and
        // gets no span.
        val amount = amount.setScale(4, RoundingMode.HALF_UP).stripTrailingZeros()
        val string = SpannableString(amount.formatMoney(4))
        if (amount.scale() > 2) {
            // The span starts scale minus two characters from the end, so for 1.2346 the trailing
            // "46" is dimmed; this relies on formatMoney(4) ending with exactly scale fraction
            // digits.
            string.setSpan(
                ForegroundColorSpan(expectedColor),
                string.length - amount.scale() + 2,
                string.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return string
    }

    // Shrinks the amount font as the text gets longer
    private fun setupMainTextSize() {
        val text = binding.viewYearnDepositedAmount.text.toString()
        // Each character takes one twenty-eighth of the range off the maximum. With sizes of 28
        // and 14 px, step is 0.5, so a 10-character amount gets 23 px. The size reaches
        // textSizeMin at 28 characters.
        val step = (textSizeMax - textSizeMin) / 28f
        val fontSize = (textSizeMax - step * text.length.toFloat())
        binding.viewYearnDepositedAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        binding.viewYearnDepositedAmountSymbol.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
    }

    /**
     * Title and divider line are mutually exclusive, so exactly one of them is shown.
     */
    private fun showTitle(isEnable: Boolean) {
        binding.viewYearnDepositedTitle.visibility = if (isEnable) VISIBLE else GONE
        binding.viewYearnDepositedLine.visibility = if (isEnable) GONE else VISIBLE
    }

    fun bind(
        position: Int,
        data: YearnAccount,
        pending: List<YearnVaultInfo>,
        fee: BigDecimal,
        withdrawCallback: (YearnAccount) -> Unit,
        pendingCallback: (YearnVaultInfo) -> Unit
    ) {
        // Only the first row in the list carries the title.
        showTitle(position == 0)

        binding.viewYearnDepositedName.text = data.accountName
        binding.viewYearnDepositedCardAddress.text = data.accountAddress.address.takeLast(4)
        CardRenderer.setImage(binding.viewYearnDepositedCardBackground, data.accountAddress)
        // When the amount is zero, this text is replaced further down by the pending-deposit sum.
        binding.viewYearnDepositedAmount.text = getColoredAmount(data.amount)
        binding.viewYearnDepositedAmountSymbol.text = data.symbol.lowercase()
        // The size depends on text length, so it is recomputed after every change to the amount
        // text.
        setupMainTextSize()
        binding.viewYearnDepositedEarned.visibility =
            if (data.profit > BigDecimal.ZERO) VISIBLE else GONE
        // The text is set even when the view is hidden, for example when profit is zero.
        binding.viewYearnDepositedEarned.text = context.getString(
            R.string.yearn_deposited_earned,
            data.profit.formatMoney(4),
            data.symbol
        )

        // compareTo ignores scale, so 0.00 counts as zero here; equals would not match
        // BigDecimal.ZERO for it.
        if (data.amount.compareTo(BigDecimal.ZERO) == 0) {
            binding.viewYearnDepositedAmount.setTextColor(expectedColor)
            binding.viewYearnDepositedAmountSymbol.setTextColor(expectedColor)
            // Only DEPOSIT entries are summed; withdrawals are left out of the expected amount.
            val pendingAmount = pending
                .filter { it.yearnType == YearnType.DEPOSIT }
                .fold(BigDecimal.ZERO) { total, next -> total.add(next.amount) }
            // Example: pending deposits of 2 and 3 with a fee of 0.01 give 5 × 0.99 = 4.95,
            // written without the colored-digit span.
            binding.viewYearnDepositedAmount.text =
                pendingAmount.multiply(BigDecimal.ONE.subtract(fee)).formatMoney()
            setupMainTextSize()
        } else {
            binding.viewYearnDepositedAmount.setTextColor(realColor)
            binding.viewYearnDepositedAmountSymbol.setTextColor(realColor)
        }

        binding.viewYearnDepositedChevron.visibility =
            if (data.amount > BigDecimal.ZERO) VISIBLE else INVISIBLE

        // Each pending entry gets its own YearnPendingView wired to pendingCallback.
        pending.forEach {
            binding.viewYearnDepositedPendingContainer.addView(
                YearnPendingView(context).apply { bind(it, pendingCallback) }
            )
        }

        binding.viewYearnDeposited.clickWithDebounce {
            withdrawCallback(data)
        }

        // Only a positive deposit enables withdrawal. A zero amount makes the row unclickable and
        // hides the chevron, while INVISIBLE keeps its space.
        if (data.amount > BigDecimal.ZERO) {
            binding.viewYearnDepositedChevron.visibility = VISIBLE
            binding.viewYearnDeposited.isClickable = true
        } else {
            binding.viewYearnDepositedChevron.visibility = INVISIBLE
            binding.viewYearnDeposited.isClickable = false
        }
    }
}
