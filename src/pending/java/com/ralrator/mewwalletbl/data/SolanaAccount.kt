package com.ralrator.mewwalletbl.data

import ia.c_2

import java.math.BigInteger

/**
 * BigInteger keeps lamport balances exact even past the Long range.
 */
data class SolanaAccount(
    @c_2("lamports")
    val lamports: BigInteger,

    @c_2("owner")
    val owner: String
)
