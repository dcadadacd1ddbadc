/*
 * Bundles a chain id, signed transaction strings, a request id, a uuid and a provider name.
 */
package com.ralrator.mewwalletbl.data.api.swap

data class SwapBroadcastRequest(
    val chainId: Int,
    val signedTransactions: List<String>,
    val requestId: String,
    val uuid: String,
    val provider: String,
)
