package com.ralrator.mewwalletbl.preference

import android.content.Context

private const val PREFERENCES_NAME = "wallet"

private const val MNEMONIC = "mnemonic"
private const val BACKUP = "backup"
private const val CREATED_TIME = "created_time"
private const val RESTORED = "restored"
/**
 * Used as key prefixes: a suffix is appended to give one entry per key.
 */
private const val PREFIX_PRIVATE_KEY = "private_key_"

private const val BACKEND_PROFILE_ID = "backend_profile_id"
private const val BACKEND_PROFILE_ID_PK = "backend_profile_id_pk_"

/**
 * The wallet's secrets store: the encrypted mnemonic and the encrypted private key of each
 * account, keyed by address, plus backup state and the backend profile. Cleared when the wallet
 * is removed.
 */
class WalletPreferences(context: Context) : BasePreferences(context, PREFERENCES_NAME) {

    // Callers use both the property and the getter/setter forms: the properties carry other JVM
    // names, so the functions below can take the getter names.

    @get:JvmName("mnemonicValue")
    @set:JvmName("mnemonicValue")
    var mnemonic: String?
        get() = getStringOrNull(MNEMONIC)
        set(value) = if (value == null) removeString(MNEMONIC) else setString(MNEMONIC, value)

    fun getMnemonic(): String? = mnemonic

    fun setMnemonic(value: String?) {
        mnemonic = value
    }

    @get:JvmName("isBackedUpValue")
    @set:JvmName("isBackedUpValue")
    var isBackedUp: Boolean
        get() = getBoolean(BACKUP, false)
        set(value) = setBoolean(BACKUP, value)

    fun isBackedUp(): Boolean = isBackedUp

    fun setBackedUp(value: Boolean) {
        isBackedUp = value
    }

    /** Creation time of the wallet in milliseconds. */
    @get:JvmName("createdTimeValue")
    @set:JvmName("createdTimeValue")
    var createdTime: Long
        get() = getLong(CREATED_TIME, 0L)
        set(value) = setLong(CREATED_TIME, value)

    fun getCreatedTime(): Long = createdTime

    /** Whether the wallet was restored from a recovery phrase rather than generated here. */
    val isRestored: Boolean
        get() = getBoolean(RESTORED, false)

    /** Marks the wallet as created now; [restored] is true for a wallet restored from its phrase. */
    fun setCreatedTime(restored: Boolean) {
        createdTime = System.currentTimeMillis()
        setBoolean(RESTORED, restored)
    }

    @get:JvmName("backendProfileIdValue")
    @set:JvmName("backendProfileIdValue")
    var backendProfileId: String
        get() = getString(BACKEND_PROFILE_ID, "")
        set(value) = setString(BACKEND_PROFILE_ID, value)

    fun getBackendProfileId(): String = backendProfileId

    fun setBackendProfileId(value: String) {
        backendProfileId = value
    }

    @get:JvmName("backendProfileIDPKValue")
    @set:JvmName("backendProfileIDPKValue")
    var backendProfileIDPK: String
        get() = getString(BACKEND_PROFILE_ID_PK, "")
        set(value) = setString(BACKEND_PROFILE_ID_PK, value)

    fun getBackendProfileIDPK(): String = backendProfileIDPK

    fun setBackendProfileIDPK(value: String) {
        backendProfileIDPK = value
    }

    /** Addresses that have a private key in this store, in the order they were added. */
    @get:JvmName("walletAddressesValue")
    val walletAddresses: List<String>
        get() = getAll().keys.filter { it.startsWith(PREFIX_PRIVATE_KEY) }.map { it.removePrefix(PREFIX_PRIVATE_KEY) }

    fun getWalletAddresses(): List<String> = walletAddresses

    /** The accounts with full access (a key on this device), as opposed to watch-only ones. */
    @get:JvmName("fullAddressesValue")
    val fullAddresses: List<String>
        get() = walletAddresses

    fun getFullAddresses(): List<String> = fullAddresses

    fun getWalletsCreated(): Int = walletAddresses.size

    fun getPrivateKey(address: String): String? = getStringOrNull(PREFIX_PRIVATE_KEY + address)

    fun setPrivateKey(address: String, encryptedKey: String) = setString(PREFIX_PRIVATE_KEY + address, encryptedKey)

    /** A key that is no cipher text of this store (a marker such as the hardware keystore's), as UTF-8 text. */
    fun setPrivateKey(address: String, key: ByteArray) = setPrivateKey(address, String(key, Charsets.UTF_8))

    fun remove(address: String) = removeString(PREFIX_PRIVATE_KEY + address)

    fun removeAllData() = clear()
}
