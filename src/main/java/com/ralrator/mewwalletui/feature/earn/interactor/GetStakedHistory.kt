/*
 * Returns every cached staked history row from the local database in one list. This code only ever
 * builds a Right, so an empty table yields an empty list, not a failure.
 */
package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetStakedHistory(viewModelScope: CoroutineScope) : BaseInteractor<List<EntityStakedInfo>, GetStakedHistory.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, List<EntityStakedInfo>> {
        return Either.Right(Database.instance.getStakedHistoryDao().getAll())
    }

    /**
     * Empty marker class, since the query takes no inputs.
     */
    class Params
}
