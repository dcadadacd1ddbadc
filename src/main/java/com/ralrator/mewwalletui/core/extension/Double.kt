/*
 * Formats doubles as short amounts with a suffix. getAmountAndSuffix divides by the largest power
 * of 1000 and picks a suffix from a string-array resource; the two withSuffix overloads then
 * format the result as currency or as plain text.
 */
package com.ralrator.mewwalletui.core.extension

import android.content.Context
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletui.R
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.log10
import kotlin.math.pow

fun Double?.withSuffix(context: Context, appCurrency: AppCurrency, rate: BigDecimal, useShortForm: Boolean = false): String {
    // The amount is converted with rate first. If the result is null or at most 0.95, the suffix
    // step is skipped and only formatMoney plus the symbol are used; null gives an empty amount.
    val it = this?.times(rate.toDouble())
    if (it == null || it <= 0.95) return appCurrency.addSymbol(it?.toBigDecimal()?.formatMoney().orEmpty())
    val (value, suffix) = getAmountAndSuffix(it, context, useShortForm)
    return appCurrency.format(value.toString().toBigDecimal(), BigDecimal.ONE, true, 2, suffix).trim()
}

fun Double?.withSuffix(context: Context, symbol: String? = null, useShortForm: Boolean = false): String {
    // A null amount shows as a dash. Otherwise the value always gets two decimals in Locale.US, so
    // the separator is a dot.
    if (this == null) return "—"
    var result: String
    getAmountAndSuffix(this, context, useShortForm).let { (value, suffix) ->
        result = String.format(Locale.US, "%.2f", value)
        if (suffix.isNotEmpty()) result += " $suffix"
        if (symbol != null) result += " $symbol"
    }
    return result
}

private fun getAmountAndSuffix(amount: Double, context: Context, useShortForm: Boolean): Pair<Double, String> {
    if (amount == 0.0) return Pair(0.0, "")
    val arrayId = if (useShortForm) {
        R.array.numeral_suffixes_short
    } else {
        R.array.numeral_suffixes
    }
    val arr = context.resources.getStringArray(arrayId)
    // x counts the powers of 1000 in the amount. For 2,500,000 the log ratio is about 2.12, so x
    // is 2, the suffix index is 0 and the value is 2.5.
    val x = floor(ln(abs(amount)) / ln(1000.0))
    // Amounts under one million, including fractions where x is negative, keep their value and get
    // no suffix.
    return if (x.toInt() < 2) {
        Pair(amount, "")
    } else {
        val suffixIndex = x.toInt() - 2
        // Past the end of the suffix array, the result is 0.0 with no suffix instead of an index
        // error.
        if (arr.getOrNull(suffixIndex) == null) {
            Pair(0.0, "")
        } else {
            Pair(amount / 1000.0.pow(x), arr[suffixIndex])
        }
    }
}

/**
 * Floor of the base-10 logarithm; for example, 250.0 gives 2.
 */
fun Double.log10(): Int = floor(log10(this)).toInt()
