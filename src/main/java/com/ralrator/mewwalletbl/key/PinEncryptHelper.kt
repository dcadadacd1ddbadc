package com.ralrator.mewwalletbl.key

import android.content.Context
import com.ralrator.mewwalletbl.key.storage.EncryptStorage
import com.ralrator.mewwalletbl.key.storage.PersistentEncryptStorage
import com.ralrator.mewwalletbl.key.util.KeystoreHelper
import java.security.MessageDigest
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * The PIN yields, with PBKDF2 over a random salt, a verifier kept as the PIN signature (salt then
 * verifier) and a key that encrypts the PIN's copy of the master key. The first helper made for a
 * storage without a PIN access key creates the master key.
 */
class PinEncryptHelper @JvmOverloads constructor(
    context: Context,
    private val pin: String,
    storage: EncryptStorage = PersistentEncryptStorage()
) : BaseEncryptHelper(context, storage) {

    init {
        if (!storage.isAccessKeyExists(KeyType.PIN)) {
            val masterKey = randomBytes(MASTER_KEY_SIZE)
            storeAccessKeys(context, storage, masterKey)
            storePinKeys(masterKey)
            setMasterKey(masterKey)
        }
    }

    /**
     * Compares the PIN's verifier with the stored signature; no key is needed for it.
     */
    fun checkPin(): Boolean {
        val signature = storage.getSignature(KeyType.PIN) ?: return false
        if (signature.size != SALT_SIZE + VERIFIER_SIZE) return false
        val salt = signature.copyOfRange(0, SALT_SIZE)
        val verifier = derive(salt).copyOfRange(0, VERIFIER_SIZE)
        return MessageDigest.isEqual(verifier, signature.copyOfRange(SALT_SIZE, signature.size))
    }

    /**
     * Makes this helper's PIN the PIN of the wallet: the master key is read through the PIN
     * access key and stored again under the new signature.
     */
    fun setSignature() {
        val masterKey = KeystoreHelper(KeyType.PIN, storage).decryptAccessKey()
        storePinKeys(masterKey)
        setMasterKey(masterKey)
    }

    override fun retrieveMasterKey(): ByteArray {
        val signature = storage.getSignature(KeyType.PIN) ?: throw IllegalStateException("No PIN signature")
        val encrypted = storage.getMasterKey(KeyType.PIN) ?: throw IllegalStateException("No PIN master key")
        val key = derive(signature.copyOfRange(0, SALT_SIZE)).copyOfRange(VERIFIER_SIZE, VERIFIER_SIZE + MASTER_KEY_SIZE)
        return decryptData(key, encrypted)
    }

    private fun storePinKeys(masterKey: ByteArray) {
        val salt = randomBytes(SALT_SIZE)
        val derived = derive(salt)
        storage.setSignature(salt + derived.copyOfRange(0, VERIFIER_SIZE), KeyType.PIN)
        storage.setMasterKey(encryptData(derived.copyOfRange(VERIFIER_SIZE, derived.size), masterKey), KeyType.PIN)
        storage.save()
    }

    private fun derive(salt: ByteArray): ByteArray {
        val spec = PBEKeySpec(pin.toCharArray(), salt, ITERATIONS, (VERIFIER_SIZE + MASTER_KEY_SIZE) * 8)
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
    }

    private companion object {
        const val SALT_SIZE = 16
        const val VERIFIER_SIZE = 32
        const val ITERATIONS = 10000
    }
}
