/*
 * Tracks a base fee and a tip, with gas price derived as their sum; updates return copies and
 * ignore a negative base fee or a non-positive tip.
 */
package com.ralrator.mewwalletbl.core.api.ws.node.data

import java.math.BigInteger

val DEFAULT_TIP: BigInteger = BigInteger.valueOf(1_000_000_000L) // 1 gwei

private val MAX_TIP: BigInteger = BigInteger.valueOf(30_000_000_000L) // 30 gwei

data class GasInfo(
    val baseFeePerGas: BigInteger,
    val tip: BigInteger
) {

    val gasPrice: BigInteger get() = baseFeePerGas + tip

    fun withBaseFee(baseFee: BigInteger) =
        if (baseFee >= BigInteger.ZERO) copy(baseFeePerGas = baseFee)
        else this

    // Example: a base fee of 20 gwei and a price of 60 gwei give a 40 gwei tip, capped to 30; a 15
    // gwei price leaves this unchanged.
    fun withGasPrice(gasPrice: BigInteger): GasInfo {
        val tip = gasPrice.subtract(baseFeePerGas)
        if (tip > BigInteger.ZERO) {
            // Setting the suggested tip, but limited with our MAX_TIP
            return copy(tip = tip.min(MAX_TIP))
        }
        return this
    }

}
