package com.ralrator.mewwalletbl.preference

import android.content.Context

private const val PREFERENCES_NAME = "wallet"

private const val MNEMONIC = "mnemonic"
private const val BACKUP = "backup"
private const val CREATED_TIME = "created_time"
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

    var mnemonic: String?
        get() = getStringOrNull(MNEMONIC)
        set(value) = if (value == null) removeString(MNEMONIC) else setString(MNEMONIC, value)

    var isBackedUp: Boolean
        get() = getBoolean(BACKUP, false)
        set(value) = setBoolean(BACKUP, value)

    /** Creation time of the wallet in milliseconds. */
    var createdTime: Long
        get() = getLong(CREATED_TIME, 0L)
        set(value) = setLong(CREATED_TIME, value)

    var backendProfileId: String
        get() = getString(BACKEND_PROFILE_ID, "")
        set(value) = setString(BACKEND_PROFILE_ID, value)

    var backendProfileIDPK: String
        get() = getString(BACKEND_PROFILE_ID_PK, "")
        set(value) = setString(BACKEND_PROFILE_ID_PK, value)

    /** Addresses that have a private key in this store, in the order they were added. */
    val walletAddresses: List<String>
        get() = getAll().keys.filter { it.startsWith(PREFIX_PRIVATE_KEY) }.map { it.removePrefix(PREFIX_PRIVATE_KEY) }

    /** The accounts with full access (a key on this device), as opposed to watch-only ones. */
    val fullAddresses: List<String>
        get() = walletAddresses

    fun getWalletsCreated(): Int = walletAddresses.size

    fun getPrivateKey(address: String): String? = getStringOrNull(PREFIX_PRIVATE_KEY + address)

    fun setPrivateKey(address: String, encryptedKey: String) = setString(PREFIX_PRIVATE_KEY + address, encryptedKey)

    fun remove(address: String) = removeString(PREFIX_PRIVATE_KEY + address)

    fun removeAllData() = clear()
}
