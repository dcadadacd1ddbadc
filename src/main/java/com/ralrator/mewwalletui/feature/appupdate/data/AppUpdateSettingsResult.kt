/*
 * Result of fetching update settings: Success holds an entry list that may be null, while
 * Forbidden and Error hold nothing.
 */
package com.ralrator.mewwalletui.feature.appupdate.data

import com.ralrator.mewwalletui.feature.appupdate.domain.AppUpdateEntry

sealed interface AppUpdateSettingsResult {

    data class Success(val entries: List<AppUpdateEntry>?) : AppUpdateSettingsResult

    data object Forbidden : AppUpdateSettingsResult

    data object Error : AppUpdateSettingsResult
}
