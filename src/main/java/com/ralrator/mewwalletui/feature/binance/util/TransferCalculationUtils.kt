/*
 * Sums the fee parts of a transfer and subtracts them from the source amount, treating each null
 * fee as zero.
 */
package com.ralrator.mewwalletui.feature.binance.util

import java.math.BigDecimal

object TransferCalculationUtils {
    fun calculateServiceFee(networkFee: BigDecimal?, swapFee: BigDecimal?): BigDecimal {
        return (networkFee ?: BigDecimal.ZERO) + (swapFee ?: BigDecimal.ZERO)
    }

    fun calculateToAmount(
        fromAmount: BigDecimal,
        serviceFee: BigDecimal,
        bnbAmount: BigDecimal,
        tokenPerBNB: BigDecimal?,
        gasExchangeFee: BigDecimal? = null
    ): BigDecimal {
        // BNB cost and gas exchange fee are taken off only when some BNB is requested, so
        // fromAmount 100, fee 2, bnbAmount 0.5 and tokenPerBNB 10 give 93.
        return if (bnbAmount > BigDecimal.ZERO) {
            fromAmount - serviceFee - bnbAmount * (tokenPerBNB ?: BigDecimal.ZERO) - (gasExchangeFee ?: BigDecimal.ZERO)
        } else {
            fromAmount - serviceFee
        }
    }
}
