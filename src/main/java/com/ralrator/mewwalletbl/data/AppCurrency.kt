package com.ralrator.mewwalletbl.data

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The fiat currencies the app shows values in. Amounts come in US dollars and are multiplied by
 * the currency's exchange rate before formatting.
 */
enum class AppCurrency(val symbol: String, val isStartsWithSymbol: Boolean) {
    USD("$", true),
    EUR("€", true),
    GBP("£", true),
    JPY("¥", true),
    RUB("₽", false),
    AUD("A$", true),
    CAD("C$", true);

    /** A text that carries a suffix such as "K" or "M" after the number. */
    data class Suffix(val text: String)

    /** Adds the symbol on the side this currency writes it; symbols of several letters get a space. */
    fun addSymbol(value: String): String {
        val space = if (symbol.length > 1) " " else ""
        return if (isStartsWithSymbol) "$symbol$space$value" else "$value$space$symbol"
    }

    /**
     * Formats a dollar amount in this currency: value times rate, grouped, with at most
     * maxFractionDigits decimals. With isStartsWithSymbol false the symbol is left out.
     */
    fun format(
        value: BigDecimal,
        rate: BigDecimal,
        withCurrencySign: Boolean = true,
        maxFractionDigits: Int = 2,
        isStartsWithSymbol: Boolean = true
    ): String {
        val text = createFormat(this, maxFractionDigits).format(value.multiply(rate).setScale(maxFractionDigits, RoundingMode.HALF_UP))
        return if (withCurrencySign && isStartsWithSymbol) addSymbol(text) else text
    }

    /** Formats an amount already in this currency with its symbol, and a suffix such as "M" after the number. */
    fun format(value: BigDecimal, decimals: Int = 2, suffix: Suffix? = null): String {
        val text = createFormat(this, decimals).format(value.setScale(decimals, RoundingMode.HALF_UP))
        return addSymbol(if (suffix != null) "$text ${suffix.text}" else text)
    }

    /**
     * Like format, but values under one cent keep their first significant digits instead of
     * rounding to zero.
     */
    fun formatAndShowSmallerCent(value: BigDecimal, rate: BigDecimal, withCurrencySign: Boolean = true): String {
        val fiat = value.multiply(rate).abs()
        if (fiat.signum() == 0 || fiat >= BigDecimal("0.01")) {
            return format(value, rate, withCurrencySign)
        }
        val digits = (fiat.scale() - fiat.precision() + 2).coerceIn(2, 18)
        return format(value, rate, withCurrencySign, digits)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun createFormat(currency: AppCurrency, maxFractionDigits: Int = 2): DecimalFormat {
            val format = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US))
            format.minimumFractionDigits = if (currency == JPY) 0 else minOf(2, maxFractionDigits)
            format.maximumFractionDigits = maxFractionDigits
            return format
        }

        /** Formats a whole amount with the given symbol in front, e.g. limits of a purchase. */
        @JvmStatic
        fun format(value: BigDecimal, symbol: String, fractionDigits: Int): String {
            val format = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))
            format.minimumFractionDigits = fractionDigits
            format.maximumFractionDigits = fractionDigits
            return "$symbol${format.format(value)}"
        }

        /** The symbol of a currency code and whether it stands in front; unknown codes use the code. */
        @JvmStatic
        fun getSymbolAndPosition(code: String): Pair<String, Boolean> {
            val currency = entries.firstOrNull { it.name.equals(code, ignoreCase = true) }
            return if (currency != null) currency.symbol to currency.isStartsWithSymbol else code to false
        }
    }
}
