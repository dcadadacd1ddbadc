/*
 * Empties the locally cached DappRadar table through the DAO's clear call. It reports completion
 * with a None value, since there is no data to return.
 */
package com.ralrator.mewwalletui.feature.dapp.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class DeleteDappRadarItems(viewModelScope: CoroutineScope) : BaseInteractor<BaseInteractor.None, DeleteDappRadarItems.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, None> {
        Database.getInstance().getDappRadarDao().clear()
        return Either.Right(None())
    }

    /**
     * Empty marker type that the interactor's generic signature requires.
     */
    class Params
}
