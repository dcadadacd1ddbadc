/*
 * Immutable NFT section state whose defaults give no items, emptyCollectibles and showEnergyBanner
 * true, and expandedItems and hasMore false.
 */
package com.ralrator.mewwalletui.feature.wallet.mvi

import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset

data class NftsState(
    val items: List<CachedNftAsset> = emptyList(),
    val expandedItems: Boolean = false,
    val emptyCollectibles: Boolean = true,
    val showEnergyBanner: Boolean = true,
    val hasMore: Boolean = false,
)
