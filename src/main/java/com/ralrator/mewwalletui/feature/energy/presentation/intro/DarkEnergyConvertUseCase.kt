/*
 * Converts dark energy by building a signed request and sending it to the backend through the
 * repository. Both public entry points delegate to convert and differ only in the wallet
 * signatures they supply. convert derives a user id and a profile id from the stored backend
 * profile id and gets a Play Integrity token bound to them. It then gathers the wallet signatures,
 * adds one made with the stored backend key, and builds the request body. sendConvert retries the
 * call, and the final response code is mapped to a DarkEnergyConvertResult.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro

import android.content.Context
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.integrity.PlayIntegrityChecker
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.energy.EnergyEncryptRequest
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.hashPersonalMessage
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.secp256k1RecoverableSign
import com.ralrator.mewwalletkit.core.extension.secp256k1SerializeSignature
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository
import com.ralrator.mewwalletui.feature.energy.util.PurchaseRequestHelper
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import retrofit2.Response

/**
 * Wait between retries; with three attempts the longest total wait is two intervals, 3 seconds.
 */
private val ConvertRetryInterval = 1500.milliseconds

// Response codes after which the convert request is not retried
private val TerminalConvertCodes = setOf(200, 403, 406, 422, 503)

/**
 * Total number of calls sendConvert makes, counting the first.
 */
private const val ConvertAttempts = 3

class DarkEnergyConvertUseCase(private val context: Context, private val repository: DarkEnergyRepository) {

    suspend operator fun invoke(encryptHelper: BaseEncryptHelper, addresses: List<Address>): DarkEnergyConvertResult {
        // Each address with a stored key adds an entry keyed by its lowercased address. Addresses
        // without a key, or whose signing fails, are dropped. If two addresses lowercase to the
        // same key, toMap keeps the last one.
        return convert { dataToSign ->
            addresses.mapNotNull { address ->
                val encrypted =
                    Preferences.wallet.getPrivateKey(address.address) ?: return@mapNotNull null
                val privateKey = encryptHelper.decrypt(encrypted)
                val signature = signPersonalMessage(dataToSign, privateKey.hexToByteArray())
                    ?: return@mapNotNull null
                address.address.lowercase() to signature
            }.toMap()
        }
    }

    /**
     * Sends the request with no wallet signatures, so the map ends up holding only the backend
     * signature under the user id.
     */
    suspend fun convertEmpty(): DarkEnergyConvertResult {
        return convert {
            emptyMap()
        }
    }

    private suspend fun convert(
        walletSignatures: (String) -> Map<String, String>,
    ): DarkEnergyConvertResult {
        val backendUserId = Preferences.wallet.backendProfileId

        // build data to sign in Play Integrity token
        val userId = backendUserId.substringBefore("|", "").lowercase()
        val profileId = backendUserId.substringAfter("|", "").uppercase()
        val integrityInput = "$userId|$profileId"

        // get Play Integrity token
        val integrityToken = try {
            // Any exception here stops the flow before any signing or network call.
            PlayIntegrityChecker(context).requestToken(integrityInput)
        } catch (e: Exception) {
            return DarkEnergyConvertResult.Error(DarkEnergyConvertError.IntegrityCheck)
        }

        // build data to sign
        val dataToSign = "$userId|$profileId|$integrityToken"

        // get our wallet signatures over the hex-encoded data
        val walletSignatures = walletSignatures(
            dataToSign.toByteArray().joinToString("") { "%02x".format(it) }
        ).toMutableMap()

        // get our backend signatures
        val backendPubKey = Preferences.wallet.backendProfileIDPK
        // An empty stored key ends the flow with the same NoSignature error as a failed signature.
        if (backendPubKey.isEmpty()) {
            return DarkEnergyConvertResult.Error(
                DarkEnergyConvertError.AlgorithmError("NoSignature")
            )
        }

        // This signs dataToSign itself, while the wallet signatures are made over its lowercase
        // hex form, where "ab" becomes "6162".
        val backendSignature = signPersonalMessage(
            dataToSign,
            backendPubKey.hexToByteArray()
        ) ?: return DarkEnergyConvertResult.Error(
            DarkEnergyConvertError.AlgorithmError("NoSignature")
        )

        // Wallet entries are keyed by lowercased address, so an entry whose key equals the user id
        // would be replaced here.
        walletSignatures[userId] = backendSignature

        // A null purchaseBody after signing is reported as an algorithm error.
        val requestBody = PurchaseRequestHelper
            .createDarkEnergyConvert(walletSignatures, integrityToken, backendPubKey)
            .signMessage()
            .purchaseBody ?: return DarkEnergyConvertResult.Error(
                DarkEnergyConvertError.AlgorithmError("Error creating request body")
            )

        // A Left result carries the throwable's message, or an empty string when there is none.
        return when (val response = sendConvert(requestBody)) {
            is Either.Left -> DarkEnergyConvertResult.Error(
                DarkEnergyConvertError.AnyApiError(response.a.throwable?.message ?: "")
            )

            is Either.Right -> {
                val rawResponse = response.b
                val body = rawResponse.body()
                // A 200 response with a null body falls through to the else branch and is reported
                // with the error body text.
                if (rawResponse.code() == 200 && body != null) {
                    DarkEnergyConvertResult.Success(body)
                } else {
                    when (rawResponse.code()) {
                        403 -> {
                            DarkEnergyConvertResult.Error(DarkEnergyConvertError.Banned)
                        }

                        // 401 is not in TerminalConvertCodes, so sendConvert retries it before it
                        // is mapped here.
                        401 -> {
                            DarkEnergyConvertResult.Error(DarkEnergyConvertError.ApiCheckError)
                        }

                        else -> {
                            DarkEnergyConvertResult.Error(
                                DarkEnergyConvertError.AnyApiError(
                                    rawResponse.errorBody()?.string() ?: ""
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private suspend fun sendConvert(
        body: EnergyEncryptRequest
    ): Either<Failure, Response<EnergyBalance>> {
        // The first call happens here. The loop then runs twice: each time it returns the previous
        // result if it is a Right with a terminal code, otherwise it waits and calls again. The
        // third result is returned unchecked, and Left results are always retried.
        var attempt = 0
        var lastResult = repository.convertDarkEnergy(body)
        while (attempt < ConvertAttempts - 1) {
            attempt++
            val result = lastResult
            val isTerminal = result is Either.Right && result.b.code() in TerminalConvertCodes
            if (isTerminal) return result
            delay(ConvertRetryInterval)
            lastResult = repository.convertDarkEnergy(body)
        }
        return lastResult
    }

    /**
     * The first 64 bytes of the serialized signature are r and s. Byte 64 is the recovery id,
     * raised by 27 to give v, so id 1 gives 28. The 65 bytes are returned as prefixed hex, 130
     * digits after the prefix.
     */
    private fun signPersonalMessage(message: String, privateKey: ByteArray): String? {
        val hash = message.hashPersonalMessage()
        val output = hash.secp256k1RecoverableSign(privateKey) ?: return null
        val sign = output.secp256k1SerializeSignature() ?: return null
        val signature = sign.copyOfRange(0, 64)
        val v = sign[64].plus(27).toByte()
        return signature.plus(v).toHexString().addHexPrefix()
    }
}
