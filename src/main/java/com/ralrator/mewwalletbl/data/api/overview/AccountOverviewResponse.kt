/*
 * Combines energy, graph, NFT, balance, meta and announcement sections, each nullable with a null
 * default.
 */
package com.ralrator.mewwalletbl.data.api.overview

data class AccountOverviewResponse(
    val energy: OverviewEnergy? = null,
    val graph: OverviewGraph? = null,
    val nfts: OverviewNfts? = null,
    val balances: List<OverviewBalance>? = null,
    val meta: List<OverviewMeta>? = null,
    val announcements: List<OverviewAnnouncement>? = null
)
