/*
 * Formats an amount multiplied by a rate as AppCurrency text and maps each currency to its
 * display-name string resource. A null currency or amount yields an em dash.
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
    suffix: String? = null
): String {
    return if (this == null || amount == null) {
        "\u2014"
    } else {
        // For example, an amount of 2 at rate 1.5 formats as 3.
        val formattedAmount = amount * rate
        if (showSymbol) {
            // This call has no rate argument, so it resolves to another format overload, with the
            // suffix wrapped in AppCurrency.Suffix.
            format(formattedAmount, decimals = decimals, suffix = suffix?.let(AppCurrency::Suffix))
        } else {
            // Without a symbol, the suffix is appended to the formatMoney text after a space.
            formatMoney(formattedAmount, decimals = decimals).let { result ->
                if (suffix != null) "$result $suffix" else result
            }
        }
    }
}

fun AppCurrency?.formatAndShowSmallerCent(
    amount: BigDecimal,
    rate: BigDecimal,
    showSymbol: Boolean = true,
    decimals: Int = 2,
    suffix: String? = null
): String {
    return this?.let {
        val formattedAmount = amount * rate
        // Strictly positive results below 0.01 show as "<" plus one cent formatted at rate one.
        // For example, 0.004 becomes "<" before the formatted 0.01. Zero and negative values take
        // the normal path.
        if (formattedAmount > BigDecimal.ZERO && formattedAmount < BigDecimal.valueOf(0.01)) {
            "<" + format(BigDecimal(0.01), BigDecimal.ONE, showSymbol, decimals, suffix)
        } else {
            // The original amount and rate are passed on, so the multiplication happens once
            // inside format.
            format(amount, rate, showSymbol, decimals, suffix)
        }
    } ?: "\u2014"
}

@StringRes
fun AppCurrency.getName(): Int = when (this) {
    AppCurrency.USD -> R.string.settings_and_support_currency_usd
    AppCurrency.EUR -> R.string.settings_and_support_currency_eur
    AppCurrency.RUB -> R.string.settings_and_support_currency_rub
    AppCurrency.JPY -> R.string.settings_and_support_currency_jpy
    AppCurrency.AUD -> R.string.settings_and_support_currency_aud
    AppCurrency.CAD -> R.string.settings_and_support_currency_cad
    AppCurrency.GBP -> R.string.settings_and_support_currency_gbp
}
