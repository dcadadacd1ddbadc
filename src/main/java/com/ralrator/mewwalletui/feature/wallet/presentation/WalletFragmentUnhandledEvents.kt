/*
 * Suspends while handing each unhandled view model event to handleEvent in arrival order.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

internal suspend fun WalletFragment.collectUnhandledEvents() {
    viewModel.unhandledEvents.collect {
        handleEvent(it)
    }
}
