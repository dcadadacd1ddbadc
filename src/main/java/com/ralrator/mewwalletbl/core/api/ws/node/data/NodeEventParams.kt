/*
 * Pairs the subscription string with its typed result payload.
 */
package com.ralrator.mewwalletbl.core.api.ws.node.data

data class NodeEventParams<T>(val subscription: String, val result: T)
