/*
 * Wrapper whose value field holds a SolanaSimulateTransactionValue for a simulation reply.
 */
package com.ralrator.mewwalletbl.data

data class SolanaSimulateTransactionResponse(
    val value: SolanaSimulateTransactionValue,
)
