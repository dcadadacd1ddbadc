/*
 * Generic envelope pairing a pushed message's method name with its typed params.
 */
package com.ralrator.mewwalletbl.core.api.ws.node.data

data class NodeEvent<T>(val method: String, val params: NodeEventParams<T>) {
    companion object {
        const val SUBSCRIPTION_METHOD = "eth_subscription"
    }
}
