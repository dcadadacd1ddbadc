/*
 * Turns an ExtBalanceInfo into display strings for amount, unit price and total value. It also
 * parses a comma-separated sparkline into floats, which percentChange turns into a percentage
 * between the first and last points.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.core.extension.formatAndShowSmallerCent
import com.ralrator.mewwalletui.core.extension.formatMoney
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

internal object TokenFormatter {
    fun amount(token: ExtBalanceInfo): String {
        // Falls back to an empty string when formatMoney yields null.
        return token.amount.toTokenValue(token.decimals).formatMoney() ?: ""
    }

    fun lastPrice(token: ExtBalanceInfo): String {
        return token.currency.formatAndShowSmallerCent(token.price, token.exchangeRate, true)
    }

    fun total(token: ExtBalanceInfo): String {
        // Multiplies the token value by the price, and passes the exchange rate separately to the
        // formatter.
        val usdValue = token.amount.toTokenValue(token.decimals) * token.price
        return token.currency.formatAndShowSmallerCent(usdValue, token.exchangeRate, true)
    }

    fun parseSparkline(csv: String?): List<Float> {
        if (csv.isNullOrEmpty()) return emptyList()
        val numbers = csv.split(",")
        // Entries that fail to parse are dropped, so "1, x,2" gives [1.0, 2.0].
        return numbers.mapNotNull { it.trim().toFloatOrNull() }
    }

    fun percentChange(points: List<Float>, isPositive: Boolean): String {
        if (points.size < 2) return "+0.00%"
        val first = points.first().toBigDecimal()
        val last = points.last().toBigDecimal()
        if (first.signum() == 0) return "+0.00%"
        // This is the relative change at DECIMAL64 precision. The zero check above prevents
        // division by zero. For example, first 2 and last 3 give 0.5, which becomes 50 and prints
        // as "+50.00%" or "-50.00%" depending only on isPositive.
        val delta = (last - first).divide(first, MathContext.DECIMAL64)
        val percent = delta.multiply(BigDecimal(100))
        // Знак берётся из тренда (isPositive), а не из знака (last - first).
        val sign = if (isPositive) "+" else "-"
        return sign + percent.abs().setScale(2, RoundingMode.HALF_UP).toPlainString() + "%"
    }
}
