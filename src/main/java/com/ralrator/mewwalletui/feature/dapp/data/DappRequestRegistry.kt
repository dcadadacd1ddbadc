/*
 * Tracks which origin made each pending dapp callback and which callbacks are cancelled; register
 * adds an id, cancelForeignTo marks other origins' ids, and complete forgets an id.
 */
package com.ralrator.mewwalletui.feature.dapp.data

class DappRequestRegistry {
    private val origins = linkedMapOf<Long, DappOrigin>()
    private val cancelled = linkedSetOf<Long>()

    fun register(callbackId: Long, origin: DappOrigin) {
        origins[callbackId] = origin
        // Registering an id again clears its earlier cancel mark.
        cancelled.remove(callbackId)
    }

    fun originOf(callbackId: Long): DappOrigin? = origins[callbackId]

    fun isActive(callbackId: Long): Boolean {
        return callbackId in origins && callbackId !in cancelled
    }

    fun complete(callbackId: Long) {
        origins.remove(callbackId)
        cancelled.remove(callbackId)
    }

    /**
     * Returns only ids not cancelled yet, so a repeated call returns an empty list; cancelled ids
     * stay in origins until complete.
     */
    fun cancelForeignTo(origin: DappOrigin): List<Long> {
        val foreignPendingRequests = origins.entries
            .filter { (callbackId, requestOrigin) ->
                requestOrigin != origin && callbackId !in cancelled
            }
            .map { (callbackId, _) -> callbackId }

        cancelled.addAll(foreignPendingRequests)
        return foreignPendingRequests
    }
}
