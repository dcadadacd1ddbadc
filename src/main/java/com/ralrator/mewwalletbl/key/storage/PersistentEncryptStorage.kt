/*
 * Stores each byte value as a one-line Base64 string under a preference key made of a fixed prefix
 * plus the key type's name or the backup index. Getters decode the same way and return null for a
 * missing key, and isAccessKeyExists is just a non-null read. Removal is offered only for access
 * keys, master keys and the biometry salt.
 */
package com.ralrator.mewwalletbl.key.storage

import android.util.Base64
import com.ralrator.mewwalletbl.key.KeyType
import com.ralrator.mewwalletbl.preference.Preferences

/**
 * Keys are the prefix plus KeyType.name, so renaming an enum constant leaves its stored values
 * under the old key.
 */
private const val PREFIX_ACCESS_KEY = "encrypt_access_key_"
private const val PREFIX_MASTER_KEY = "encrypt_master_key_"
private const val PREFIX_KEYSTORE_IV = "encrypt_keystore_iv_"
private const val PREFIX_SIGNATURE = "encrypt_signature_"
/**
 * Backup entries append the index, so index 0 lives under encrypt_access_key_backup_0.
 */
private const val PREFIX_ACCESS_KEY_BACKUP = "encrypt_access_key_backup_"
private const val PREFIX_KEYSTORE_IV_BACKUP = "encrypt_keystore_iv_backup_"
/**
 * A single key with no suffix; this class only reads and removes it and never writes it.
 */
private const val BIOMETRY_SALT = "encrypt_biometry_salt"

/**
 * Writes at once into the main preferences, so the keys go together with the wallet when it is
 * removed. The biometry flag is the main preferences' own one.
 */
class PersistentEncryptStorage : EncryptStorage {

    /**
     * Reads and decodes the whole value just to test whether it is there.
     */
    override fun isAccessKeyExists(keyType: KeyType): Boolean = getAccessKey(keyType) != null

    override fun setAccessKey(key: ByteArray, keyType: KeyType) = put(PREFIX_ACCESS_KEY + keyType.name, key)

    override fun getAccessKey(keyType: KeyType): ByteArray? = read(PREFIX_ACCESS_KEY + keyType.name)

    override fun removeAccessKey(keyType: KeyType) = Preferences.main.removeString(PREFIX_ACCESS_KEY + keyType.name)

    override fun setBiometryEnabled(isEnable: Boolean) {
        Preferences.main.isBiometryEnabled = isEnable
    }

    override fun isBiometryEnabled(): Boolean = Preferences.main.isBiometryEnabled

    override fun setMasterKey(key: ByteArray, keyType: KeyType) = put(PREFIX_MASTER_KEY + keyType.name, key)

    override fun getMasterKey(keyType: KeyType): ByteArray? = read(PREFIX_MASTER_KEY + keyType.name)

    override fun removeMasterKey(keyType: KeyType) = Preferences.main.removeString(PREFIX_MASTER_KEY + keyType.name)

    override fun setKeystoreIv(keyType: KeyType, iv: ByteArray) = put(PREFIX_KEYSTORE_IV + keyType.name, iv)

    override fun getKeystoreIv(keyType: KeyType): ByteArray? = read(PREFIX_KEYSTORE_IV + keyType.name)

    override fun setSignature(key: ByteArray, keyType: KeyType) = put(PREFIX_SIGNATURE + keyType.name, key)

    override fun getSignature(keyType: KeyType): ByteArray? = read(PREFIX_SIGNATURE + keyType.name)

    override fun getBiometrySalt(): ByteArray? = read(BIOMETRY_SALT)

    override fun removeBiometrySalt() = Preferences.main.removeString(BIOMETRY_SALT)

    override fun addAccessKeyBackup(index: Int, accessKey: ByteArray) = put(PREFIX_ACCESS_KEY_BACKUP + index, accessKey)

    override fun getAccessKeyBackup(index: Int): ByteArray? = read(PREFIX_ACCESS_KEY_BACKUP + index)

    override fun addKeystoreIvBackup(index: Int, iv: ByteArray) = put(PREFIX_KEYSTORE_IV_BACKUP + index, iv)

    override fun getKeystoreIvBackup(index: Int): ByteArray? = read(PREFIX_KEYSTORE_IV_BACKUP + index)

    /**
     * Every setter has already written its value.
     */
    override fun save() {
    }

    /**
     * NO_WRAP keeps the string on one line, and read must decode with the same flag.
     */
    private fun put(key: String, value: ByteArray) {
        Preferences.main.setString(key, Base64.encodeToString(value, Base64.NO_WRAP))
    }

    /**
     * Null when the preference is missing; a stored string that isn't valid Base64 makes
     * Base64.decode throw IllegalArgumentException.
     */
    private fun read(key: String): ByteArray? =
        Preferences.main.getStringOrNull(key)?.let { Base64.decode(it, Base64.NO_WRAP) }
}
