/*
 * Groups balance-history items, crypto and stock balances, energy values, NFT assets with a
 * has-more flag and announcements into one read-only value.
 */
package com.ralrator.mewwalletui.feature.wallet.data

import com.ralrator.mewwalletbl.data.api.balancehistory.BalanceHistoryItem
import com.ralrator.mewwalletbl.data.api.overview.OverviewAnnouncement
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset

/**
 * The generated equals and copy cover all eight properties, so two overviews match only when every
 * list compares equal.
 */
data class AccountOverview(
    val chart: List<BalanceHistoryItem>,
    val crypto: List<ExtBalanceInfo>,
    val stocks: List<ExtBalanceInfo>,
    val energyBalance: Int,
    val energyCanClaim: Boolean,
    val nftUniverse: List<CachedNftAsset>,
    val nftHasMore: Boolean,
    val announcements: List<OverviewAnnouncement>,
)
