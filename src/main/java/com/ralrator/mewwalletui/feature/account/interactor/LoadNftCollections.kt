/*
 * Fetches the NFT collections held by an address on a blockchain, using the repository from
 * getMewApiRepository(), and returns its Either result unchanged.
 */
package com.ralrator.mewwalletui.feature.account.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.nft.NftCollection
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import kotlinx.coroutines.CoroutineScope

class LoadNftCollections(
    viewModelScope: CoroutineScope
) : BaseInteractor<List<NftCollection>, LoadNftCollections.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, List<NftCollection>> =
        getMewApiRepository().getNftCollections(params.blockchain, params.address)

    /**
     * The default blockchain is read from preferences each time Params is built without one, so it
     * follows the chain selected at that moment.
     */
    data class Params(val address: Address, val blockchain: Blockchain = Preferences.persistent.getBlockchain())
}
