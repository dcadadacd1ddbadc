/*
 * Holds string helpers for display text and for parsing typed amounts.
 */
package com.ralrator.mewwalletui.core.extension

import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

/**
 * Lowercases only the last two characters when rwa is true and the length is over two; e.g. "ABCD"
 * becomes "ABcd".
 */
fun String.lowercaseOn(rwa: Boolean) = takeIf { it.length > 2 && rwa }?.let {
    dropLast(2) + takeLast(2).lowercase(Locale.ROOT)
} ?: this

fun String?.subStringEllipsized(endIndex: Int = 8): String {

    return this?.let {
        if (length > endIndex) {
            // Keeps endIndex characters and appends an ellipsis; a null string gives "".
            substring(0, endIndex) + "\u2026"
        } else {
            it
        }
    } ?: ""
}

fun String?.toBigDecimalIgnoreSeparatorsOrNull(): BigDecimal {

    val thousandsSeparator = DecimalFormatSymbols().groupingSeparator.toString()
    val decimalSeparator = DecimalFormatSymbols().decimalSeparator.toString()
    this?.let {
        // In an English locale, "1,234.5" loses its grouping comma and parses as 1234.5. Null
        // input and text that fails to parse, such as "1.2.3", give zero.
        val str = it.replace(thousandsSeparator, "")
            .replace(decimalSeparator, ".").replace(",", ".")

        val pat = Pattern.compile("[^0-9.]")
        val m = pat.matcher(str)
        val s = m.replaceAll("")
        return s.toBigDecimalOrNull() ?: BigDecimal.ZERO

    } ?: return BigDecimal.ZERO
}
