package com.ralrator.mewwalletbl.key.util

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.ralrator.mewwalletbl.key.KeyType
import com.ralrator.mewwalletbl.key.storage.EncryptStorage
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Keeps the access key of one KeyType encrypted by an AES key of the Android keystore. The
 * biometry key can only be used after the user authenticated, so its ciphers go through the
 * biometric prompt before use.
 */
open class KeystoreHelper(private val type: KeyType, protected val storage: EncryptStorage) {

    protected open val alias: String
        get() = ALIAS_PREFIX + type.name.lowercase()

    protected open val isUserAuthenticationRequired: Boolean
        get() = type == KeyType.BIOMETRY

    private val keyStore: KeyStore by lazy { KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) } }

    fun isKeyExists(): Boolean = keyStore.containsAlias(alias)

    /**
     * Replaces the keystore key, so what the old one encrypted can no longer be read.
     */
    fun createKey(): SecretKey {
        remove()
        val builder = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
        if (isUserAuthenticationRequired) {
            builder.setUserAuthenticationRequired(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setInvalidatedByBiometricEnrollment(true)
            }
        }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
        generator.init(builder.build())
        return generator.generateKey()
    }

    fun getEncryptCipher(): Cipher {
        val key = getKey() ?: createKey()
        return Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, key) }
    }

    fun getDecryptCipher(): Cipher {
        val key = getKey() ?: throw IllegalStateException("No keystore key $alias")
        val iv = readIv() ?: throw IllegalStateException("No keystore iv for $alias")
        return Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_LENGTH, iv)) }
    }

    /**
     * Encrypts the access key with a cipher from getEncryptCipher() and stores it with its IV.
     */
    fun storeAccessKey(cipher: Cipher, accessKey: ByteArray) {
        val encrypted = cipher.doFinal(accessKey)
        writeAccessKey(encrypted, cipher.iv)
    }

    /**
     * Decrypts the stored access key with a cipher from getDecryptCipher().
     */
    fun readAccessKey(cipher: Cipher): ByteArray {
        val encrypted = readStoredAccessKey() ?: throw IllegalStateException("No access key for $alias")
        return cipher.doFinal(encrypted)
    }

    fun encryptAccessKey(accessKey: ByteArray) = storeAccessKey(getEncryptCipher(), accessKey)

    fun decryptAccessKey(): ByteArray = readAccessKey(getDecryptCipher())

    fun remove() {
        if (keyStore.containsAlias(alias)) {
            keyStore.deleteEntry(alias)
        }
    }

    protected open fun writeAccessKey(encrypted: ByteArray, iv: ByteArray) {
        storage.setAccessKey(encrypted, type)
        storage.setKeystoreIv(type, iv)
    }

    protected open fun readStoredAccessKey(): ByteArray? = storage.getAccessKey(type)

    protected open fun readIv(): ByteArray? = storage.getKeystoreIv(type)

    private fun getKey(): SecretKey? = keyStore.getKey(alias, null) as SecretKey?

    companion object {
        const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val ALIAS_PREFIX = "access_key_"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val TAG_LENGTH = 128
    }
}
