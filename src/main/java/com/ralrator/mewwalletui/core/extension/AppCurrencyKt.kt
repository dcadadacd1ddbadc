/*
 * Formats amounts converted by a rate into display strings for an AppCurrency, and maps currencies
 * to name resources. format multiplies amount by rate, then uses the currency's own formatter or
 * plain money text with an optional suffix. formatAndShowSmallerCent wraps it to show tiny
 * positive values as less than one cent.
 */
package com.ralrator.mewwalletui.core.extension

import androidx.annotation.StringRes
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletui.R
import java.math.BigDecimal

fun AppCurrency?.format(
    amount: BigDecimal?,
    rate: BigDecimal,
    showSymbol: Boolean = true,
    decimals: Int = 2,
    suffix: String? = null,
): String {
    // A null currency gives an em dash, and so does a null amount below.
    if (this == null) return "\u2014"
    return amount?.multiply(rate)?.let { it ->
        if (showSymbol) {
            this.format(it, decimals, suffix?.let { text ->
                AppCurrency.Suffix(text)
            })
        } else {
            // Example: amount 3 at rate 1.5 gives 4.5, and a suffix "ETH" is added after a space.
            val formatted = it.formatMoney(decimals, 2)
            suffix?.let { text -> "$formatted $text" } ?: formatted
        }
    } ?: "\u2014"
}

fun AppCurrency?.formatAndShowSmallerCent(
    amount: BigDecimal,
    rate: BigDecimal,
    showSymbol: Boolean = true,
    decimals: Int = 2,
    suffix: String? = null,
): String {
    if (this == null) return "\u2014"
    // Example: 0.002 at rate 2 gives 0.004, so the result is "<" plus 0.01 formatted at rate one,
    // which avoids converting twice. Zero and negative values take the normal path.
    return amount.multiply(rate).let { it ->
        if (it > BigDecimal.ZERO && it < BigDecimal.valueOf(0.01)) {
            "<${format(BigDecimal(0.01), BigDecimal.ONE, showSymbol, decimals, suffix)}"
        } else format(amount, rate, showSymbol, decimals, suffix)
    }
}

@StringRes
fun AppCurrency.getName(): Int {
    // A when expression without else must cover every constant, so a new currency needs a branch
    // here.
    return when (this) {
        AppCurrency.USD -> R.string.settings_and_support_currency_usd
        AppCurrency.EUR -> R.string.settings_and_support_currency_eur
        AppCurrency.RUB -> R.string.settings_and_support_currency_rub
        AppCurrency.JPY -> R.string.settings_and_support_currency_jpy
        AppCurrency.AUD -> R.string.settings_and_support_currency_aud
        AppCurrency.CAD -> R.string.settings_and_support_currency_cad
        AppCurrency.GBP -> R.string.settings_and_support_currency_gbp
    }
}
