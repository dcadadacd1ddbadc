/*
 * Converts between send and receive amounts for a transfer that charges a fixed 1% fee plus an
 * optional network fee rate, where a null rate counts as zero.
 */
package com.ralrator.mewwalletui.feature.binance.util

import java.math.BigDecimal
import java.math.RoundingMode

private val MEW_FEE = BigDecimal("0.01") // 1%

object BscToEthCalculationUtils {

    fun calculateNetworkFee(amount: BigDecimal, networkFee: BigDecimal?): BigDecimal =
        amount * networkFee.networkFeePercent

    fun calculateReceiveAmount(sendAmount: BigDecimal, networkFee: BigDecimal?): BigDecimal =
        sendAmount * (BigDecimal.ONE - networkFee.totalFeePercent)

    // Divides by one plus the total fee rate, keeping the scale of receiveAmount, so a receive of
    // 100 with rate 0.02 gives 100 / 1.03 rounded to 97.
    fun calculateSendAmount(receiveAmount: BigDecimal, networkFee: BigDecimal?): BigDecimal =
        receiveAmount.divide(BigDecimal.ONE + networkFee.totalFeePercent, RoundingMode.HALF_EVEN)

    fun calculateMewFee(amount: BigDecimal): BigDecimal = amount * BigDecimal.valueOf(0.01)

    val BigDecimal?.networkFeePercent: BigDecimal get() = this ?: BigDecimal.ZERO

    // Total rate is the fixed 0.01 plus the network rate, so 0.02 yields 0.03.
    val BigDecimal?.totalFeePercent: BigDecimal get() = MEW_FEE + (this ?: BigDecimal.ZERO)
}
