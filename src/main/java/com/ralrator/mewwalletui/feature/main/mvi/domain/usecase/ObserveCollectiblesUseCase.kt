/*
 * Wraps the collectibles repository so callers get a flow of cached NFT assets for one address,
 * where list entries may be null.
 */
package com.ralrator.mewwalletui.feature.main.mvi.domain.usecase

import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.main.mvi.domain.CollectiblesRepository
import kotlinx.coroutines.flow.Flow

class ObserveCollectiblesUseCase(
    private val repository: CollectiblesRepository,
) {
    operator fun invoke(address: String): Flow<List<CachedNftAsset?>> =
        repository.observeCollectibles(address)
}
