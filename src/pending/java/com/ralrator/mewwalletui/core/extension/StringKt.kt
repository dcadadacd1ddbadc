/*
 * Nullable string helpers for shortening text with an ellipsis and for parsing numbers despite
 * locale separators or stray characters.
 */
package com.ralrator.mewwalletui.core.extension

import java.math.BigDecimal
import java.text.DecimalFormatSymbols

/**
 * With the default 8, "abcdefghij" becomes "abcdefgh…", and null gives an empty string.
 */
fun String?.subStringEllipsized(endIndex: Int = 8): String =
    if (this != null && this.length > endIndex) "${substring(0, endIndex)}…" else this ?: ""

/**
 * Null, empty or unparsable input such as "1.2.3" yields BigDecimal.ZERO.
 */
fun String?.toBigDecimalIgnoreSeparatorsOrNull(): BigDecimal {
    val decimalSeparator = DecimalFormatSymbols().decimalSeparator.toString()
    val groupingSeparator = DecimalFormatSymbols().groupingSeparator.toString()

    // Grouping separators are dropped before the locale decimal separator is normalized to "."
    return this
        ?.replace(groupingSeparator, "")
        ?.replace(decimalSeparator, ".")
        ?.replace(",", ".")
        ?.replace("[^0-9.]".toRegex(), "")
        ?.toBigDecimalOrNull()
        ?: BigDecimal.ZERO
}
