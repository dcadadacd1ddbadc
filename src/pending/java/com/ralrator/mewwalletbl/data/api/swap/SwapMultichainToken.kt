package com.ralrator.mewwalletbl.data.api.swap

import ia.c_2
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Every field is nullable, so callers must handle absent data. The per-chain lists are separate,
 * and nothing here keeps their sizes equal.
 */
data class SwapMultichainToken(
    @c_2("n")
    val name: String?,
    @c_2("s")
    val symbol: String?,
    @c_2("p")
    val price: BigDecimal?,
    @c_2("i")
    val icon: String?,
    @c_2("c")
    val chainIds: List<BigInteger>?,
    @c_2("ca")
    val contractAddress: List<String>?,
    @c_2("d")
    val decimals: List<Int>?,
    @c_2("f")
    val featuredIndex: List<Int>?,
    @c_2("cc")
    val crossChain: List<Int>?,
    @c_2("rw")
    val rwa: Boolean?,
    @c_2("sn")
    val stockName: String?,
    @c_2("st")
    val stockSymbol: String?,
    @c_2("sm")
    val stockMultiplier: BigDecimal?,
    @c_2("sa")
    val stockAlias: String?,
)
