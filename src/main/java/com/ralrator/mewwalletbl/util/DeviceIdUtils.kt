/*
 * Gives a device id: a name-based UUID of the Android ID, the same for the same ID, or a new
 * random UUID on each call when the ID can't be read, is blank or equals BUGGY_ANDROID_ID.
 */
package com.ralrator.mewwalletbl.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

@SuppressLint("HardwareIds")
fun generateDeviceId(context: Context): String {
    val androidId = try {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    } catch (_: Exception) {
        null
    }
    return if (androidId.isNullOrBlank() || androidId == BUGGY_ANDROID_ID) {
        UUID.randomUUID().toString()
    } else {
        UUID.nameUUIDFromBytes(androidId.toByteArray(Charsets.UTF_8)).toString()
    }
}

private const val BUGGY_ANDROID_ID = "9774d56d682e549c"
