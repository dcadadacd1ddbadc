/*
 * Publishes the current debug override for app update verdicts as a StateFlow, which always holds
 * a value.
 */
package com.ralrator.mewwalletui.feature.appupdate.data

import com.ralrator.mewwalletui.feature.appupdate.domain.AppUpdateDebugVerdict

import kotlinx.coroutines.flow.StateFlow

interface AppUpdateDebugOverride {

    val override: StateFlow<AppUpdateDebugVerdict>
}
