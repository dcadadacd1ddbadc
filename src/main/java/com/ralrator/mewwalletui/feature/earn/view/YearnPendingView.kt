/*
 * Shows one pending vault transaction as a single line. The wording is for a withdrawal or a
 * deposit, and the amount is formatted with its symbol. The row is made clickable only when the
 * transaction has a hash, and a click passes the same YearnVaultInfo back to the caller.
 */
package com.ralrator.mewwalletui.feature.earn.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralrator.mewwalletbl.data.api.yearn.YearnType
import com.ralrator.mewwalletbl.data.database.YearnVaultInfo
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.databinding.ViewYearnPendingBinding

class YearnPendingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {
    val binding: ViewYearnPendingBinding =
        ViewYearnPendingBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(
        data: YearnVaultInfo,
        callback: (YearnVaultInfo) -> Unit
    ) {
        binding.viewYearnPendingText.text = context.getString(
            when (data.yearnType) {
                YearnType.WITHDRAWAL -> R.string.yearn_withdrawing
                else -> R.string.yearn_depositing
            },
            data.amount.formatMoney(data.symbol)
        )

        // A null or empty txHash means no listener is attached, so tapping the row does nothing.
        if (!data.txHash.isNullOrEmpty()) {
            binding.viewYearnPending.clickWithDebounce {
                callback(data)
            }
        }
    }
}
