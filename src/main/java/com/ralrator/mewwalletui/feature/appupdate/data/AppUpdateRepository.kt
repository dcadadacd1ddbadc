/*
 * Exposes the current app update verdict as a StateFlow that always holds a value.
 */
package com.ralrator.mewwalletui.feature.appupdate.data

import com.ralrator.mewwalletui.feature.appupdate.domain.AppUpdateVerdict

import kotlinx.coroutines.flow.StateFlow

interface AppUpdateRepository {

    val verdict: StateFlow<AppUpdateVerdict>
}
