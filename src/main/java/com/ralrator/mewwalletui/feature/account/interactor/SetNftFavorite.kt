/*
 * Stores an NFT asset's favorite flag in the database. The row is found by blockchain, owner
 * address, collection contract address and token id, and the call reports success with None.
 */
package com.ralrator.mewwalletui.feature.account.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset

import kotlinx.coroutines.CoroutineScope

class SetNftFavorite(viewModelScope: CoroutineScope) : BaseInteractor<BaseInteractor.None, SetNftFavorite.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, BaseInteractor.None> {
        // The flag is written exactly as the asset carries it, so the caller sets isFavorite to
        // the wanted value first; nothing is toggled here.
        Database.getInstance()
            .nftAssetDao
            .favorite(
                params.asset.blockchain,
                params.asset.accountAddress,
                params.asset.collection.contractAddress,
                params.asset.tokenId,
                params.asset.isFavorite
            )
        // The DAO call's result is not checked, so Right is returned even if no row matched.
        return Either.Right(BaseInteractor.None())
    }

    data class Params(val asset: CachedNftAsset)
}
