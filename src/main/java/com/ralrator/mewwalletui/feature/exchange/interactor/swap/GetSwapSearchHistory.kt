/*
 * Returns every saved swap search address for the given blockchain, straight from the DAO and
 * wrapped as a success. run does no filtering, sorting or error handling of its own.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor.swap

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetSwapSearchHistory(viewModelScope: CoroutineScope) : BaseInteractor<List<Address>, GetSwapSearchHistory.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, List<Address>> {
        return Either.Right(Database.instance.swapSearchHistoryDao.getAll(params.blockchain))
    }

    data class Params(val blockchain: Blockchain)
}
