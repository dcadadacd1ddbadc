/*
 * Wraps one pending-transaction event whose result arrives as a single string.
 */
package com.ralrator.mewwalletbl.core.api.ws.node.data

data class EventNewPendingTransactions(
    val result: String
)
