package com.ralrator.mewwalletkit.bip.bip44

import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.solana.Base58
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import java.math.BigInteger

/** A private key of [network]'s curve: 32 bytes (an Ed25519 key is its 32-byte seed). */
class PrivateKey private constructor(private val privateKey: ByteArray, val network: Network) {

    fun data(): ByteArray = privateKey.copyOf()

    /** The public key, or null when the bytes are not a valid key. */
    fun publicKey(): PublicKey? = try {
        if (network.isEd25519) {
            PublicKey(Ed25519PrivateKeyParameters(privateKey, 0).generatePublicKey().encoded, false, network)
        } else {
            val key = BigInteger(1, privateKey)
            if (key.signum() == 0 || key >= Sign.CURVE_PARAMS.n) return null
            val point = Sign.publicPointFromPrivate(key)
            PublicKey(point.getEncoded(true), true, network)
        }
    } catch (e: Exception) {
        null
    }

    fun address(): Address? = publicKey()?.address()

    companion object {
        /** Takes 32 key bytes; 64 bytes in the Solana form (seed then public key) keep the seed. */
        fun createWithPrivateKey(privateKey: ByteArray, network: Network): PrivateKey {
            val key = if (network.isEd25519 && privateKey.size == 64) privateKey.copyOfRange(0, 32) else privateKey
            require(key.size == 32) { "Invalid private key length" }
            return PrivateKey(key.copyOf(), network)
        }

        fun createWithBase58(privateKey: String, network: Network): PrivateKey =
            createWithPrivateKey(Base58.decode(privateKey), network)

        fun createWithHex(privateKey: String, network: Network): PrivateKey =
            createWithPrivateKey(privateKey.hexToByteArray(), network)

        internal fun secp256k1(privateKey: BigInteger, network: Network): PrivateKey =
            PrivateKey(Numeric.toBytesPadded(privateKey, 32), network)
    }
}
