package com.ralrator.mewwalletkit.bip.bip39

import org.web3j.crypto.MnemonicUtils
import java.security.SecureRandom

/** A BIP39 mnemonic: its entropy, checked against the English word list, and its seed. */
class BIP39(val mnemonic: List<String>) {

    /** The entropy, or null when the words are not a valid mnemonic (length, words or checksum). */
    val entropy: ByteArray?
        get() {
            if (mnemonic.size !in VALID_LENGTHS) return null
            return try {
                MnemonicUtils.generateEntropy(mnemonic.joinToString(" "))
            } catch (e: Exception) {
                null
            }
        }

    /** The 64-byte seed, or null when the mnemonic is not valid. */
    fun seed(password: String = ""): ByteArray? {
        entropy ?: return null
        return MnemonicUtils.generateSeed(mnemonic.joinToString(" "), password)
    }

    companion object {
        private val VALID_LENGTHS = setOf(12, 15, 18, 21, 24)

        internal fun generate(bitsOfEntropy: Int): BIP39 {
            val entropy = ByteArray(bitsOfEntropy / 8).also { SecureRandom().nextBytes(it) }
            return BIP39(MnemonicUtils.generateMnemonic(entropy).split(" "))
        }
    }
}
