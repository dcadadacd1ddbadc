/*
 * Saves a swap search history entry. run builds a record from the blockchain and contract in
 * Params plus the current time, then writes it through the database's swap search history DAO.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor.swap

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.EntitySwapSearchHistory
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import java.util.Date

import kotlinx.coroutines.CoroutineScope

internal class SaveSwapSearchHistory(viewModelScope: CoroutineScope) :
    BaseInteractor<BaseInteractor.None, SaveSwapSearchHistory.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, None> {
        val swapSearchHistoryRecord = EntitySwapSearchHistory(
            params.blockchain,
            params.contract,
            Date()
        )
        // insertOrReplace overwrites a record whose key clashes with an existing one instead of
        // failing. EntitySwapSearchHistory defines which fields form that key.
        Database.getInstance().swapSearchHistoryDao
            .insertOrReplace(swapSearchHistoryRecord)
        // Success carries no data. Database exceptions are not caught, so they escape run.
        return Either.Right(None())
    }

    data class Params(val blockchain: Blockchain, val contract: Address)
}
