/*
 * Polls transactions while the scope is active. After an initial cached load, each cycle fetches
 * current-chain addresses, updates only if any exist, waits ten seconds, then reloads the cache.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private const val TRANSACTIONS_POLL_INTERVAL_MS = 10000L

internal suspend fun WalletFragment.pollTransactions(scope: CoroutineScope) {
    mainWalletViewModel.getCachedTransactions()
    while (scope.isActive) {
        val addresses = viewModel.currentChainAddresses()
        if (addresses.isNotEmpty()) {
            mainWalletViewModel.updateTransactions(addresses)
        }
        delay(TRANSACTIONS_POLL_INTERVAL_MS)
        mainWalletViewModel.getCachedTransactions()
    }
}
