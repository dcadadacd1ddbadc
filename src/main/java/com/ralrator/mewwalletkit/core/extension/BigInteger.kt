package com.ralrator.mewwalletkit.core.extension

import java.math.BigDecimal
import java.math.BigInteger

/** Hex quantity with the 0x prefix, e.g. 0x1a. */
fun BigInteger.toHexString(): String = "0x" + toString(16)

fun BigInteger.toHexStringWithoutLeadingZeroByte(): String = "0x" + toString(16)

/** Two's-complement bytes without the sign byte that BigInteger adds for positive numbers. */
fun BigInteger.toByteArrayWithoutLeadingZeroByte(): ByteArray {
    val bytes = toByteArray()
    return if (bytes.size > 1 && bytes[0] == 0.toByte()) bytes.copyOfRange(1, bytes.size) else bytes
}

/** Scales base units to token units, e.g. wei to ether with the default 18 decimals. */
fun BigInteger.toTokenValue(decimals: Int = 18): BigDecimal = BigDecimal(this, decimals)
