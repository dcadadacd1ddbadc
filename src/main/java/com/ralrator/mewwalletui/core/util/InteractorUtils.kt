package com.ralrator.mewwalletui.core.util

import android.content.Context
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletui.core.ui.interactor.GetAccounts
import com.ralrator.mewwalletui.core.ui.interactor.GetNextWalletIndex
import com.ralrator.mewwalletui.core.ui.interactor.SubmitAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Log tag, visible only inside this file.
 */
private const val TAG = "InteractorUtils"

/**
 * One-shot use cases that screens start without keeping an interactor of their own.
 */
object InteractorUtils {

    /**
     * Sends the event with the country of the device.
     * The request runs on the IO dispatcher of the scope and its result is only logged, so a
     * caller that blocks the main thread on the scope does not wait for the main looper.
     */
    fun submitEvent(scope: CoroutineScope, context: Context?, event: AnalyticsEvent) {
        val iso = countryIso(context)
        scope.launch(Dispatchers.IO) {
            SubmitAnalyticsEvent(scope).run(SubmitAnalyticsEvent.Params(iso, listOf(event)))
                .either({ MewLog.d(TAG, "submitEvent ${event.id} failed: $it") }, {})
        }
    }

    fun submitEvent(scope: CoroutineScope, context: Context?, eventId: AnalyticsEvent.Id) =
        submitEvent(scope, context, AnalyticsEvent(eventId))

    fun submitEvent(scope: CoroutineScope, event: AnalyticsEvent) = submitEvent(scope, null, event)

    fun getAllAccounts(scope: CoroutineScope, onResult: (List<EntityAccount>) -> Unit) {
        GetAccounts(scope).execute(GetAccounts.Params()) { it.either({}, onResult) }
    }

    fun getNextWalletIndex(scope: CoroutineScope, onResult: (Int) -> Unit) {
        GetNextWalletIndex(scope).execute(GetNextWalletIndex.Params()) { it.either({}, onResult) }
    }

    /**
     * Asks the Samsung keystore for the address of the next wallet, so it is at hand when the
     * wallet is created.
     */
    fun cacheNextWalletIndexForSamsung(scope: CoroutineScope) {
        if (!SamsungBlockchainUtils.isAvailable()) return
        getNextWalletIndex(scope) { index ->
            scope.launch(Dispatchers.IO) { SamsungBlockchainUtils.getAddressSync(index) }
        }
    }

    private fun countryIso(context: Context?): String =
        context?.let { ApplicationUtils.getCountryIso(it) } ?: ApplicationUtils.getSystemLocale().country.lowercase()
}
