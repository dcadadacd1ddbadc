/*
 * Turns a BIP39 mnemonic into Eth2 BLS12-381 keys. The mnemonic's seed becomes a master secret key
 * through hkdfModR. pathToIndices turns a fixed path into indices, and deriveChildSKMultiple
 * applies them one at a time through deriveChildSK. Each child step builds a compressed Lamport
 * public key from the parent key with parentSKToLamportPK and reduces it back into a key with
 * hkdfModR. getAddress then encodes the final secret key as a compressed G1 public key in hex.
 */
package com.ralrator.mewwalletui.core.util

import at.favre.lib.hkdf.HKDF
import com.ralrator.mewwalletkit.bip.bip39.BIP39
import com.ralrator.mewwalletkit.core.extension.toBigInteger
import com.ralrator.mewwalletkit.core.extension.toByteArrayWithoutLeadingZeroByte
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletkit.core.extension.padLeft
import com.ralrator.mewwalletkit.core.extension.sha256
import java.math.BigInteger
import java.nio.charset.Charset
import kotlin.experimental.inv
import org.apache.milagro.amcl.BLS381.BIG
import org.apache.milagro.amcl.BLS381.ECP
import org.apache.milagro.amcl.BLS381.ROM

object Eth2Utils {

    /**
     * EIP-2333
     */
    fun deriveChildSK(parentSK: ByteArray, index: Long): ByteArray {
        if (parentSK.size != 32)
            throw IllegalArgumentException("parentSK size must contains 32 bytes")
        // 1L.shl(32) is 4294967296, so any unsigned 32-bit index is accepted.
        if (index < 0 || index >= 1L.shl(32))
            throw IllegalArgumentException("Index must be 0 <= i < 2**32")

        val compressedLamportPK = parentSKToLamportPK(parentSK, index)
        return hkdfModR(compressedLamportPK)
    }

    /**
     * Indices are applied left to right, each child becoming the next parent; an empty array
     * returns parentSK itself.
     */
    fun deriveChildSKMultiple(parentSK: ByteArray, indices: LongArray): ByteArray {
        var sk = parentSK
        indices.forEach {
            sk = deriveChildSK(sk, it)
        }
        return sk
    }

    fun deriveMasterSK(ikm: ByteArray): ByteArray {
        if (ikm.size < 32)
            throw IllegalArgumentException("ikm must be >= 32 bytes")

        return hkdfModR(ikm)
    }

    fun getAddress(mnemonic: String, index: Int): String {
        // Despite the name, this holds the secret key derived at m/12381/3600/index/0.
        val masterPublicKey = getSerializedSecretKey(mnemonic, index)
        return blsPublicKey(masterPublicKey).toHexString()
    }

    // BLS12-381 public key sk * G1 in the compressed Eth2 form: x with the flags 0x80 (compressed)
    // and 0x20 (y is the larger of y and p - y) in its first byte.
    private fun blsPublicKey(secretKey: ByteArray): ByteArray {
        // The key is left-padded to MODBYTES before being read as a BIG, and the point is sk times
        // the G1 generator.
        val point = ECP.generator().mul(BIG.fromBytes(secretKey.padLeft(BIG.MODBYTES)))
        val x = ByteArray(BIG.MODBYTES).also { point.getX().toBytes(it) }
        val y = ByteArray(BIG.MODBYTES).also { point.getY().toBytes(it) }.toBigInteger()
        val p = ByteArray(BIG.MODBYTES).also { BIG(ROM.Modulus).toBytes(it) }.toBigInteger()
        // p has 381 bits and x is written into 48 bytes, so the top three bits of x[0] are zero
        // and ORing the flags loses no coordinate bits.
        x[0] = (x[0].toInt() or 0x80 or (if (y > p - y) 0x20 else 0)).toByte()
        return x
    }

    fun getSerializedSecretKey(mnemonic: String, index: Int = 0): ByteArray {
        // Words are split on single spaces, and `!!` throws if the seed comes back null.
        val seed = BIP39(mnemonic.split(" ")).seed()!!
        val masterSK = deriveMasterSK(seed)
        // For index 2 this is "m/12381/3600/2/0", giving indices [12381, 3600, 2, 0].
        return deriveChildSKMultiple(masterSK, pathToIndices("m/$BLS_PURPOSE/$ETH_COIN_TYPE/$index/0"))
    }

    fun hkdfModR(ikm: ByteArray, keyInfo: ByteArray = byteArrayOf()): ByteArray {
        var salt = "BLS-SIG-KEYGEN-SALT-".toByteArray(Charset.forName("ASCII"))
        var sk = BigInteger.ZERO
        // A zero result is rejected; each pass, including the first, re-hashes the salt, so
        // retries use a fresh salt.
        while (sk == BigInteger.ZERO) {
            salt = sha256(salt)
            val zeroFilledIkm = ikm + byteArrayOf(0x00)
            val prk = HKDF.fromHmacSha256().extract(salt, zeroFilledIkm)
            // The info is keyInfo followed by L as a two-byte big-endian length, 0x00 then 48.
            val infoLength = keyInfo + byteArrayOf(0x00, L.toByte())
            val okm = HKDF.fromHmacSha256().expand(prk, infoLength, L)
            // The 48-byte okm is read as an unsigned big-endian number via hex and reduced modulo
            // R.
            sk = okm.toHexString().toBigInteger(16).mod(R.toBigInteger().toByteArray().toBigInteger())
        }
        // Since sk < R < 2^255, its bytes fit in 32 and are left-padded to exactly 32.
        return sk.toByteArray().padLeft(32)
    }

    fun ikmToLamportSK(ikm: ByteArray, salt: ByteArray): Array<ByteArray> {
        val prk = HKDF.fromHmacSha256().extract(salt, ikm)
        // This expands to 255 × 32 = 8160 bytes, sliced into 255 chunks of 32 bytes.
        val byteForHashing = HKDF.fromHmacSha256().expand(prk, byteArrayOf(), SEED_LENGTH)
        val lamportSK = Array(LAMPORT_LENGTH) { byteArrayOf() }
        for (i in 0 until LAMPORT_LENGTH) {
            lamportSK[i] = byteForHashing.copyOfRange(i * 32, (i + 1) * 32)
        }
        return lamportSK
    }

    fun parentSKToLamportPK(parentSK: ByteArray, index: Long): ByteArray {
        // The salt is the index as four big-endian bytes, e.g. index 1 gives 00 00 00 01.
        val salt = index.toBigInteger().toByteArrayWithoutLeadingZeroByte().padLeft(4, 0)
        val lamport0 = ikmToLamportSK(parentSK, salt)
        // Each byte is bitwise complemented to seed the second Lamport key.
        val flippedSK = parentSK.map { it.inv() }.toByteArray()
        val lamport1 = ikmToLamportSK(flippedSK, salt)
        // 510 chunks are each hashed and concatenated into 16320 bytes, which are hashed to 32.
        val lamportPK = lamport0 + lamport1
        val compressedLamportPK = lamportPK.map { sha256(it) }
            .fold(byteArrayOf()) { acc, it -> acc + it }

        return sha256(compressedLamportPK)
    }

    fun pathToIndices(path: String): LongArray {
        if (path.contains('\''))
            throw IllegalArgumentException("Path should not contain \"'\" - hardened keys not supported")

        // "m/12381/3600/0/0" splits into five parts, the minimum accepted.
        val sweetPath = path.split("/").toMutableList()

        if (sweetPath.size < 5)
            throw IllegalArgumentException("Path should contain at least 5 levels separated by '/'")

        if (sweetPath[0] != "m")
            throw IllegalArgumentException("Root should be \"m\" - root of tree")

        sweetPath.removeAt(0)

        // toLong throws on any non-numeric or empty segment, e.g. from a trailing slash.
        val indices = sweetPath.map { it.toLong() }
        if (indices.isNotEmpty() && indices.any { it < 0 || it >= 1L.shl(32) })
            throw IllegalArgumentException("Every level must be within bounds 0 <= i < 2**32")

        // After dropping "m" at least four indices remain, so these lookups are in range.
        if (indices[0] != BLS_PURPOSE)
            throw IllegalArgumentException("Purpose should be '$BLS_PURPOSE' - bls12-381")

        if (indices[1] != ETH_COIN_TYPE)
            throw IllegalArgumentException("Coin type should be $ETH_COIN_TYPE")

        return indices.toLongArray()
    }

    // Parameters
    private const val L = 48 // ceil((3 * ceil(log2(r))) / 16)
    private const val SEED_LENGTH = 255 * 32

    //R - order of BLS12-381 G1, S.S. EIP-2333
    private const val R = "52435875175126190479447740508185965837690552500527637822603658699938581184513"

    // ETH related constants
    private const val BLS_PURPOSE = 12381L // Purpose - S.S. EIP-2334
    private const val ETH_COIN_TYPE = 3600L // Coin type - S.S. EIP-2334

    // Arch constants
    private const val LAMPORT_LENGTH = 255
}
