package com.ralrator.mewwalletkit.bip.bip44

import com.ralrator.mewwalletkit.core.extension.keccak256
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletkit.solana.Base58
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign

/** A public key of [network]'s curve: SEC1 bytes for secp256k1, 32 bytes for Ed25519. */
class PublicKey(
    private val publicKey: ByteArray,
    val compressed: Boolean,
    val network: Network,
) {

    fun data(): ByteArray = publicKey.copyOf()

    /** The account address, or null when the key bytes are not a key of the network's curve. */
    fun address(): Address? {
        if (network.isEd25519) {
            return if (publicKey.size == 32) Address(Base58.encode(publicKey)) else null
        }
        val uncompressed = try {
            Sign.CURVE_PARAMS.curve.decodePoint(publicKey).getEncoded(false)
        } catch (e: Exception) {
            return null
        }
        val hash = uncompressed.copyOfRange(1, uncompressed.size).keccak256()
        return Address(Keys.toChecksumAddress(hash.copyOfRange(12, 32).toHexString()))
    }

    override fun equals(other: Any?): Boolean =
        other is PublicKey && other.network.isEd25519 == network.isEd25519 && other.publicKey.contentEquals(publicKey)

    override fun hashCode(): Int = publicKey.contentHashCode()

    override fun toString(): String = if (network.isEd25519) Base58.encode(publicKey) else publicKey.toHexString()

    companion object {
        /** Decodes a base58 key; throws IllegalArgumentException for invalid text. */
        fun createWithBase58(publicKey: String, network: Network): PublicKey {
            val bytes = Base58.decode(publicKey)
            require(!network.isEd25519 || bytes.size == 32) { "Invalid public key length" }
            return PublicKey(bytes, bytes.size == 33, network)
        }
    }
}
