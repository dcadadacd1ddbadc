package com.ralrator.mewwalletkit.bip.bip44

import com.ralrator.mewwalletkit.bip.bip39.BIP39
import org.web3j.crypto.Bip32ECKeyPair
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** An HD wallet node: BIP32 for secp256k1 networks, SLIP-10 for Ed25519 networks. */
class Wallet private constructor(
    private val seed: ByteArray,
    val privateKey: PrivateKey,
    val network: Network,
) {

    /** Derives the absolute [path] from the seed; with [index], the account index is appended. */
    fun derive(path: String, index: Int? = null): Wallet {
        val fullPath = when {
            index == null -> path
            network.isEd25519 -> "$path/$index'/0'"
            else -> "$path/$index"
        }
        return Wallet(seed, derivePrivateKey(seed, parsePath(fullPath), network), network)
    }

    /** Derives account [index] on the network's own path. */
    fun derive(index: Int): Wallet = derive(network.path, index)

    companion object {
        private const val HARDENED = 0x80000000.toInt()

        fun generate(): Pair<BIP39, Wallet> {
            val bip39 = BIP39.generate(128)
            return bip39 to fromSeed(bip39.seed()!!, Network.ETHEREUM)
        }

        /** Throws IllegalArgumentException when the words are not a valid BIP39 mnemonic. */
        fun restore(mnemonic: List<String>, network: Network = Network.ETHEREUM): Pair<BIP39, Wallet> {
            val bip39 = BIP39(mnemonic)
            val seed = requireNotNull(bip39.seed()) { "Invalid mnemonic" }
            return bip39 to fromSeed(seed, network)
        }

        private fun fromSeed(seed: ByteArray, network: Network): Wallet =
            Wallet(seed, derivePrivateKey(seed, IntArray(0), network), network)

        private fun parsePath(path: String): IntArray {
            val parts = path.split("/")
            require(parts.first() == "m") { "Invalid derivation path: $path" }
            return parts.drop(1).filter { it.isNotEmpty() }.map { part ->
                val hardened = part.endsWith("'") || part.endsWith("h")
                val value = part.trimEnd('\'', 'h').toInt()
                if (hardened) value or HARDENED else value
            }.toIntArray()
        }

        private fun derivePrivateKey(seed: ByteArray, path: IntArray, network: Network): PrivateKey {
            if (!network.isEd25519) {
                val master = Bip32ECKeyPair.generateKeyPair(seed)
                val keyPair = if (path.isEmpty()) master else Bip32ECKeyPair.deriveKeyPair(master, path)
                return PrivateKey.secp256k1(keyPair.privateKey, network)
            }
            var node = hmacSha512("ed25519 seed".toByteArray(), seed)
            for (index in path) {
                require(index and HARDENED != 0) { "Ed25519 derivation needs hardened indexes" }
                val data = byteArrayOf(0) + node.copyOfRange(0, 32) + byteArrayOf(
                    (index ushr 24).toByte(), (index ushr 16).toByte(), (index ushr 8).toByte(), index.toByte()
                )
                node = hmacSha512(node.copyOfRange(32, 64), data)
            }
            return PrivateKey.createWithPrivateKey(node.copyOfRange(0, 32), network)
        }

        private fun hmacSha512(key: ByteArray, data: ByteArray): ByteArray {
            val mac = Mac.getInstance("HmacSHA512")
            mac.init(SecretKeySpec(key, "HmacSHA512"))
            return mac.doFinal(data)
        }
    }
}
