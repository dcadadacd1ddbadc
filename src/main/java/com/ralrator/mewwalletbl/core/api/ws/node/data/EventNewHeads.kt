/*
 * Holds a new block head's number, gas limit and base fee per gas.
 */
package com.ralrator.mewwalletbl.core.api.ws.node.data

import java.math.BigInteger

data class EventNewHeads(
    val number: BigInteger,
    val gasLimit: BigInteger,
    val baseFeePerGas: BigInteger
)
