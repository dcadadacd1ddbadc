/*
 * Sends signed energy-auth requests for the current profile to the backend and records success in
 * persistent preferences. Pending requests are stored encrypted under a secure-storage alias. On
 * each run they are decrypted into a list, a freshly signed request is added when the stored
 * marker doesn't match, and the list is re-encrypted before the network call. A 200 response saves
 * the marker and clears the pending list, so a later run with nothing pending returns a failure
 * without calling the API.
 */
package com.ralrator.mewwalletui.feature.energy.interactor

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyEncryptRequest
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.SecureStorage
import com.ralrator.mewwalletkit.core.extension.sha256
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.energy.util.PurchaseRequestHelper
import kotlinx.coroutines.CoroutineScope
import java.io.StringReader

private const val TAG = "AuthEnergy"
private const val SECURE_ALIAS = "MewWalletEnergyAuth"

class AuthEnergy(
    viewModelScope: CoroutineScope,
): BaseInteractor<Boolean, AuthEnergy.Params>(viewModelScope) {

    private val gson: Gson = GsonBuilder().apply {
        disableHtmlEscaping()
    }.create()

    override suspend fun run(params: Params): Either<Failure, Boolean> {
        // Hash of app version and profile id marks the profile as already authorized
        val authMarker = "4.3.0" + Preferences.wallet.backendProfileId
        // SHA-256 of the concatenated string's bytes, hex-encoded; a different profile id gives a
        // different marker.
        val authMarkerValue = authMarker.toByteArray().sha256().toHexString()

        var energyAuth = Preferences.persistent.energyAuth

        val secureStorage = SecureStorage(SECURE_ALIAS)
        val listAuthRequests = mutableListOf<EnergyEncryptRequest>()
        // An empty stored string means nothing is pending; a null from decryption or parsing
        // leaves the list empty instead of failing.
        Preferences.persistent.energyAuthMessages.takeIf { it.isNotEmpty() }?.let {
            secureStorage.decrypt(it)?.fromJsonList<EnergyEncryptRequest>()?.let { values ->
                listAuthRequests.addAll(values)
            }
        }

        // When the marker matches, no new request is signed, so only leftover pending requests are
        // sent.
        if (energyAuth != authMarkerValue) {
            val energyAuthMessage = PurchaseRequestHelper.createAuth(params.context).signMessage()

            energyAuthMessage.purchaseBody?.let {
                // The duplicate check relies on EnergyEncryptRequest equality. The list is
                // persisted before the API call so it survives a failed request.
                listAuthRequests.takeIf { a -> !a.contains(it) }?.let { requests ->
                    requests.add(it)
                    requests.toJson().let { json ->
                        secureStorage.encrypt(json)?.let { encrypt ->
                            Preferences.persistent.saveEnergyAuthMessages(encrypt)
                        }
                    }
                }
            }
        }
        // Reached when the marker matched and nothing was pending, or when signing produced no
        // body.
        if (listAuthRequests.isEmpty()) {
            return Either.Left(Failure.AlgorithmError("Already authorized"))
        }
        val result = mewApiRepository.authEnergy(listAuthRequests)

        // A Left result or any non-200 code gives Right(false) and keeps the pending list for a
        // retry.
        var success = result.rightOrNull?.code() == 200

        if (success) {
            Preferences.persistent.saveEnergyAuth(authMarkerValue)
            Preferences.persistent.saveEnergyAuthMessages("")
        }

        return Either.Right(success)
    }

    private inline fun <reified T> String.fromJson(): T {
        return gson.fromJson(this, T::class.java)
    }

    private inline fun <reified T> String.fromJsonList(): List<T> {
        // The TypeToken captures List<T> with the reified T so Gson builds elements of that type.
        val type = object : TypeToken<List<T>>() {}.type
        return gson.fromJson(StringReader(this), type)
    }

    private fun <T> T.toJson(): String {
        return gson.toJson(this)
    }

    data class Params(
        val context: Context
    )
}
