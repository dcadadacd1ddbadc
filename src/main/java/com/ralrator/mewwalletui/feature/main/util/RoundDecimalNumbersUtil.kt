/*
 * Rounds a number's magnitude so its fraction keeps two digits past the first nonzero fractional
 * digit, then restores the sign.
 */
package com.ralrator.mewwalletui.feature.main.util

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlin.math.min

object RoundDecimalNumbersUtil {
    private const val MAX_SCALE = 18
    private fun decimalExt(value: BigDecimal): Int {
        for (i in 1..MAX_SCALE) {
            if (value.movePointRight(i) >= BigDecimal.ONE) {
                return i
            }
        }
        return 0
    }

    fun round(value: BigDecimal, roundingMode: RoundingMode = RoundingMode.FLOOR): BigDecimal {
        val absValue = value.abs()
        val tail = absValue.rem(BigDecimal.ONE)
        // For example, a tail of 0.000123456 gives 4 + 2 = 6, so FLOOR yields 0.000123; a zero
        // tail gives scale 2.
        val decimalExt = decimalExt(tail) + 2
        val roundedTail = tail.setScale(min(MAX_SCALE, decimalExt), roundingMode)
        val integerPart = absValue.toBigInteger()
        // Values below one keep at least the smallest representable fraction
        val result = if (integerPart > BigInteger.ZERO) {
            roundedTail.add(integerPart.toBigDecimal())
        } else {
            roundedTail.max(BigDecimal.ONE.scaleByPowerOfTen(-MAX_SCALE))
        }
        // Rounding acts on the absolute value, so FLOOR moves negative values toward zero; a zero
        // input stays zero.
        return value.signum().toBigDecimal().multiply(result)
    }
}
