/*
 * Declares a storage contract for byte-array secrets, most kept per KeyType, plus a global
 * biometry flag and salt, integer-indexed backups of access keys and IVs, and a separate save
 * method.
 */
package com.ralrator.mewwalletbl.key.storage

import com.ralrator.mewwalletbl.key.KeyType

interface EncryptStorage {
    fun isAccessKeyExists(keyType: KeyType): Boolean
    fun setAccessKey(key: ByteArray, keyType: KeyType)
    fun getAccessKey(keyType: KeyType): ByteArray?
    fun removeAccessKey(keyType: KeyType)

    fun setBiometryEnabled(isEnable: Boolean)
    fun isBiometryEnabled(): Boolean

    fun setMasterKey(key: ByteArray, keyType: KeyType)
    fun getMasterKey(keyType: KeyType): ByteArray?
    fun removeMasterKey(keyType: KeyType)

    fun setKeystoreIv(keyType: KeyType, iv: ByteArray)
    fun getKeystoreIv(keyType: KeyType): ByteArray?

    fun setSignature(key: ByteArray, keyType: KeyType)
    fun getSignature(keyType: KeyType): ByteArray?

    fun getBiometrySalt(): ByteArray?
    fun removeBiometrySalt()

    /**
     * Backups are keyed by an integer index rather than a KeyType, so several copies can be held
     * at once.
     */
    fun addAccessKeyBackup(index: Int, accessKey: ByteArray)
    fun getAccessKeyBackup(index: Int): ByteArray?

    fun addKeystoreIvBackup(index: Int, iv: ByteArray)
    fun getKeystoreIvBackup(index: Int): ByteArray?

    fun save()
}
