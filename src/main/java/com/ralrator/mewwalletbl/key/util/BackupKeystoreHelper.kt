package com.ralrator.mewwalletbl.key.util

import android.content.Context
import com.ralrator.mewwalletbl.key.KeyType
import com.ralrator.mewwalletbl.key.storage.EncryptStorage

/**
 * A further keystore key, one per index, that holds its own copy of the PIN access key, so the
 * access key can be restored when the main keystore key is lost.
 */
class BackupKeystoreHelper(context: Context, private val index: Int, storage: EncryptStorage) :
    KeystoreHelper(KeyType.PIN, storage) {

    override val alias: String
        get() = "access_key_backup_$index"

    override fun writeAccessKey(encrypted: ByteArray, iv: ByteArray) {
        storage.addAccessKeyBackup(index, encrypted)
        storage.addKeystoreIvBackup(index, iv)
    }

    override fun readStoredAccessKey(): ByteArray? = storage.getAccessKeyBackup(index)

    override fun readIv(): ByteArray? = storage.getKeystoreIvBackup(index)
}
