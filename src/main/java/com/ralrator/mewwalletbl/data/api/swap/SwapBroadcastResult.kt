/*
 * Wraps the list of hash strings that a swap broadcast yields.
 */
package com.ralrator.mewwalletbl.data.api.swap

data class SwapBroadcastResult(
    val hashes: List<String>,
)
