package com.ralrator.mewwalletbl.core.api.ws.node.data

/**
 * The node events the app subscribes to with eth_subscribe; param is the event's name there.
 */
enum class Subscription(val param: String) {
    NEW_HEADS("newHeads"),
    NEW_PENDING_TRANSACTIONS("newPendingTransactions")
}
