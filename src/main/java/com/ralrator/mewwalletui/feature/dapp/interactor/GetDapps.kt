/*
 * Reads the dapp list from the database singleton's dapp DAO and returns it as a successful result
 * when the base interactor runs it.
 */
package com.ralrator.mewwalletui.feature.dapp.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetDapps(
    viewModelScope: CoroutineScope
) : BaseInteractor<List<DappInfo>, GetDapps.Params>(viewModelScope) {

    /**
     * Empty marker type, since the query takes no input.
     */
    class Params

    override suspend fun run(params: Params): Either<Failure, List<DappInfo>> {
        return Either.Right(Database.instance.dappDao.all)
    }
}
