/*
 * Buffers every EncryptStorage write in maps keyed by key type or backup index, and records
 * removals in sets so that save() can replay them. Setting an access or master key cancels its
 * pending removal, and removing it drops the pending value, so the last call wins. save() applies
 * the removals first, then the values, and then resets all state.
 */
package com.ralrator.mewwalletbl.key.storage

import com.ralrator.mewwalletbl.key.KeyType

/**
 * Keeps every value in memory until save(), which writes them to the persistent storage and
 * empties this one. A wallet restored from a phrase thus replaces the stored keys only once its
 * data is encrypted. Reads see only what was set here.
 */
class DelayedEncryptStorage : EncryptStorage {

    private val accessKeys = HashMap<KeyType, ByteArray>()
    private val masterKeys = HashMap<KeyType, ByteArray>()
    private val keystoreIvs = HashMap<KeyType, ByteArray>()
    private val signatures = HashMap<KeyType, ByteArray>()
    private val accessKeyBackups = HashMap<Int, ByteArray>()
    private val keystoreIvBackups = HashMap<Int, ByteArray>()
    /**
     * Types whose persistent key save() deletes; a later setAccessKey drops the type from this
     * set.
     */
    private val removedAccessKeys = HashSet<KeyType>()
    private val removedMasterKeys = HashSet<KeyType>()
    /**
     * Null means the flag was never set, so save() leaves the persistent flag alone; reads then
     * report false.
     */
    private var biometryEnabled: Boolean? = null
    private var biometrySaltRemoved = false

    /**
     * Counts only keys set since the last save, so a key that is already persisted reads as absent
     * here.
     */
    override fun isAccessKeyExists(keyType: KeyType): Boolean = accessKeys.containsKey(keyType)

    override fun setAccessKey(key: ByteArray, keyType: KeyType) {
        accessKeys[keyType] = key
        removedAccessKeys.remove(keyType)
    }

    override fun getAccessKey(keyType: KeyType): ByteArray? = accessKeys[keyType]

    override fun removeAccessKey(keyType: KeyType) {
        accessKeys.remove(keyType)
        removedAccessKeys.add(keyType)
    }

    override fun setBiometryEnabled(isEnable: Boolean) {
        biometryEnabled = isEnable
    }

    override fun isBiometryEnabled(): Boolean = biometryEnabled ?: false

    override fun setMasterKey(key: ByteArray, keyType: KeyType) {
        masterKeys[keyType] = key
        removedMasterKeys.remove(keyType)
    }

    override fun getMasterKey(keyType: KeyType): ByteArray? = masterKeys[keyType]

    override fun removeMasterKey(keyType: KeyType) {
        masterKeys.remove(keyType)
        removedMasterKeys.add(keyType)
    }

    /**
     * IVs and signatures have no removal, so save() only overwrites them.
     */
    override fun setKeystoreIv(keyType: KeyType, iv: ByteArray) {
        keystoreIvs[keyType] = iv
    }

    override fun getKeystoreIv(keyType: KeyType): ByteArray? = keystoreIvs[keyType]

    override fun setSignature(key: ByteArray, keyType: KeyType) {
        signatures[keyType] = key
    }

    override fun getSignature(keyType: KeyType): ByteArray? = signatures[keyType]

    /**
     * Always null, even when a salt is persisted.
     */
    override fun getBiometrySalt(): ByteArray? = null

    override fun removeBiometrySalt() {
        biometrySaltRemoved = true
    }

    override fun addAccessKeyBackup(index: Int, accessKey: ByteArray) {
        accessKeyBackups[index] = accessKey
    }

    override fun getAccessKeyBackup(index: Int): ByteArray? = accessKeyBackups[index]

    override fun addKeystoreIvBackup(index: Int, iv: ByteArray) {
        keystoreIvBackups[index] = iv
    }

    override fun getKeystoreIvBackup(index: Int): ByteArray? = keystoreIvBackups[index]

    override fun save() {
        val storage = PersistentEncryptStorage()
        // Removals run before writes. A type is never in both its map and its removed set, so this
        // order can't wipe out a newly set value.
        removedAccessKeys.forEach { storage.removeAccessKey(it) }
        removedMasterKeys.forEach { storage.removeMasterKey(it) }
        if (biometrySaltRemoved) storage.removeBiometrySalt()
        accessKeys.forEach { (type, key) -> storage.setAccessKey(key, type) }
        masterKeys.forEach { (type, key) -> storage.setMasterKey(key, type) }
        keystoreIvs.forEach { (type, iv) -> storage.setKeystoreIv(type, iv) }
        signatures.forEach { (type, key) -> storage.setSignature(key, type) }
        accessKeyBackups.forEach { (index, key) -> storage.addAccessKeyBackup(index, key) }
        keystoreIvBackups.forEach { (index, iv) -> storage.addKeystoreIvBackup(index, iv) }
        biometryEnabled?.let { storage.setBiometryEnabled(it) }
        // PersistentEncryptStorage.save does nothing, because its setters have already written.
        storage.save()

        // Clearing lets the same instance collect a fresh batch, and values already saved can no
        // longer be read through it.
        accessKeys.clear()
        masterKeys.clear()
        keystoreIvs.clear()
        signatures.clear()
        accessKeyBackups.clear()
        keystoreIvBackups.clear()
        removedAccessKeys.clear()
        removedMasterKeys.clear()
        biometryEnabled = null
        biometrySaltRemoved = false
    }
}
