/*
 * Fetches one block through the node repository picked for the requested blockchain and returns
 * it, or a Failure, as an Either.
 */
package com.ralrator.mewwalletui.feature.send.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.BlockResponse
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class LoadBlockByNumber(
    viewModelScope: CoroutineScope
) : BaseInteractor<BlockResponse, LoadBlockByNumber.Params>(viewModelScope) {

    /**
     * Defaults ask for the pending block; the blockchain default is read from persistent
     * preferences each time Params is built, not when run executes.
     */
    data class Params(
        val block: String = "pending",
        val blockchain: Blockchain = Preferences.persistent.blockchain
    )

    override suspend fun run(params: Params): Either<Failure, BlockResponse> {
        return getNodeRepository(params.blockchain).getBlockByNumber(params.block, params.blockchain)
    }
}
