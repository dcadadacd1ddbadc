/*
 * Returns every token description in the local database, always as Right. Params has no fields, so
 * every call reads the whole table.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityTokenDescription
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetCachedTokenDescription(
    viewModelScope: CoroutineScope
) : BaseInteractor<List<EntityTokenDescription>, GetCachedTokenDescription.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, List<EntityTokenDescription>> =
        Either.Right(Database.instance.tokenDescriptionDao.all)

    /**
     * It carries no values, but run still needs an instance.
     */
    class Params
}
