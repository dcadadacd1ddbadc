/*
 * Formats a fiat fee, replacing nonzero amounts below one cent with the less string resource
 * filled with the formatted 0.01.
 */
package com.ralrator.mewwalletui.feature.main.util

import android.content.Context
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletui.core.extension.format
import com.ralrator.mewwalletui.core.extension.isZero
import java.math.BigDecimal

object TransactionFeeHelper {
    val MIN_FIAT_FEE: BigDecimal = BigDecimal.valueOf(0.01)

    fun getFormattedFiatFee(context: Context, less: Int, value: BigDecimal, currency: AppCurrency, exchangeRate: BigDecimal): String {
        val fiatGasPrice: String
        // Zero is not raised to the minimum: it skips this branch and is formatted as it is.
        if (!value.isZero() && value < MIN_FIAT_FEE) {
            fiatGasPrice = context.getString(less, currency.format(MIN_FIAT_FEE, exchangeRate, true))
        } else fiatGasPrice = currency.format(value, exchangeRate, true)
        return fiatGasPrice
    }
}
