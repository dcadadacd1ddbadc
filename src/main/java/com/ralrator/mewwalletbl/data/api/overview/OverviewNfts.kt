/*
 * Pairs an optional OverviewNftCollection with a more flag, false by default.
 */
package com.ralrator.mewwalletbl.data.api.overview

data class OverviewNfts(
    val universe: OverviewNftCollection? = null,
    val more: Boolean = false
)
