package com.ralrator.mewwalletui.core.util

import android.content.Context
import android.telephony.TelephonyManager
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletui.core.ui.interactor.GetAccounts
import com.ralrator.mewwalletui.core.ui.interactor.GetNextWalletIndex
import com.ralrator.mewwalletui.core.ui.interactor.SubmitAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Log tag, visible only inside this file.
 */
private const val TAG = "InteractorUtils"

/**
 * One-shot use cases that screens start without keeping an interactor of their own.
 */
object InteractorUtils {

    /**
     * Sends the event with the country of the device (the debug country when one is set).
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

    private fun countryIso(context: Context?): String {
        val debugCountry = Preferences.main.getDebugCountry()
        if (debugCountry.isNotEmpty()) return debugCountry.lowercase()
        val telephony = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val iso = telephony?.networkCountryIso?.takeIf { it.isNotEmpty() } ?: telephony?.simCountryIso
        return (iso?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().country).lowercase()
    }
}
