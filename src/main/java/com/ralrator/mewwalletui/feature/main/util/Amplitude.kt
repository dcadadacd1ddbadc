/*
 * Sets up one shared analytics client and sends events and user properties through it. buildClient
 * must run first: it picks the endpoint and error logging by build type, restores user and device
 * ids from stored preferences, and keeps the client for the other methods. Until then, identify,
 * login, logout and track do nothing on the client. A boost status set early is cached and applied
 * once the client exists.
 */
package com.ralrator.mewwalletui.feature.main.util

import android.app.Application
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.core.extension.sha256
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.core.util.BuildTypeDetector
import com.amplitude.android.Amplitude
import com.amplitude.android.AutocaptureOption
import com.amplitude.android.Configuration
import com.amplitude.android.TrackingOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import com.amplitude.core.State
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.events.Identify
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors

const val DARK_ENERGY_BOOST_PROPERTY = "dark_energy_boost"

private const val TAG = "Amplitude"

private const val DEBUG_FLUSH_INTERVAL_MILLIS: Int = 5000

private const val PRODUCTION_END_POINT = "https://analytics.vendor.example/record"

private const val DEBUG_END_POINT = "https://analytics-development.vendor.example/record"

@Suppress("unused")
object AmplitudeAnalytics {

    /**
     * Stays null until buildClient runs, so every call below uses a null-safe access and skips the
     * client until then.
     */
    private var client: Amplitude? = null

    /**
     * Cached so that a status set before buildClient, or while a user is logged in, can be
     * replayed on a newly built client.
     */
    @Volatile
    private var darkEnergyBoost: String? = null

    /**
     * A null status removes the property from the user profile instead of storing a null value.
     */
    private fun applyDarkEnergyBoost(amplitude: Amplitude, status: String?) {
        val identify = Identify()
        if (status == null) {
            identify.unset(DARK_ENERGY_BOOST_PROPERTY)
        } else {
            identify.set(DARK_ENERGY_BOOST_PROPERTY, status)
        }
        amplitude.identify(identify)
        MewLog.d(TAG, "Analytics user property: $DARK_ENERGY_BOOST_PROPERTY=$status")
    }

    /**
     * Builds the client, stores it in client and returns it; calling again replaces the stored
     * client.
     */
    fun buildClient(application: Application): Amplitude {
        // Amplitude
        val isDebugOrQaBuild = BuildTypeDetector.isDebugOrQaBuild(application)
        // Carrier, DMA and latitude/longitude are switched off in both configurations.
        val excludedFields = TrackingOptions()
        excludedFields.disableCarrier()
        excludedFields.disableDma()
        excludedFields.disableLatLng()
        val endpoint = if (isDebugOrQaBuild) DEBUG_END_POINT else PRODUCTION_END_POINT
        // The key is the hex text of the SHA-256 digest of a fixed string's bytes, so it is the
        // same on every build.
        val apiKey = "API_KEY_SEED_PLACEHOLDER".toByteArray().sha256().toHexString()
        // Only debug and QA builds get a callback that logs failed events; release builds pass
        // null.
        val config = if (isDebugOrQaBuild) {
            val eventErrorCallback = { event: BaseEvent, code: Int, message: String ->
                MewLog.d(TAG, "Event: ${event.eventType}. Code: $code, Description: $message")
            }
            Configuration(
                apiKey = apiKey,
                context = application.applicationContext,
                callback = eventErrorCallback,
                serverUrl = endpoint,
                trackingOptions = excludedFields,
                autocapture = setOf(AutocaptureOption.SESSIONS)
            )
        } else {
            Configuration(
                apiKey = apiKey,
                context = application.applicationContext,
                callback = null,
                serverUrl = endpoint,
                trackingOptions = excludedFields,
                autocapture = setOf(AutocaptureOption.SESSIONS)
            )
        }
        val amplitude = Amplitude(
            config
        )
        // The client registers its own shutdown hook and activity lifecycle callbacks.

        val persistentPrefs = Preferences.persistent
        val walletPrefs = Preferences.wallet
        // Backend profile id has the form "userId|deviceId"
        val profileId = walletPrefs.backendProfileId.substringBefore("|", "")
        // With no "|" both substring calls return "", so the device id falls back to the
        // persistent one. For example, "abc|def" gives user "abc" and device "DEF", while "abc"
        // gives user "" and the stored device id, uppercased.
        val deviceId = walletPrefs.backendProfileId.substringAfter("|", "").ifEmpty { persistentPrefs.deviceId }
            .uppercase(Locale.ROOT)

        // An empty device id is not sent, so the client keeps the id it already has.
        if (deviceId.isNotEmpty()) {
            amplitude.setDeviceId(deviceId)
        }
        if (walletPrefs.backendProfileId.isNotEmpty()) {
            // A stored profile with an empty user part, such as "|def", gets a random UUID as its
            // user id, lowercased like the ids set by login.
            val usedUserId = profileId.ifEmpty { UUID.randomUUID().toString() }.lowercase(Locale.ROOT)
            amplitude.setUserId(usedUserId)
            MewLog.d(TAG, "UsedUserID: $usedUserId, UsedDeviceID: $deviceId")
        } else {
            MewLog.d(TAG, "UsedDeviceID: $deviceId")
        }

        client = amplitude

        // Replays only a non-null cached status; a cached null is not sent as an unset.
        darkEnergyBoost?.also { applyDarkEnergyBoost(amplitude = amplitude, status = it) }

        return amplitude
    }

    /**
     * An identify call can be used to set or assign multiple user attributes or achieve more complex operations on
     * user attributes in a single request.
     */
    fun identify(identify: Identify) {
        // Silently drops the request if buildClient has not run yet.
        val amplitude = client ?: return
        amplitude.identify(identify)
    }

    /**
     * Sets the user ID and the device ID of the current user.
     */
    fun login(userId: String, deviceId: String) {
        // Ids are normalised the same way as in buildClient: user lowercase, device uppercase.
        client?.setUserId(userId.lowercase(Locale.ROOT))
        client?.setDeviceId(deviceId.uppercase(Locale.ROOT))
        MewLog.d(TAG, "Analytics login - userID: $userId, deviceID: $deviceId")
    }

    fun logout() {
        // Clearing the cache stops the next buildClient from putting the old status back. The
        // device id is left unchanged.
        darkEnergyBoost = null
        client?.setUserId(null)
        client?.also {
            val identify = Identify()
            // The payload holds a single CLEAR_ALL entry.
            identify.clearAll()
            it.identify(identify)
        }
        MewLog.d(TAG, "Analytics logout")
    }

    /** Sets the Dark Energy boost status user property. */
    fun setDarkEnergyBoost(status: String?) {
        // Cached first so the status still applies if the client is built later.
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
        client?.track(eventType, eventProperties)
        // Logged at warning level even when no client exists and nothing was sent.
        MewLog.w(TAG, "Analytics event: $eventType [$eventProperties]")
    }
}
