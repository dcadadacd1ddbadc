/*
 * Wrapper whose value field holds a single SolanaAccount for an account-info reply.
 */
package com.ralrator.mewwalletbl.data

data class SolanaAccountInfoResponse(
    val value: SolanaAccount,
)
