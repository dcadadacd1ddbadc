/*
 * Derives X25519 public keys from wallet private keys and opens JSON-wrapped encrypted payloads
 * with them. The fragment overload gets the private key through SignHelper after authentication,
 * and checkAndCreateNaclPublicKey caches the first wallet account's public key in preferences.
 * decrypt turns the private key and the ephemeral public key into a shared key, checks a Poly1305
 * tag made with a Salsa20-derived key, and only then XORs the same Salsa20 stream over the
 * ciphertext.
 */
package com.ralrator.mewwalletui.core.util

import android.util.Base64
import androidx.fragment.app.Fragment
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.isNullOrEmpty
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.showToast
import hsalsa.HSalsa20
import nacl.Poly1305
import nacl.Salsa20Constants
import nacl.ScalarMult
import org.json.JSONObject
import salsa.Salsa20

private const val TAG = "NaclUtils"

object NaclUtils {
    /**
     * Reports only through callback: null when keys use Samsung storage or no private key comes
     * back, otherwise the Base64 public key without line wraps; if the fragment has no activity,
     * nothing runs and callback is never invoked.
     */
    fun getPublicKey(fragment: Fragment, address: Address, callback: (String?) -> Unit) {
        if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            fragment.context?.showToast(R.string.dapp_not_supported_on_samsung)
            callback(null)
        } else {
            fragment.activity?.runOnUiThread {
                val signHelper = SignHelper(fragment)
                signHelper.authenticate {
                    signHelper.doWithPrivateKey(address.address) { bytes ->
                        if (bytes != null) {
                            callback(Base64.encodeToString(getPublicKey(bytes), Base64.NO_WRAP))
                        } else {
                            callback(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Multiplies the curve base point by the private key scalar, giving the 32-byte public key
     * that pairs with the shared-secret step in decrypt.
     */
    fun getPublicKey(privateKey: ByteArray): ByteArray {
        val publicKey = ByteArray(32)
        ScalarMult.scalarMult(publicKey, privateKey, ScalarMult.BASE_POINT)
        return publicKey
    }

    /**
     * A missing field makes JSONObject throw before any decoding happens.
     */
    private fun parseField(jsonObject: JSONObject, fieldName: String): ByteArray =
        Base64.decode(jsonObject[fieldName].toString(), Base64.DEFAULT)

    /**
     * Does work only while no key is cached; with no addresses, or no stored private key for the
     * first one, preferences stay unchanged.
     */
    fun checkAndCreateNaclPublicKey(encryptHelper: BaseEncryptHelper) {
        MewLog.d("NaclUtils", "checkAndCreateNaclPublicKey")
        if (Preferences.main.firstAccountNaclPublicKey.isNullOrEmpty()) {
            val fullAddresses = Preferences.wallet.fullAddresses
            if (fullAddresses.isNotEmpty()) {
                val encryptedPrivateKey = Preferences.wallet.getPrivateKey(fullAddresses[0])
                encryptedPrivateKey?.let {
                    // Once decrypted, the stored key is hex text, so it is turned back into raw
                    // bytes here.
                    val privateKey = encryptHelper.decrypt(it).hexToByteArray()
                    val publicKey = NaclUtils.getPublicKey(privateKey)
                    Preferences.main.firstAccountNaclPublicKey = Base64.encodeToString(publicKey, Base64.NO_WRAP)
                    MewLog.d("NaclUtils", "checkAndCreateNaclPublicKey - success")
                }
            }
        }
    }

    /**
     * Expects JSON whose Base64 fields are ciphertext (a 16-byte tag followed by the encrypted
     * message), ephemPublicKey and nonce; it throws on short keys or a tag mismatch.
     */
    fun decrypt(privateKey: ByteArray, data: ByteArray): ByteArray {
        val jsonObject = JSONObject(String(data))
        // Sixteen zero bytes in front put the tag at offsets 16..31 and the message at 32, lining
        // up with the first 32 keystream bytes that block 0 spends on this prefix; a 20-byte
        // ciphertext gives 36 bytes here and a 4-byte message.
        val eciesObject = ByteArray(16) + parseField(jsonObject, "ciphertext")
        val publicKey = parseField(jsonObject, "ephemPublicKey")
        val nonce = parseField(jsonObject, "nonce")
        val sharedKey = ByteArray(32)

        if (privateKey.size < 32) throw Exception("Private key too short")
        if (publicKey.size < 32) throw Exception("Public key too short")
        val sharedSecret = ByteArray(32)
        val sigma = Salsa20Constants.SIGMA
        // HSalsa20 turns the raw shared secret into sharedKey, which keys both the tag check and
        // the stream below.
        ScalarMult.scalarMult(sharedSecret, privateKey, publicKey)
        HSalsa20.core(sharedKey, null, sharedSecret, sigma)

        val c = ByteArray(eciesObject.size)
        // A ciphertext under 16 bytes makes this size negative, so the allocation throws here.
        val out = ByteArray(eciesObject.size - 32)

        var tmp = eciesObject.size.toLong()
        if (tmp >= 32L) {
            val authKey = ByteArray(32)
            val subkey = ByteArray(32)
            HSalsa20.core(subkey, nonce, sharedKey, sigma)

            val block0 = ByteArray(16)
            val block = ByteArray(64)
            // Nonce bytes 16..23 plus a zero counter in bytes 8..15 form the block input, so the
            // nonce must be at least 24 bytes.
            for (i in 0 until 8) block0[i] = nonce[i + 16]
            for (i in 8 until 16) block0[i] = 0

            Salsa20.core(block, block0, subkey, sigma)
            // The first 32 bytes of block 0 are the one-time Poly1305 key: r comes from bytes
            // 0..15 and the final addend from bytes 16..31.
            for (i in 0 until 32) authKey[i] = block[i]
            tmp -= 32L

            // Poly1305 authenticator over the encrypted part of the box
            val mac = ByteArray(16)
            // These hold 130-bit numbers as 17 little-endian 8-bit limbs, with spare room in each
            // Int for carries.
            val h = IntArray(17)
            val x = IntArray(17)
            val r = IntArray(17)
            // Clamps r: clears the top four bits of bytes 3, 7, 11 and 15 and the low two bits of
            // bytes 4, 8 and 12.
            r[0] = 0xff and authKey[0].toInt()
            r[1] = 0xff and authKey[1].toInt()
            r[2] = 0xff and authKey[2].toInt()
            r[3] = 0xf and authKey[3].toInt()
            r[4] = 0xfc and authKey[4].toInt()
            r[5] = 0xff and authKey[5].toInt()
            r[6] = 0xff and authKey[6].toInt()
            r[7] = 0xf and authKey[7].toInt()
            r[8] = 0xfc and authKey[8].toInt()
            r[9] = 0xff and authKey[9].toInt()
            r[10] = 0xff and authKey[10].toInt()
            r[11] = 0xf and authKey[11].toInt()
            r[12] = 0xfc and authKey[12].toInt()
            r[13] = 0xff and authKey[13].toInt()
            r[14] = 0xff and authKey[14].toInt()
            r[15] = 0xf and authKey[15].toInt()
            r[16] = 0
            for (i in 0 until 17) h[i] = 0

            var j = 32
            while (tmp > 0L) {
                for (i in 0 until 17) x[i] = 0
                var n = 0
                while (n < 16 && n < tmp) {
                    x[n] = 0xff and eciesObject[j + n].toInt()
                    n++
                }
                // The 1 just past the last byte read is the padding bit, so a 4-byte final block
                // adds 2^32 plus its bytes.
                x[n] = 1
                tmp -= n.toLong()

                Poly1305.add(h, x)
                j += n

                // h = h * r modulo 2^130 - 5
                val product = IntArray(17)
                for (i in 0 until 17) {
                    var sum = 0
                    for (k in 0..i) sum = h[k] * r[i - k] + sum
                    // Limbs past position 16 wrap around multiplied by 320, since 2^136 is 320
                    // modulo 2^130 - 5.
                    for (k in i + 1 until 17) sum = h[k] * 320 * r[i + 17 - k] + sum
                    product[i] = sum
                }
                for (i in 0 until 17) h[i] = product[i]

                var carry = 0
                for (i in 0 until 16) {
                    val value = carry + h[i]
                    h[i] = value and 0xff
                    carry = value ushr 8
                }
                val top = carry + h[16]
                // Keeps bits 128 and 129 in h[16] and folds everything above 2^130 back in times
                // 5; a top of 7 leaves 3 and adds 5 to h[0].
                h[16] = top and 3
                carry = (top ushr 2) * 5
                for (i in 0 until 16) {
                    val value = carry + h[i]
                    h[i] = value and 0xff
                    carry = value ushr 8
                }
                h[16] = carry + h[16]
            }

            // Final reduction, then adding the second half of the key
            val saved = IntArray(17)
            for (i in 0 until 17) saved[i] = h[i]
            // After MINUS_P is added, mask is -1 when bit 7 of h[16] is set, and the xor then
            // restores the saved value; otherwise the subtracted value stays, with no branch.
            Poly1305.add(h, Poly1305.MINUS_P)
            val mask = -(h[16] ushr 7)
            for (i in 0 until 17) {
                val value = h[i]
                h[i] = value xor (mask and (saved[i] xor value))
            }
            for (i in 0 until 16) x[i] = 0xff and authKey[i + 16].toInt()
            x[16] = 0
            Poly1305.add(h, x)
            for (i in 0 until 16) mac[i] = h[i].toByte()

            var diff = 0
            // ORs every byte difference, so all 16 bytes are compared with no early exit; after
            // the decrement, bit 8 is set only when diff was 0 (0 becomes -1, while 1..255 become
            // 0..254), so the check below passes only on a matching tag.
            for (i in 0 until 16) diff = diff or ((eciesObject[16 + i].toInt() xor mac[i].toInt()) and 0xff)
            diff--

            if (((diff ushr 8) and 1) - 1 == 0) {
                // Salsa20 stream decryption
                val streamKey = ByteArray(32)
                // These are the same inputs as subkey, so this is the key that produced the
                // authentication block.
                HSalsa20.core(streamKey, nonce, sharedKey, sigma)
                var bytesLeft = eciesObject.size
                val counter = ByteArray(16)
                val stream = ByteArray(64)
                if (bytesLeft != 0) {
                    for (i in 0 until 8) counter[i] = nonce[16 + i]
                    for (i in 8 until 16) counter[i] = 0

                    var outOffset = 0
                    var inOffset = 0
                    while (bytesLeft >= 64) {
                        Salsa20.core(stream, counter, streamKey, sigma)
                        for (i in 0 until 64) {
                            c[outOffset + i] = (eciesObject[inOffset + i].toInt() xor stream[i].toInt()).toByte()
                        }
                        // Adds one to the little-endian counter in bytes 8..15; a byte at 0xff
                        // rolls over to 0 and carries into the next.
                        var carry = 1
                        for (i in 8 until 16) {
                            val value = carry + (counter[i].toInt() and 0xff)
                            counter[i] = value.toByte()
                            carry = value ushr 8
                        }
                        bytesLeft -= 64
                        outOffset += 64
                        inOffset += 64
                    }
                    if (bytesLeft != 0) {
                        Salsa20.core(stream, counter, streamKey, sigma)
                        for (i in 0 until bytesLeft) {
                            c[outOffset + i] = (eciesObject[inOffset + i].toInt() xor stream[i].toInt()).toByte()
                        }
                    }
                }
                // These positions hold the zero prefix and the tag XORed with keystream, so they
                // are cleared; only bytes from 32 on are returned.
                for (i in 0 until 32) c[i] = 0
            } else {
                throw Exception("Ciphertext authentication failed")
            }
        }

        System.arraycopy(c, 32, out, 0, out.size)
        return out
    }
}
