/*
 * Fetches the latest blockhash for a blockchain from its node repository. It returns either the
 * response or the repository's Failure unchanged.
 */
package com.ralrator.mewwalletui.feature.send.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.SolanaLatestBlockhashResponse
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetLatestBlockhash(viewModelScope: CoroutineScope) : BaseInteractor<SolanaLatestBlockhashResponse, GetLatestBlockhash.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, SolanaLatestBlockhashResponse> {
        // The same blockchain both picks the node repository and is passed into the request.
        return getNodeRepository(params.blockchain).getLatestBlockhash(params.blockchain)
    }

    /**
     * Defaults to the blockchain in persistent preferences, read when Params is built.
     */
    data class Params(val blockchain: Blockchain = Preferences.persistent.blockchain)
}
