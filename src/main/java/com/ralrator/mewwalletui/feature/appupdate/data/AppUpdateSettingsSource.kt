/*
 * Suspends while fetching update settings and returns them as an AppUpdateSettingsResult.
 */
package com.ralrator.mewwalletui.feature.appupdate.data

interface AppUpdateSettingsSource {

    suspend fun fetch(): AppUpdateSettingsResult
}
