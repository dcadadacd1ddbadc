/*
 * Builds a JSON payload carrying event, entry and wallet address, encrypts it with AES in CBC
 * mode, and returns the ciphertext as a hex string. Both public functions share the same base
 * object and encryption path; the register variant only adds push token and platform fields before
 * encrypting. Key and IV are not stored; each call derives them again by hashing fixed constants
 * with keccak256.
 */
package com.ralrator.mewwalletui.feature.denver.util

import com.google.gson.JsonObject
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.keccak256
import com.ralrator.mewwalletkit.core.extension.toHexString
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

private const val TAG: String = "EggPayloadHelper"
private const val EVENT: String = "ethdenver"
private const val ENTRY: String = "mewwallet"
private const val PLATFORM: String = "ANDROID"
private const val ALGORITHM: String = "AES"
private const val TRANSFORMATION: String = "AES/CBC/PKCS7Padding"
private const val SALT: String = "<PAYLOAD_SALT>"
private const val IV: String = "0x01234567bac6fF94d7E4f0EE23119CF848F93244"

object EggPayloadHelper {
    const val MINT_TIME = 1678671000
    /**
     * Fields common to both payload kinds, so the check and register payloads always agree on
     * event, entry and address.
     */
    private fun createBaseJsonObject(address: String) = JsonObject().apply {
        addProperty("event", EVENT)
        addProperty("entry", ENTRY)
        addProperty("address", address)
    }

    /**
     * @param input - bytes that need to be encrypted
     * @param key - key bytes
     * @param ivParamSpec - iv bytes
     * @return The encrypted byte array
     */
    private fun encrypt(input: ByteArray, key: ByteArray, ivParamSpec: ByteArray): ByteArray {
        // The key is 32 bytes from keccak256, so this runs AES-256; with PKCS7 padding the output
        // is the input length rounded up to a multiple of 16, for example 40 bytes become 48 and
        // 48 become 64.
        val keySpec = SecretKeySpec(key, ALGORITHM)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(ivParamSpec))
        return cipher.doFinal(input)
    }

    /**
     * @param baseData - a JsonObject that represents the body of payload
     * @return The encrypted ByteArray
     */
    private fun prepareAndEncrypt(baseData: JsonObject): ByteArray {
        MewLog.d(TAG, "BASE_DATA = $baseData")

        val data = baseData.toString().toByteArray()
        MewLog.d(TAG, "DATA: = ${data.toHexString()}")

        // keccak256
        val keyBytes = (EVENT + SALT).toByteArray().keccak256()

        // The hex IV constant is hashed to 32 bytes, but CBC needs a 16-byte IV, so only the first
        // half is kept below.
        val ivBytes = IV.hexToByteArray().keccak256()
        MewLog.d(TAG, "FULL IV: ${ivBytes.toHexString()}")
        val ivBytes16 = ivBytes.copyOfRange(0, 16)
        MewLog.d(TAG, "IV: ${ivBytes16.toHexString()}")

        val keyBytesKeccak = keyBytes.keccak256()

        val encryptedData = encrypt(data, keyBytesKeccak, ivBytes16)
        MewLog.d(TAG, "ENCRYPTED: ${encryptedData.toHexString()}")

        return encryptedData
    }

    /**
     * The address is placed into the JSON unvalidated, and an empty string is encrypted like any
     * other.
     */
    fun getPayloadParamToCheck(address: String) = prepareAndEncrypt(createBaseJsonObject(address)).toHexString()
    fun getPayloadParamToRegister(address: String, pushToken: String? = null) =
        prepareAndEncrypt(createBaseJsonObject(address).apply {
            // A null pushToken is added as a JSON null rather than left out, so the field is
            // always present.
            addProperty("push_token", pushToken)
            addProperty("platform", PLATFORM)
        }).toHexString()
}
