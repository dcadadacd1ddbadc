package com.ralrator.mewwalletui.feature.main.util

import android.app.Application
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.core.extension.sha256
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.core.util.BuildTypeDetector
import e6.b_2
import e6.f_2
import e6.h_2
import e6.x_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import t6.n_2
import v6.a_2
import v6.c_2
import v6.e_2
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Key of the user property that setDarkEnergyBoost sets or unsets.
 */
const val DARK_ENERGY_BOOST_PROPERTY = "dark_energy_boost"

private const val TAG = "Amplitude"

private const val DEBUG_FLUSH_INTERVAL_MILLIS: Int = 5000

private const val PRODUCTION_END_POINT = "https://analytics.vendor.example/record"

private const val DEBUG_END_POINT = "https://analytics-development.vendor.example/record"

@Suppress("unused")
object AmplitudeAnalytics {

    /**
     * Stays null until buildClient runs, so identify, login, logout, setDarkEnergyBoost and track
     * do nothing with the client before then.
     */
    private var client: b_2? = null

    /**
     * Kept apart from the client so that a status set before buildClient is replayed once the
     * client exists.
     */
    @Volatile
    private var darkEnergyBoost: String? = null

    private fun applyDarkEnergyBoost(amplitude: b_2, status: String?) {
        val identify = c_2()
        // A null status unsets the property instead of setting it. "-" is only a placeholder value
        // for the unset operation.
        if (status == null) {
            identify.b(e_2.UNSET, DARK_ENERGY_BOOST_PROPERTY, "-")
        } else {
            identify.a(DARK_ENERGY_BOOST_PROPERTY, status)
        }
        amplitude.j(identify)
        MewLog.d(TAG, "Analytics user property: $DARK_ENERGY_BOOST_PROPERTY=$status")
    }

    fun buildClient(application: Application): b_2 {
        // Amplitude
        val isDebugOrQaBuild = BuildTypeDetector.isDebugOrQaBuild(application)
        val excludedFields = x_2()
        excludedFields.a.add("carrier")
        excludedFields.a.add("dma")
        excludedFields.a.add("lat_lng")
        val endpoint = if (isDebugOrQaBuild) DEBUG_END_POINT else PRODUCTION_END_POINT
        // The key is the hex form of the SHA-256 digest of the seed bytes, so it is always 64 hex
        // characters.
        val apiKey = "API_KEY_SEED_PLACEHOLDER".toByteArray().sha256().toHexString()
        val config = if (isDebugOrQaBuild) {
            // Only debug and QA builds get an error callback that logs failed events. Release
            // builds pass null.
            val eventErrorCallback = { event: a_2, code: Int, message: String ->
                MewLog.d(TAG, "Event: ${event.a()}. Code: $code, Description: $message")
            }
            h_2(
                apiKey,
                application.applicationContext,
                eventErrorCallback,
                endpoint,
                excludedFields,
                setOf(f_2.SESSIONS)
            )
        } else {
            h_2(
                apiKey,
                application.applicationContext,
                null,
                endpoint,
                excludedFields,
                setOf(f_2.SESSIONS)
            )
        }
        val amplitude = b_2(
            config,
            n_2(),
            CoroutineScope(SupervisorJob()),
            Executors.newCachedThreadPool().asCoroutineDispatcher(),
            Executors.newSingleThreadExecutor().asCoroutineDispatcher(),
            Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        )
        val shutdownHook = e6.c_2(amplitude)
        // addShutdownHook throws IllegalStateException once the VM is already shutting down. That
        // case is ignored.
        try {
            Runtime.getRuntime().addShutdownHook(shutdownHook)
        } catch (e: IllegalStateException) {
            // App is already shutting down
        }
        (config.c as Application).registerActivityLifecycleCallbacks(amplitude.u)

        val persistentPrefs = Preferences.persistent
        val walletPrefs = Preferences.wallet
        // Backend profile id has the form "userId|deviceId"
        val profileId = walletPrefs.backendProfileId.substringBefore("|", "")
        val deviceId = walletPrefs.backendProfileId.substringAfter("|", "").ifEmpty { persistentPrefs.deviceId }
            .uppercase(Locale.ROOT)

        // An empty device id is never passed on.
        if (deviceId.isNotEmpty()) {
            amplitude.n(deviceId)
        }
        if (walletPrefs.backendProfileId.isNotEmpty()) {
            // If a profile id is stored but its user part is empty, a new random UUID is used on
            // every build.
            val usedUserId = profileId.ifEmpty { UUID.randomUUID().toString() }.lowercase(Locale.ROOT)
            amplitude.o(usedUserId)
            MewLog.d(TAG, "UsedUserID: $usedUserId, UsedDeviceID: $deviceId")
        } else {
            MewLog.d(TAG, "UsedDeviceID: $deviceId")
        }

        // Assigned only after the ids are applied.
        client = amplitude

        // Replays a status set before the client existed.
        darkEnergyBoost?.also { applyDarkEnergyBoost(amplitude = amplitude, status = it) }

        return amplitude
    }

    /**
     * An identify call can be used to set or assign multiple user attributes or achieve more complex operations on
     * user attributes in a single request.
     */
    fun identify(identify: c_2) {
        val amplitude = client ?: return
        amplitude.j(identify)
    }

    /**
     * Sets the user ID and the device ID of the current user.
     */
    fun login(userId: String, deviceId: String) {
        // Same case rules as buildClient (user lowercase, device uppercase, Locale.ROOT), so one
        // id reads the same on both paths.
        client?.o(userId.lowercase(Locale.ROOT))
        client?.n(deviceId.uppercase(Locale.ROOT))
        MewLog.d(TAG, "Analytics login - userID: $userId, deviceID: $deviceId")
    }

    fun logout() {
        // Cleared first so a later buildClient does not replay the previous user's status.
        darkEnergyBoost = null
        client?.o(null)
        client?.also {
            val identify = c_2()
            synchronized(identify) {
                // The payload holds a single CLEAR_ALL entry. "-" is only a placeholder value.
                identify.b.clear()
                identify.b[e_2.CLEAR_ALL.operationType] = "-"
            }
            it.j(identify)
        }
        MewLog.d(TAG, "Analytics logout")
    }

    /** Sets the Dark Energy boost status user property. */
    fun setDarkEnergyBoost(status: String?) {
        darkEnergyBoost = status
        client?.also {
            applyDarkEnergyBoost(amplitude = it, status = status)
        }
    }

    /**
     * Track the specified [eventType].
     *
     * @param eventType the event type
     * @param eventProperties optional properties for the event
     */
    fun track(eventType: String, eventProperties: Map<String, Any> = mapOf()) {
        client?.p(eventType, eventProperties)
        // Logged even when no client exists yet.
        MewLog.w(TAG, "Analytics event: $eventType [$eventProperties]")
    }
}
