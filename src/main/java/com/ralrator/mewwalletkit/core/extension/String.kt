package com.ralrator.mewwalletkit.core.extension

import java.math.BigInteger
import java.util.zip.CRC32

private val HEX_REGEX = Regex("^(0x|0X)?[0-9a-fA-F]*$")

fun String.addHexPrefix(): String = if (startsWith("0x")) this else "0x${removeHexPrefix()}"

fun String.removeHexPrefix(): String = if (startsWith("0x") || startsWith("0X")) substring(2) else this

/** True for a non-empty hex string, with or without the 0x prefix. */
fun String.isHex(): Boolean = removeHexPrefix().isNotEmpty() && HEX_REGEX.matches(this)

/** Decodes hex with or without the 0x prefix; an odd length gets a leading zero. */
fun String.hexToByteArray(): ByteArray {
    val hex = removeHexPrefix().let { if (it.length % 2 == 0) it else "0$it" }
    return ByteArray(hex.length / 2) { i ->
        val high = Character.digit(hex[i * 2], 16)
        val low = Character.digit(hex[i * 2 + 1], 16)
        require(high >= 0 && low >= 0) { "Invalid hex string" }
        ((high shl 4) or low).toByte()
    }
}

/** Reads hex with or without the 0x prefix; an empty string is zero. */
fun String.hexToBigInteger(): BigInteger {
    val hex = removeHexPrefix()
    return if (hex.isEmpty()) BigInteger.ZERO else BigInteger(hex, 16)
}

/** Keccak-256 of the Ethereum signed-message prefix followed by the UTF-8 bytes. */
fun String.hashPersonalMessage(): ByteArray = toByteArray(Charsets.UTF_8).hashPersonalMessage()

/** CRC-32 of the UTF-8 bytes as 8 hex digits. */
fun String.crc32(): String {
    val crc = CRC32()
    crc.update(toByteArray(Charsets.UTF_8))
    return String.format("%08X", crc.value)
}
