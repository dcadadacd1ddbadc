/*
 * Builds JSON request messages for mint, purchase, action, trade-hold, convert and auth calls,
 * stores each one as single-line Base64, and signs that Base64 text to produce request bodies.
 * Companion factories fill one of the nested serializer classes, often with a new nonce and the
 * backend profile key from Preferences, and pass the JSON to the constructor. Callers must then
 * call signMessage, which sets signature. mintBody, purchaseBody and actionBody stay null until
 * signing succeeds, and all three carry the same base64, signature and storageType.
 */
package com.ralrator.mewwalletui.feature.energy.util

import android.content.Context
import android.util.Base64

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.api.energy.EnergyActionRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergyEncryptRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergyMintRequest
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.hashPersonalMessage
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.keccak256
import com.ralrator.mewwalletkit.core.extension.secp256k1RecoverableSign
import com.ralrator.mewwalletkit.core.extension.secp256k1SerializeSignature
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.core.extension.toSeconds

import java.util.UUID

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

private const val TAG = "PurchaseRequestHelper"

/**
 * Each byte becomes two lowercase hex digits, so -1 gives "ff" and 10 gives "0a"; only the debug
 * logs in signMessage use it.
 */
private fun ByteArray.bytesToHex(): String = joinToString("") { String.format("%02x", it) }

@Suppress("TooManyFunctions")
class PurchaseRequestHelper(jsonObject: String, private val privateKey: String) {

    /**
     * Read from Preferences once per instance. When true, signMessage takes the keccak256 path and
     * ignores privateKey, and storageType puts "SB" into every request body; otherwise storageType
     * is null.
     */
    private val isSamsungBlockchain = Preferences.main.storageType == KeysStorageType.SAMSUNG
    private val storageType: String? = if (isSamsungBlockchain) "SB" else null

    /**
     * Set only in init. It is both the text that signMessage hashes and the payload sent in every
     * body.
     */
    var base64: String = ""
        private set

    /**
     * Stays null until signMessage produces a value; the body getters depend on it.
     */
    var signature: String? = null
        private set

    init {
        MewLog.d(TAG, "json: $jsonObject")

        // Base64.DEFAULT breaks long output into lines and ends it with a newline. Removing "\n"
        // leaves one line, so "{}" is stored as "e30=" rather than "e30=\n".
        base64 = Base64.encodeToString(jsonObject.toByteArray(), Base64.DEFAULT).replace("\n", "")
        MewLog.d(TAG, "base64: $base64")
    }

    companion object {

        /**
         * Each call returns a new random UUID string, so two requests built from identical inputs
         * still differ in their nonce field.
         */
        fun generateNonce(): String {
            return UUID.randomUUID().toString()
        }

        @Throws(JSONException::class)
        fun createMintPurchase(
            address: Address,
            seasonId: Int,
            rewardId: String,
        ): PurchaseRequestHelper {
            val json = MintPurchaseSignature(
                seasonId,
                address,
                generateNonce(),
                rewardId,
            ).toJson()

            // Stored profile key, read as hex by signMessage. If it is empty and the storage type
            // is not the isSamsungBlockchain one, signing leaves signature null.
            val pk = Preferences.wallet.backendProfileIDPK
            return PurchaseRequestHelper(json, pk)
        }

        fun createMint(
            address: Address,
            uuid: String,
        ): PurchaseRequestHelper {
            val json = MintSignature(
                address,
                generateNonce(),
                uuid,
            ).toJson()

            val pk = Preferences.wallet.backendProfileIDPK
            return PurchaseRequestHelper(json, pk)
        }

        fun createRwaMint(
            uuid: String,
            signedUuid: String,
            address: Address,
            rwaId: String,
            nonce: String,
            integrityToken: String,
        ): PurchaseRequestHelper {
            val json = RwaClaimMessage(
                uuid,
                signedUuid,
                address.address,
                nonce,
                rwaId,
                integrityToken,
            ).toJson()

            val pk = Preferences.wallet.backendProfileIDPK
            return PurchaseRequestHelper(json, pk)
        }

        /**
         * Wraps JSON the caller already built, unchanged, with the profile key; no nonce is added
         * here.
         */
        fun createSubmit(jsonObject: String): PurchaseRequestHelper {
            val pk = Preferences.wallet.backendProfileIDPK
            return PurchaseRequestHelper(jsonObject, pk)
        }

        /**
         * Signs with the privateKey argument instead of the stored profile key, as
         * createDarkEnergyConvert also does.
         */
        fun createTradeHoldClaim(
            uuid: String,
            privateKey: String,
            nonce: String,
            integrityToken: String,
        ): PurchaseRequestHelper {
            val json = TradeHoldTransaction(
                uuid, nonce, integrityToken
            ).toJson()

            return PurchaseRequestHelper(json, privateKey)
        }

        fun createEnergyMint(
            uuid: String,
            profileId: String,
            metaId: String,
            nonce: String,
            integrityToken: String,
        ): PurchaseRequestHelper {
            val pk = Preferences.wallet.backendProfileIDPK

            val message = uuid
            // Signs the bare uuid first with a throwaway helper, so signed_uuid carries that
            // signature; if signing yields null, an empty string is used instead.
            val signature = PurchaseRequestHelper(message, pk).signMessage().signature ?: ""
            // Reuses RwaClaimMessage, with the first 42 characters of profileId in the address
            // field and metaId as rwa_id. The returned helper is unsigned and still needs
            // signMessage.
            val json = RwaClaimMessage(
                uuid,
                signature,
                profileId.getUserId(),
                nonce,
                metaId,
                integrityToken,
            ).toJson()

            return PurchaseRequestHelper(json, pk)
        }

        @Throws(JSONException::class)
        fun createAction(profileId: String, id: Int): PurchaseRequestHelper {
            val json = ActionSignature(
                id,
                generateNonce(),
                profileId.getUserId(),
            ).toJson()

            val pk = Preferences.wallet.backendProfileIDPK
            return PurchaseRequestHelper(json, pk)
        }

        fun createPurchase(profileId: String, rewardId: String, seasonId: Int): PurchaseRequestHelper {
            val json = Transaction(
                generateNonce(),
                rewardId,
                profileId.getUserId(),
                seasonId,
            ).toJson()

            val pk = Preferences.wallet.backendProfileIDPK
            return PurchaseRequestHelper(json, pk)
        }

        fun createDarkEnergyConvert(
            signatures: Map<String, String>,
            deviceToken: String,
            privateKey: String,
        ): PurchaseRequestHelper {
            val json = ConvertTransaction(
                signatures,
                deviceToken,
            ).toJson()

            return PurchaseRequestHelper(json, privateKey)
        }

        private fun String.getUserId(): String {
            // Takes the first 42 characters. A shorter profile id throws
            // StringIndexOutOfBoundsException, which reaches the callers of createAction,
            // createPurchase and createEnergyMint.
            return this.substring(0, 42)
        }

        fun createAuth(context: Context): PurchaseRequestHelper {
            val profileId = Preferences.wallet.backendProfileId
            // With "" as the missing-delimiter value, a stored id without "|" yields empty text on
            // both sides, so both parts fall back. For example, "Ab|cd" gives "ab|CD", while "abc"
            // gives a random lowercase UUID, then "|", then the uppercased device id.
            val networkIdText = profileId.substringBefore("|", "").ifEmpty { UUID.randomUUID().toString() }.lowercase()
            val profileIdText = profileId.substringAfter("|", "").ifEmpty { Preferences.persistent.deviceId }.uppercase()
            val id = "$networkIdText|$profileIdText"
            // A missing install time becomes 0, and AuthSignature then leaves install_date out of
            // the JSON.
            val installDate = ApplicationUtils.getAppInstallTime(context)?.toSeconds() ?: 0
            val createdDate = Preferences.wallet.createdTime.toSeconds()
            val version = "4.3.0"
            val platform = "android"
            val restored = Preferences.wallet.isRestored
            val json = AuthSignature(
                id,
                installDate,
                createdDate,
                version,
                platform,
                restored,
            ).toJson()

            MewLog.d(TAG, "authMessage=$json")

            val privateKey = Preferences.wallet.backendProfileIDPK
            return PurchaseRequestHelper(json, privateKey)
        }
    }

    /**
     * Serializer for createAction; the payload field is always an empty string.
     */
    class ActionSignature(
        private val id: Int,
        private val nonce: String,
        private val userId: String
    ) {
        @Throws(JSONException::class)
        fun toJson(): String {
            val json = JSONObject()
            json.put("id", id)
            json.put("payload", "")
            json.put("nonce", nonce)
            json.put("user_id", userId)
            return json.toString()
        }
    }

    class MintPurchaseSignature(
        private val seasonId: Int,
        private val address: Address,
        private val nonce: String,
        private val rewardId: String
    ) {
        @Throws(JSONException::class)
        fun toJson(): String {
            val json = JSONObject()
            json.put("season_id", seasonId)
            // The address is lowercased, so the same address in any letter case produces identical
            // message text.
            json.put("address", address.address.lowercase())
            json.put("nonce", nonce)
            json.put("reward_id", rewardId)
            return json.toString()
        }
    }

    class MintSignature(
        private val address: Address,
        private val nonce: String,
        private val uuid: String
    ) {
        fun toJson(): String {
            val json = JSONObject()
            json.put("address", address.address.lowercase())
            json.put("nonce", nonce)
            json.put("uuid", uuid)
            return json.toString()
        }
    }

    class AuthSignature(
        private val profileId: String,
        private val installDate: Int,
        private val createdDate: Int,
        private val version: String,
        private val platform: String,
        private val restored: Boolean,
    ) {
        fun toJson(): String {
            val json = JSONObject()
            json.put("id", profileId)
            // Non-positive dates are omitted rather than sent as 0 or negative values.
            if (installDate > 0) {
                json.put("install_date", installDate)
            }
            if (createdDate > 0) {
                json.put("created_date", createdDate)
            }
            json.put("version", version)
            json.put("platform", platform)
            json.put("restored", restored)
            return json.toString()
        }
    }

    class RwaClaimMessage(
        private val uuid: String,
        private val signedUuid: String,
        private val address: String,
        private val nonce: String,
        private val rwaId: String,
        private val integrityToken: String,
    ) {
        fun toJson(): String {
            val json = JSONObject()
            json.put("uuid", uuid)
            json.put("signed_uuid", signedUuid)
            // Only the address is lowercased; uuid and signed_uuid are written exactly as given.
            json.put("address", address.lowercase())
            json.put("nonce", nonce)
            json.put("rwa_id", rwaId)
            json.put("i_token", integrityToken)
            json.put("platform", "android")
            json.put("version", "4.3.0")
            json.put("build", 1121)
            return json.toString()
        }
    }

    class Transaction(
        private val nonce: String,
        private val rewardId: String,
        private val userId: String,
        private val seasonId: Int,
    ) {
        fun toJson(): String {
            val json = JSONObject()
            json.put("nonce", nonce)
            json.put("season_id", seasonId)
            json.put("reward_id", rewardId)
            json.put("user_id", userId)
            return json.toString()
        }
    }

    /**
     * Uses the key "integrity_token", whereas RwaClaimMessage writes the same kind of value under
     * "i_token".
     */
    class TradeHoldTransaction(
        private val uuid: String,
        private val nonce: String,
        private val integrityToken: String,
    ) {
        fun toJson(): String {
            val json = JSONObject()
            json.put("uuid", uuid)
            json.put("nonce", nonce)
            json.put("integrity_token", integrityToken)
            json.put("platform", "android")
            json.put("version", "4.3.0")
            json.put("build", 1121)
            return json.toString()
        }
    }

    class ConvertTransaction(
        private val signatures: Map<String, String>,
        private val deviceToken: String,
    ) {
        fun toJson(): String {
            val json = JSONObject()

            val jsonArray = JSONArray()
            // Each map entry becomes an object with signature set to the value and address set to
            // the key, in the map's iteration order. An empty map yields an empty array.
            for ((key, value) in signatures) {
                val jsonSignature = JSONObject()
                jsonSignature.put("signature", value)
                jsonSignature.put("address", key)
                jsonArray.put(jsonSignature)
            }

            json.put("signatures", jsonArray)
            json.put("device_token", deviceToken)
            json.put("platform", "android")
            json.put("version", "4.3.0")
            json.put("build", 1121)
            return json.toString()
        }
    }

    /**
     * Fills signature from base64 and returns this for chaining. If no branch produces a value,
     * signature keeps its previous value, which is null on a new helper.
     */
    fun signMessage(): PurchaseRequestHelper {
        if (isSamsungBlockchain) {
            // A keccak256 hash of the Base64 text, hex-encoded; no key is involved on this path.
            val signed = base64.toByteArray().keccak256().toHexString()
            MewLog.d(TAG, "signature: $signed")
            signature = signed
            return this
        }

        if (privateKey.isNotEmpty()) {
            // Hashes base64 as a personal message, then signs that hash with the hex-decoded
            // private key.
            val hashBytes = base64.hashPersonalMessage()
            val hash = hashBytes.bytesToHex()
            MewLog.d(TAG, "hash: $hash")
            val signedBytes = hashBytes.secp256k1RecoverableSign(privateKey.hexToByteArray())
            MewLog.d(TAG, "signed: ${signedBytes?.bytesToHex()}")
            val serializedSignedBytes = signedBytes?.secp256k1SerializeSignature()
            // If signing or serialization returns null, signature is left unset.
            if (serializedSignedBytes != null) {
                MewLog.d(TAG, "serialized: ${serializedSignedBytes.bytesToHex()}")

                // r and s, followed by the recovery id shifted by 27
                val signatureBytes = serializedSignedBytes.copyOfRange(0, 64)
                // A recovery byte of 1 gives v = 28, and 0 gives 27. The 64 bytes of r and s plus
                // v make a 65-byte result.
                val v = (serializedSignedBytes[64] + 27).toByte()

                val signed = (signatureBytes + v).toHexString().addHexPrefix()
                this.signature = signed
                MewLog.d(TAG, "signature: $signed")
            }
        }

        return this
    }

    /**
     * Recomputed on each access, and null while signature is null.
     */
    val mintBody get() =
        signature?.let { EnergyMintRequest(base64, it, storageType) }

    val purchaseBody get() =
        signature?.let { EnergyEncryptRequest(base64, it, storageType) }

    val actionBody get() =
        signature?.let { EnergyActionRequest(base64, it, storageType) }
}
