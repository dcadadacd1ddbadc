/*
 * Holds an optional NFT URL and its type, both null by default.
 */
package com.ralrator.mewwalletbl.data.api.overview

data class OverviewNftUrl(
    val type: String? = null,
    val url: String? = null
)
