/*
 * Stock details for an overview entry, with the price kept as text.
 */
package com.ralrator.mewwalletbl.data.api.overview

data class OverviewMetaStock(
    val price: String? = null,
    val name: String? = null,
    val ticker: String? = null,
    val alias: String? = null
)
