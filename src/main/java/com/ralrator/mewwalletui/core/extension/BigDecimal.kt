/*
 * Formats BigDecimal amounts as display strings and does small arithmetic on them. Most formatting
 * paths end in toStringWithoutZeros, which groups the integer digits and uses the locale's
 * separators. The formatMoney variants add a scale, a currency suffix or zero padding around it,
 * and the OrShowSmaller variants turn tiny positive values into a "<threshold" label.
 */
package com.ralrator.mewwalletui.core.extension

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletui.feature.main.util.RoundDecimalNumbersUtil
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormatSymbols

/**
 * Both separators are read from the default locale once, when the top-level values initialize, so
 * a later locale change is not picked up.
 */
val decimalSeparator = DecimalFormatSymbols().decimalSeparator.toString()

val groupSeparator = DecimalFormatSymbols().groupingSeparator.toString()

fun BigDecimal?.withSuffix(
    context: Context,
    appCurrency: AppCurrency,
    rate: BigDecimal,
    isShort: Boolean = false
) = this?.toDouble().withSuffix(
    context,
    appCurrency,
    rate,
    isShort
)

fun BigDecimal?.withSuffix(
    context: Context,
    symbol: String? = null,
    useShortForm: Boolean = false
) = this?.toDouble().withSuffix(
    context,
    symbol,
    useShortForm
)

fun BigDecimal?.formatMoney(
    scale: Int,
    currency: String? = null,
    roundingMode: RoundingMode = RoundingMode.HALF_UP
): String {
    // A null amount gives an empty string, and the currency goes after a space only when it is
    // non-empty; e.g. 1234.5678 with scale 2 gives "1,234.57" where grouping uses a comma.
    val res = this?.setScale(scale, roundingMode)?.toStringWithoutZeros() ?: ""
    return if (currency.isNullOrEmpty()) res else "$res $currency"
}

fun BigDecimal?.formatMoney(currency: String? = null): String? {
    if (this == null) return null
    return if (currency.isNullOrEmpty())
        RoundDecimalNumbersUtil.round(this).toStringWithoutZeros()
    else
        "${RoundDecimalNumbersUtil.round(this).toStringWithoutZeros()} $currency"
}

/**
 * percent is a fraction, not a value out of 100: 100 with 0.1 gives 100 + 10.0 = 110.0.
 */
fun BigDecimal.addPercentage(percent: Double) = plus(multiply(BigDecimal.valueOf(percent)))

fun BigDecimal.divideOrZero(
    divisor: BigDecimal,
    scale: Int,
    roundingMode: RoundingMode
): BigDecimal {
    return when {
        // This avoids the ArithmeticException that divide throws for a zero divisor; isZero
        // compares by value, so a divisor of 0.00 is also caught and returned as it is.
        divisor.isZero() -> divisor
        else -> divide(divisor, scale, roundingMode)
    }
}

fun BigDecimal.formatAmountForSwap(): String {
    // FLOOR rounds toward negative infinity, so 0.123456789 becomes "0.12345678" and is never
    // rounded up.
    return setScale(8, RoundingMode.FLOOR).toStringWithoutZeros()
}

fun BigDecimal.formatMoneyColored(
    maxScale: Int,
    baseScale: Int,
    @ColorInt lastColor: Int
): SpannableString {

    val scaled = this
        .setScale(maxScale, RoundingMode.HALF_UP)
        .stripTrailingZeros()
    val res = SpannableString(scaled.formatMoney(maxScale))
    if (this.unscaledValue() != BigInteger.ZERO) {
        val scale = scaled.scale()
        if (scale > baseScale) {
            // With no currency the fraction digits end the string, so e.g. 1.23456789 with
            // maxScale 8 and baseScale 4 gives length 10 and start 10 - 8 + 4 = 6, coloring
            // "6789".
            val colorNumberStart = res.length - scale + baseScale
            val colorNumberEnd = res.length
            res.setSpan(
                ForegroundColorSpan(lastColor),
                colorNumberStart,
                colorNumberEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return res
}

fun BigDecimal?.formatMoneyOrShowSmaller(currency: String? = null): String {
    val scaledDown = BigDecimal.valueOf(0.000001)
    // Only values strictly between zero and 0.000001 get the "<" label; zero, negatives and null
    // take the normal path, and null ends as an empty string.
    return if (this != null && this > BigDecimal.ZERO && this < scaledDown)
        "<${scaledDown.formatMoney(currency)}".orEmpty()
    else {
        this?.formatMoney(currency).orEmpty()
    }
}

/**
 * The first $ is a literal dollar sign; 12.345 gives "$12.35" with HALF_UP.
 */
fun BigDecimal?.formatUsd(): String = this?.let { "$${it.formatMoney(2)}" }.orEmpty()

fun BigDecimal?.formatUsdOrShowSmallerCent(): String {
    val scaledDown = BigDecimal.valueOf(0.01)
    return if (this != null && this > BigDecimal.ZERO && this < scaledDown)
        "<${scaledDown.formatUsd()}".orEmpty()
    else {
        this?.formatUsd().orEmpty()
    }
}

/**
 * Null is never zero, and compareTo ignores scale, so 0.000 counts.
 */
fun BigDecimal?.isZero() = this != null && compareTo(BigDecimal.ZERO) == 0

fun BigDecimal?.formatMoney(
    scale: Int,
    zeros: Int,
    currency: String? = null
): String {
    var res = formatMoney(scale, currency)
    // e.g. 5 with scale 2 and zeros 2: formatMoney gives "5", which becomes "5." and is padded to
    // 1 + 2 + 1 = 4 characters, "5.00".
    if (!res.contains(decimalSeparator) && zeros > 0) {
        val withSeparator = res + decimalSeparator
        res = withSeparator.padEnd(res.length + zeros + 1, '0') // +1 for the decimalSeparator
    }
    return res
}

fun BigDecimal.toStringWithoutZeros(): String {
    return when (this.unscaledValue()) {
        BigInteger.ZERO -> "0"
        else -> {
            // toPlainString always uses '.' and never an exponent, so splitting on '.' works in
            // every locale before the locale separator is put back.
            val strNumber = stripTrailingZeros().toPlainString()
            val arr = strNumber.split(".")
            val amountText = StringBuilder(
                arr.first().split("(?<=\\d)(?=(\\d{3})+(?!\\d))".toRegex())
                    .joinToString(groupSeparator)
            )
            if (arr.size > 1) {
                amountText.append(decimalSeparator)
                amountText.append(arr[1])
            }
            return amountText.toString()
        }
    }
}

fun BigDecimal.toTokenBalance(decimals: Int = 18): BigInteger {
    // The value is shifted by decimals and any fraction left over is truncated: 1.5 with 18
    // decimals gives 1500000000000000000.
    return (this * BigDecimal.TEN.pow(decimals)).toBigInteger()
}
