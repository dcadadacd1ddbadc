package com.ralrator.mewwalletkit.core.extension

import java.math.BigInteger

fun addHexPrefix(value: String): String = value.addHexPrefix()

fun hexToBigInteger(value: String): BigInteger = value.hexToBigInteger()

fun sha256(data: ByteArray): ByteArray = data.sha256()
