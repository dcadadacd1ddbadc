/*
 * Sets up and uses one shared Amplitude analytics client. buildClient configures the library's
 * default instance with location, carrier and IP tracking turned off and a fresh random user id.
 * track logs through that same default instance, so buildClient should run first.
 */
package com.ralrator.mewwalletui.feature.main.util

import android.app.Application
import com.amplitude.analytics.connector.util.JSONUtil
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.TrackingOptions
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletkit.core.extension.sha256
import java.util.UUID

object AmplitudeAnalytics {
    fun buildClient(application: Application): AmplitudeClient {
        val disableTrackingOptions = TrackingOptions().apply {
            disableCity()
            disableRegion()
            disableCountry()
            disableCarrier()
            disableIpAddress()
            disableDma()
            disableLatLng()
        }

        // The API key is the SHA-256 digest of the hyphen-joined parts, written as lowercase hex,
        // so 32 bytes become 64 characters.
        val token = mutableListOf<String>().apply {
            add("sampleapp")
            add("android")
            add(965.toString())
        }.joinToString(separator = "-")
            .toByteArray()
            .sha256()
            .joinToString(separator = "") { "%02x".format(it) }

        // A new random id is made on every call, so each build starts a new user, and
        // regenerateDeviceId below also replaces the device id.
        val uuid = UUID.randomUUID().toString()
        MewLog.d("Amplitude", "UsedID: $uuid")

        return Amplitude.getInstance()
            .initialize(
                application.applicationContext,
                token
            )
            .enableForegroundTracking(application)
            .apply {
                setUseDynamicConfig(false)
                setUserId(uuid)
                setServerUrl("https://analytics.vendor.example/record")
                setTrackingOptions(disableTrackingOptions)
                enableCoppaControl()
                regenerateDeviceId()
                enableLogging(true)
            }
    }

    fun track(eventType: String, eventProperties: Map<String, Any> = emptyMap()) {
        // The property map is turned into a JSON object before logging.
        Amplitude.getInstance().logEvent(eventType, JSONUtil.toJSONObject(eventProperties))
    }
}
