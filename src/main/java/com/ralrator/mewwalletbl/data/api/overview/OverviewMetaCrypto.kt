/*
 * Crypto market details, where price and sparkline points arrive as strings, not numbers.
 */
package com.ralrator.mewwalletbl.data.api.overview

data class OverviewMetaCrypto(
    val ids: List<String>? = null,
    val decimals: List<Int>? = null,
    val price: String? = null,
    val sparkline: List<String>? = null
)
