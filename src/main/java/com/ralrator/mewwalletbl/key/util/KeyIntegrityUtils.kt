package com.ralrator.mewwalletbl.key.util

import android.content.Context
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.KeyType
import com.ralrator.mewwalletbl.key.storage.EncryptStorage
import com.ralrator.mewwalletbl.key.storage.PersistentEncryptStorage
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.core.extension.hexToByteArray

/**
 * Checks that the wallet's keys can still be read: the PIN access key in the Android keystore
 * (restored from a backup keystore key when it is lost) and the private key of every account.
 */
object KeyIntegrityUtils {

    private const val TAG = "KeyIntegrityUtils"

    /**
     * The result of the last check; null until a check has run.
     */
    var lastCheckoutResult: Boolean? = null
        private set

    /**
     * True when the PIN access key decrypts to a master key that opens the stored secrets. When
     * it doesn't, onCorrupted runs and the master key is taken from a backup keystore key or from
     * the given helper; if one of them is good the access key is stored again and onRestored
     * runs. Without a PIN there is nothing to check.
     */
    @JvmStatic
    @JvmOverloads
    fun isAccessKeyAlive(
        context: Context,
        encryptHelper: BaseEncryptHelper? = null,
        onCorrupted: () -> Unit = {},
        onRestored: () -> Unit = {}
    ): Boolean {
        val storage = PersistentEncryptStorage()
        if (!hasPinKeys(storage)) return true

        val result = if (readAccessKey(KeystoreHelper(KeyType.PIN, storage))?.takeIf { isMasterKeyValid(it) } != null) {
            true
        } else {
            MewLog.w(TAG, "PIN access key is corrupted")
            onCorrupted()
            val masterKey = (0 until BaseEncryptHelper.BACKUP_KEYS_COUNT).asSequence()
                .mapNotNull { readAccessKey(BackupKeystoreHelper(context, it, storage)) }
                .plus(sequenceOf(encryptHelper).mapNotNull { helper -> runCatching { helper?.getMasterKey() }.getOrNull() })
                .firstOrNull { isMasterKeyValid(it) }
            if (masterKey != null && restoreAccessKey(storage, masterKey)) {
                MewLog.i(TAG, "PIN access key is restored")
                onRestored()
                true
            } else {
                false
            }
        }
        lastCheckoutResult = result
        return result
    }

    /**
     * True when the helper decrypts the private key of every account with keys on this device
     * and each key gives its account's address.
     */
    @JvmStatic
    fun isPrivateKeyAlive(encryptHelper: BaseEncryptHelper?): Boolean {
        if (Preferences.main.storageType == KeysStorageType.SAMSUNG) return true
        val result = encryptHelper != null && try {
            Preferences.wallet.fullAddresses.all { address ->
                val encrypted = Preferences.wallet.getPrivateKey(address) ?: return@all false
                val network = if (address.startsWith("0x")) Network.ETHEREUM else Network.SOLANA
                val derived = PrivateKey.createWithPrivateKey(encryptHelper.decrypt(encrypted).hexToByteArray(), network)
                    .address()?.address
                derived != null && derived.equals(address, ignoreCase = network == Network.ETHEREUM)
            }
        } catch (e: Exception) {
            MewLog.e(TAG, "Private key is corrupted", e)
            false
        }
        if (!result) lastCheckoutResult = false
        return result
    }

    @JvmStatic
    fun getAccessKeyAliveStatus(context: Context): String {
        val storage = PersistentEncryptStorage()
        return KeyType.entries.joinToString("\n") { type ->
            "${type.name} access key: " + keyStatus(KeystoreHelper(type, storage), storage.getAccessKey(type) != null)
        }
    }

    @JvmStatic
    fun getBackupKeysAliveStatus(context: Context): String {
        val storage = PersistentEncryptStorage()
        return (0 until BaseEncryptHelper.BACKUP_KEYS_COUNT).joinToString("\n") { index ->
            "Backup key #$index: " +
                keyStatus(BackupKeystoreHelper(context, index, storage), storage.getAccessKeyBackup(index) != null)
        }
    }

    /**
     * A text report of the key state for support messages; it holds no key material.
     */
    @JvmStatic
    fun createReport(context: Context): String {
        val storage = PersistentEncryptStorage()
        return listOf(
            "Storage type: ${Preferences.main.storageType}",
            "Biometry enabled: ${storage.isBiometryEnabled()}",
            "PIN signature: ${if (storage.getSignature(KeyType.PIN) != null) "present" else "absent"}",
            "Accounts with keys: ${Preferences.wallet.fullAddresses.size}",
            "Last checkout: $lastCheckoutResult",
            getAccessKeyAliveStatus(context),
            getBackupKeysAliveStatus(context)
        ).joinToString("\n")
    }

    private fun hasPinKeys(storage: EncryptStorage) =
        storage.isAccessKeyExists(KeyType.PIN) || storage.getSignature(KeyType.PIN) != null

    private fun readAccessKey(helper: KeystoreHelper): ByteArray? = try {
        helper.decryptAccessKey()
    } catch (e: Exception) {
        MewLog.e(TAG, "Cannot read access key", e)
        null
    }

    private fun keyStatus(helper: KeystoreHelper, isStored: Boolean): String {
        val isKeyExists = try {
            helper.isKeyExists()
        } catch (e: Exception) {
            false
        }
        return when {
            !isStored -> "absent"
            !isKeyExists -> "dead (no keystore key)"
            readAccessKey(helper) != null -> "alive"
            else -> "locked or dead"
        }
    }

    /**
     * The stored phrase, or else the first stored private key, must decrypt with the key.
     */
    private fun isMasterKeyValid(masterKey: ByteArray): Boolean {
        val encrypted = Preferences.wallet.mnemonic
            ?: Preferences.wallet.fullAddresses.firstNotNullOfOrNull { Preferences.wallet.getPrivateKey(it) }
            ?: return masterKey.size == BaseEncryptHelper.MASTER_KEY_SIZE
        return try {
            BaseEncryptHelper.decryptData(masterKey, android.util.Base64.decode(encrypted, android.util.Base64.NO_WRAP))
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun restoreAccessKey(storage: EncryptStorage, masterKey: ByteArray): Boolean = try {
        KeystoreHelper(KeyType.PIN, storage).apply {
            createKey()
            storeAccessKey(getEncryptCipher(), masterKey)
        }
        true
    } catch (e: Exception) {
        MewLog.e(TAG, "Cannot restore access key", e)
        false
    }
}
