/*
 * Immutable data class carrying one string result field of a subscribe response.
 */
package com.ralrator.mewwalletbl.core.api.ws.node.data

internal data class SubscribeResponse(val result: String)
