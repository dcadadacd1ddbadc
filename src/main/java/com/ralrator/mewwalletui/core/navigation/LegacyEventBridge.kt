/*
 * Forwards events, with or without a typed value, to an optional AppViewModel; both sends do
 * nothing when it is null.
 */
package com.ralrator.mewwalletui.core.navigation

import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel

class LegacyEventBridge(private val appViewModel: AppViewModel?) {
    fun send(event: AppViewModel.Event) {
        appViewModel?.postValue(event)
    }

    fun <T> send(event: AppViewModel.Event, value: T) {
        appViewModel?.postValue(event, value)
    }
}
