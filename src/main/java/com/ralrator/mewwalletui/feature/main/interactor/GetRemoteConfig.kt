/*
 * Fetches the remote configuration for the current app language and keeps retrying until a
 * successful response arrives, then caches it in the proto data store. The wait between attempts
 * starts at INITIAL_DELAY_MS, grows by MULTIPLIER and is capped at MAX_DELAY_MS. The coroutine
 * stays in the loop until it succeeds or its scope is cancelled.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.proto.ProtoDataStoreManager
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class GetRemoteConfig(
    viewModelScope: CoroutineScope
) : BaseInteractor<BaseInteractor.None, GetRemoteConfig.Params>(viewModelScope) {

    companion object {
        private const val INITIAL_DELAY_MS = 1000L
        private const val MAX_DELAY_MS = 30000L
        private const val MULTIPLIER = 2.0
    }

    class Params

    override suspend fun run(params: Params): Either<Failure, BaseInteractor.None> {
        var retryDelay = INITIAL_DELAY_MS

        var result = mewApiRepository.getRemoteConfig(Preferences.persistent.appLanguage.code, "4.3.0")

        // Retry with exponential backoff until the config is received
        while (result.rightOrNull == null) {
            MewLog.d(
                "GetContentManagerSettings",
                "GetContentManagerSettings failed, retrying in ${retryDelay}ms",
            )
            delay(retryDelay)

            // The waits run 1000, 2000, 4000, 8000 and 16000 ms; the next value, 32000, is capped
            // to 30000, and every later wait stays at 30000.
            retryDelay = (retryDelay * MULTIPLIER).toLong().coerceAtMost(MAX_DELAY_MS)
            // The language is read again on each attempt, so a language change during the retries
            // affects the next request.
            result = mewApiRepository.getRemoteConfig(Preferences.persistent.appLanguage.code, "4.3.0")
        }

        // The loop exits only on success, so this block always runs; the config is converted with
        // toCache before it is saved.
        result.rightOrNull?.let {
            MewLog.d("GetContentManagerSettings", "remote config: isRwaRestricted=${it.isRwaRestricted}")
            it.toCache().let { config ->
                ProtoDataStoreManager.remoteConfig.save(config)
            }
        }
        MewLog.d("GetContentManagerSettings", "GetContentManagerSettings - done")
        return Either.Right(BaseInteractor.None())
    }
}
