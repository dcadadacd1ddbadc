/*
 * Wrapper whose value field holds a list of SolanaAccount entries for a multi-account reply.
 */
package com.ralrator.mewwalletbl.data

data class SolanaAccountsResponse(
    val value: List<SolanaAccount>
)
