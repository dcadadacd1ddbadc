/*
 * Turns a gas price and gas limit into a fee, shown in ether or in fiat, or turns a gas price into
 * whole gwei.
 */
package com.ralrator.mewwalletui.feature.main.util

import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.core.extension.format
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.feature.exchange.data.Price
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

object GasPriceCalculationUtils {

    /**
     * The fee is gasLimit times gasPrice, converted by toTokenValue before ethPrice is applied.
     * The BigDecimal overloads skip that conversion, so their gasPrice must already be in the unit
     * that ethPrice prices.
     */
    private fun convertGasToFiat(ethPrice: BigDecimal, gasPrice: BigInteger, gasLimit: Int): BigDecimal {
        return gasLimit.toBigInteger().multiply(gasPrice)
                .toTokenValue().multiply(ethPrice)
    }

    /**
     * A null from formatMoney becomes an empty string.
     */
    fun convertGasToEth(gasPrice: BigInteger, gasLimit: Int): String {
        return gasLimit.toBigInteger().multiply(gasPrice)
            .toTokenValue().formatMoney().orEmpty()
    }

    fun convertGasToEth(gasPrice: BigDecimal, gasLimit: Int): String {
        return BigDecimal(gasLimit).multiply(gasPrice).formatMoney().orEmpty()
    }

    fun convertGasToFiat(price: Price, gasPrice: BigInteger, gasLimit: Int): String {
        // The fiat amount is formatted by the price's currency using its rate, with 2 passed as
        // the final argument.
        return price.currency.format(
                convertGasToFiat(price.price, gasPrice, gasLimit), price.rate, true, 2)
    }

    fun convertGasToFiat(ethPrice: BigDecimal, gasPrice: BigDecimal, gasLimit: Int): BigDecimal {
        return BigDecimal(gasLimit).multiply(ethPrice).multiply(gasPrice)
    }

    /**
     * Applies toTokenValue(9) and then rounds up, so any fraction of a gwei counts as a whole one.
     */
    fun convertToGwei(gasPrice: BigInteger): Int {
        return gasPrice.toTokenValue(9).setScale(0, RoundingMode.CEILING).toInt()
    }

}
