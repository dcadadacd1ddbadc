/*
 * Wrapper whose value field holds the value object of a latest-blockhash reply.
 */
package com.ralrator.mewwalletbl.data

data class SolanaLatestBlockhashResponse(
    val value: SolanaLatestBlockhashValue,
)
