/*
 * Signs wallet addresses over a text that ties each one to the current backend profile and saves
 * the signature and profile id on the account row. profileId normalises the stored backend id,
 * message builds the text, and sign turns it into a 65-byte hex signature. store signs one
 * account, while signMissing re-signs internal EVM accounts whose signature is missing or made for
 * another profile. Both do nothing under Samsung key storage or without a valid profile id.
 */
package com.ralrator.mewwalletbl.util

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.AccountType
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.NetworkType
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.hashPersonalMessage
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.secp256k1RecoverableSign
import com.ralrator.mewwalletkit.core.extension.secp256k1SerializeSignature
import com.ralrator.mewwalletkit.core.extension.toHexString
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

private const val TAG = "AddressSignature"

object AddressSignature {

    /**
     * Counts signMissing calls that wrote at least one signature, so collectors can reload
     * accounts when it changes.
     */
    private val _revision = MutableStateFlow(0)
    val revision: StateFlow<Int> = _revision.asStateFlow()

    fun currentProfileId(): String? = profileId(Preferences.wallet.backendProfileId)

    /**
     * Splits at the first '|': "AbC|d3F" gives "abc|D3F", "a|b|c" gives "a|B|C", and input with no
     * '|' or an empty side gives null.
     */
    fun profileId(backendProfileId: String): String? {
        val userId = backendProfileId.substringBefore('|', "")
        val deviceId = backendProfileId.substringAfter('|', "")
        if (userId.isEmpty() || deviceId.isEmpty()) return null
        return "${userId.lowercase(Locale.ROOT)}|${deviceId.uppercase(Locale.ROOT)}"
    }

    /**
     * The address is lowercased, so checksummed and lowercase forms of one address sign the same
     * text.
     */
    fun message(profileId: String, address: String) =
        "mewwallet:profile:$profileId:${address.lowercase(Locale.ROOT)}"

    /**
     * Returns null when signing or serialization yields nothing; the first 64 serialized bytes are
     * kept and the byte at index 64 feeds v.
     */
    fun sign(privateKey: ByteArray, address: String, profileId: String): String? {
        val sig = message(profileId, address)
            .hashPersonalMessage()
            .secp256k1RecoverableSign(privateKey) ?: return null
        val serialized = sig.secp256k1SerializeSignature() ?: return null
        // Recovery id is shifted by 27 to form the "v" byte
        val vSpec = (serialized[64] + 27).toByte()
        // Result is r and s followed by v, 65 bytes, hex-encoded with a prefix.
        return (serialized.copyOfRange(0, 64) + vSpec).toHexString().addHexPrefix()
    }

    fun store(accountId: Long, privateKey: ByteArray, address: String) {
        // Samsung key storage is skipped here and in signMissing.
        if (Preferences.main.storageType == KeysStorageType.SAMSUNG) return
        val profileId = currentProfileId() ?: return
        try {
            val signature = sign(privateKey, address, profileId) ?: return
            Database.instance.accountsDao.updateAddressSignature(accountId, signature, profileId)
        } catch (e: Exception) {
            MewLog.e(TAG, "Failed to sign $address", e)
        }
    }

    fun signMissing(encryptHelper: BaseEncryptHelper) {
        if (Preferences.main.storageType == KeysStorageType.SAMSUNG) return
        val profileId = currentProfileId() ?: return
        val accountsDao = Database.instance.accountsDao
        // Rows signed under an older profile id are picked up too, so a profile change refreshes
        // every internal account.
        val signed = accountsDao.getAll(NetworkType.EVM)
            .filter { it.type == AccountType.INTERNAL }
            .filter { it.addressSignature == null || it.addressSignatureProfileId != profileId }
            .count { entity ->
                try {
                    val address = entity.address.address
                    // An account with no stored key, or whose signing fails, just counts as
                    // unsigned; exceptions are logged and do not stop the rest.
                    val privateKey = Preferences.wallet.getPrivateKey(address) ?: return@count false
                    val decrypted = encryptHelper.decrypt(privateKey)
                    val signature = sign(decrypted.hexToByteArray(), address, profileId)
                        ?: return@count false
                    accountsDao.updateAddressSignature(entity.id, signature, profileId)
                    true
                } catch (e: Exception) {
                    MewLog.e(TAG, "Failed to sign ${entity.address.address}", e)
                    false
                }
            }
        // revision changes at most once per call, and not at all when nothing was written.
        if (signed > 0) {
            MewLog.d(TAG, "Signed $signed addresses")
            _revision.update { it + 1 }
        }
    }
}
