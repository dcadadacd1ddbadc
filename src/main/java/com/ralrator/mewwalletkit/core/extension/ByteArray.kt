package com.ralrator.mewwalletkit.core.extension

import org.web3j.crypto.ECDSASignature
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Hash
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import java.math.BigInteger

private val HEX_DIGITS = "0123456789abcdef".toCharArray()

/** Lowercase hex without a prefix. */
fun ByteArray.toHexString(): String {
    val result = CharArray(size * 2)
    for (i in indices) {
        val v = this[i].toInt() and 0xFF
        result[i * 2] = HEX_DIGITS[v ushr 4]
        result[i * 2 + 1] = HEX_DIGITS[v and 0x0F]
    }
    return String(result)
}

fun ByteArray.keccak256(): ByteArray = Hash.sha3(this)

fun ByteArray.sha256(): ByteArray = Hash.sha256(this)

/** Reads the bytes as an unsigned big-endian number. */
fun ByteArray.toBigInteger(): BigInteger = BigInteger(1, this)

/** Left-pads to [length] bytes with [value]; longer arrays are returned unchanged. */
fun ByteArray.padLeft(length: Int, value: Byte = 0): ByteArray {
    if (size >= length) return this
    return ByteArray(length - size) { value } + this
}

fun ByteArray?.isNullOrEmpty(): Boolean = this == null || isEmpty()

/** Keccak-256 of the Ethereum signed-message prefix followed by these bytes. */
fun ByteArray.hashPersonalMessage(): ByteArray = Sign.getEthereumMessageHash(this)

/**
 * Signs this 32-byte hash and returns the recoverable signature r || s || recovery id (65 bytes),
 * or null when the key or the hash is not usable.
 */
fun ByteArray.secp256k1RecoverableSign(privateKey: ByteArray): ByteArray? {
    if (size != 32 || privateKey.size != 32) return null
    return try {
        val keyPair = ECKeyPair.create(privateKey)
        val signature = Sign.signMessage(this, keyPair, false)
        signature.r + signature.s + (signature.v[0] - 27).toByte()
    } catch (e: Exception) {
        null
    }
}

/** Serializes a recoverable signature as r || s || recovery id (65 bytes). */
fun ByteArray.secp256k1SerializeSignature(): ByteArray? {
    if (size != 65) return null
    val recoveryId = this[64].toInt()
    if (recoveryId !in 0..3) return null
    return copyOf()
}

/** Parses r || s || v, with v as recovery id (0 to 3) or 27 to 30, into a recoverable signature. */
fun ByteArray.secp256k1ParseSignature(): ByteArray? {
    if (size != 65) return null
    val v = this[64].toInt() and 0xFF
    val recoveryId = if (v >= 27) v - 27 else v
    if (recoveryId !in 0..3) return null
    val r = copyOfRange(0, 32).toBigInteger()
    val s = copyOfRange(32, 64).toBigInteger()
    if (r.signum() == 0 || s.signum() == 0) return null
    return copyOfRange(0, 64) + recoveryId.toByte()
}

/** Recovers the public key (65 bytes uncompressed or 33 compressed) that made this signature of [hash]. */
fun ByteArray.secp256k1RecoverPublicKey(hash: ByteArray, compressed: Boolean): ByteArray? {
    if (size != 65 || hash.size != 32) return null
    return try {
        val signature = ECDSASignature(copyOfRange(0, 32).toBigInteger(), copyOfRange(32, 64).toBigInteger())
        val key = Sign.recoverFromSignature(this[64].toInt(), signature, hash) ?: return null
        val point = Sign.CURVE_PARAMS.curve.decodePoint(
            byteArrayOf(4) + Numeric.toBytesPadded(key, 64)
        )
        point.getEncoded(compressed)
    } catch (e: Exception) {
        null
    }
}
