/*
 * Turns doubles into short display amounts. A private helper scales a value by powers of 1000 and
 * picks a matching word from a string-array resource. The first withSuffix converts by a rate and
 * formats as currency through format and addSymbol. The second builds a plain two-decimal string
 * with an optional suffix and symbol.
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

/**
 * Floor of the base-10 log, e.g. 250.0 gives 2 and 0.5 gives -1; 0.0 gives Int.MIN_VALUE, since
 * floor(-Infinity).toInt() clamps.
 */
fun Double.log10(): Int {
    return floor(log10(this)).toInt()
}

private fun Double.getAmountAndSuffix(context: Context, short: Boolean): Pair<Double, String> =
    if (this == 0.0) 0.0 to "" else {
        val suffixes = if (short) R.array.numeral_suffixes_short else R.array.numeral_suffixes
        val names = context.resources.getStringArray(suffixes)
        // Thousands exponent of the magnitude, e.g. 2,500,000 gives ln ratio 2.12, index 2, so the
        // result is 2.5 with names[0]. Below one million the value stays unscaled with no suffix,
        // and an index past the array yields 0.0 with an empty suffix.
        val value = floor(ln(abs(this)) / ln(1000.0))
        val index = value.toInt()
        if (index < 2) {
            this to ""
        } else {
            names.getOrNull(index - 2)?.let { suffix -> this / 1000.0.pow(value) to suffix }
                ?: (0.0 to "")
        }
    }

fun Double?.withSuffix(
    context: Context,
    appCurrency: AppCurrency,
    rate: BigDecimal,
    useShortForm: Boolean = false
): String {
    return this?.run { toDouble() * rate.toDouble() }?.run {
        // Converted amounts of 0.95 or less skip suffixing and use formatMoney; a null receiver
        // reaches the same fallback with null.
        if (this > 0.95) {
            val (a, suffix) = getAmountAndSuffix(context, useShortForm)
            format(
                appCurrency = appCurrency,
                value = a.toBigDecimal(),
                rate = BigDecimal.ONE,
                round = true,
                decimal = 2,
                suffix = suffix
            ).trim()
        } else appCurrency.addSymbol(this?.let { BigDecimal(it.toString()).formatMoney() })
    } ?: appCurrency.addSymbol(this?.let { BigDecimal(it.toString()).formatMoney() })
}

fun Double?.withSuffix(context: Context, symbol: String? = null, useShortForm: Boolean = false) =
    this?.run {
        val (a, suffix) = getAmountAndSuffix(context, useShortForm)
        // Locale.US keeps the dot as the decimal separator; a null receiver yields an em dash.
        var str = String.format(Locale.US, "%.2f", a)
        str += suffix.takeIf { it.isNotEmpty() }?.let { " $it" } ?: ""
        symbol?.let { str += " $symbol" }
        str
    } ?: "—"
