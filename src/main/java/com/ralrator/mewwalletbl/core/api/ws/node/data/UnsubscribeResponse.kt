/*
 * Immutable data class carrying one boolean result field of an unsubscribe response.
 */
package com.ralrator.mewwalletbl.core.api.ws.node.data

internal data class UnsubscribeResponse(val result: Boolean)
