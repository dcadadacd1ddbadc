/*
 * Serializes refresh work: each block passed to refresh waits until any earlier block holding the
 * shared mutex finishes.
 */
package com.ralrator.mewwalletui.feature.main.mvi.domain.transactions

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TransactionsRefreshCoordinator {

    private val mutex = Mutex()

    suspend fun refresh(block: suspend () -> Unit) {
        mutex.withLock {
            block()
        }
    }
}
