package com.ralrator.mewwalletbl.key

import android.content.Context
import android.util.Base64
import com.ralrator.mewwalletbl.key.storage.EncryptStorage
import com.ralrator.mewwalletbl.key.util.BackupKeystoreHelper
import com.ralrator.mewwalletbl.key.util.KeystoreHelper
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the wallet's secrets (phrase, private keys) with the master key, AES-256 in GCM mode.
 * A ciphertext is Base64 of the 12-byte IV followed by the encrypted text and its tag. Each
 * subclass gets the master key its own way: from the PIN or after biometric authentication.
 */
abstract class BaseEncryptHelper(protected val context: Context, protected val storage: EncryptStorage) {

    private var masterKey: ByteArray? = null

    protected abstract fun retrieveMasterKey(): ByteArray

    fun getMasterKey(): ByteArray = masterKey ?: retrieveMasterKey().also { masterKey = it }

    protected fun setMasterKey(key: ByteArray) {
        masterKey = key
    }

    /**
     * Whatever the storage still holds back is written once the first secret is encrypted.
     */
    fun encrypt(text: String): String {
        val encrypted = encryptData(getMasterKey(), text.toByteArray(Charsets.UTF_8))
        storage.save()
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    fun decrypt(text: String): String {
        val decrypted = decryptData(getMasterKey(), Base64.decode(text, Base64.NO_WRAP))
        return String(decrypted, Charsets.UTF_8)
    }

    companion object {
        const val BACKUP_KEYS_COUNT = 3
        const val MASTER_KEY_SIZE = 32
        private const val IV_SIZE = 12
        private const val TAG_LENGTH = 128
        private const val TRANSFORMATION = "AES/GCM/NoPadding"

        private val random = SecureRandom()

        fun randomBytes(size: Int): ByteArray = ByteArray(size).also { random.nextBytes(it) }

        fun encryptData(key: ByteArray, data: ByteArray): ByteArray {
            val iv = randomBytes(IV_SIZE)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_LENGTH, iv))
            return iv + cipher.doFinal(data)
        }

        fun decryptData(key: ByteArray, data: ByteArray): ByteArray {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(key, "AES"),
                GCMParameterSpec(TAG_LENGTH, data, 0, IV_SIZE)
            )
            return cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE)
        }

        /**
         * Stores the master key as the PIN access key, under a new keystore key, and in each
         * backup keystore key.
         */
        fun storeAccessKeys(context: Context, storage: EncryptStorage, masterKey: ByteArray) {
            KeystoreHelper(KeyType.PIN, storage).apply {
                createKey()
                storeAccessKey(getEncryptCipher(), masterKey)
            }
            for (index in 0 until BACKUP_KEYS_COUNT) {
                BackupKeystoreHelper(context, index, storage).apply {
                    createKey()
                    storeAccessKey(getEncryptCipher(), masterKey)
                }
            }
        }
    }
}
