/*
 * Gson model of one token across several chains, read from short JSON keys such as "n" or "ca";
 * every field is nullable, so a missing key yields null rather than an error.
 */
package com.ralrator.mewwalletbl.data.api.swap

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.math.BigInteger

/**
 * chainIds, contractAddress and decimals are separate lists, and nothing here checks that they
 * have equal lengths or line up by index.
 */
data class SwapMultichainToken(
    @SerializedName("n")
    val name: String?,
    @SerializedName("s")
    val symbol: String?,
    @SerializedName("p")
    val price: BigDecimal?,
    @SerializedName("i")
    val icon: String?,
    @SerializedName("c")
    val chainIds: List<BigInteger>?,
    @SerializedName("ca")
    val contractAddress: List<String>?,
    @SerializedName("d")
    val decimals: List<Int>?,
    @SerializedName("f")
    val featuredIndex: List<Int>?,
    @SerializedName("cc")
    val crossChain: List<Int>?,
    @SerializedName("rw")
    val rwa: Boolean?,
    @SerializedName("sn")
    val stockName: String?,
    @SerializedName("st")
    val stockSymbol: String?,
    @SerializedName("sm")
    val stockMultiplier: BigDecimal?,
    @SerializedName("sa")
    val stockAlias: String?,
)
