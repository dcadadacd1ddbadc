/*
 * Holds the blockhash string taken from the value of a latest-blockhash reply.
 */
package com.ralrator.mewwalletbl.data

data class SolanaLatestBlockhashValue(
    val blockhash: String
)
