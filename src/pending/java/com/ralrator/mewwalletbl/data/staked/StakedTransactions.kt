package com.ralrator.mewwalletbl.data.staked

import ia.c_2
import java.math.BigInteger

/**
 * data is a ByteArray, so the generated equals and hashCode compare it by reference, not by
 * content.
 */
internal data class StakedTransactions(
    @c_2("value") private val value: BigInteger,
    @c_2("data") private val data: ByteArray,
    @c_2("gas") private val gas: BigInteger
)
