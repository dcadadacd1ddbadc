/*
 * Bundles message and transaction string lists with a quote id, chain id and address.
 */
package com.ralrator.mewwalletbl.data.api.swap

data class SwapFusionBroadcastRequest(
    val messages: List<String>,
    val quoteId: String,
    val chainId: Int,
    val address: String,
    val transactions: List<String>,
)
