/*
 * Loads one staked entry from the local database by uuid without touching the network. A missing
 * row is turned into a DbError naming the uuid, so callers get a Left instead of a null.
 */
package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetCachedStakedInfo(viewModelScope: CoroutineScope)
    : BaseInteractor<EntityStakedInfo, GetCachedStakedInfo.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, EntityStakedInfo> {
        val result = Database.instance.getStakedHistoryDao().get(params.uuid)
        // Early return on null; the message embeds the uuid to show which lookup failed.
        result ?: return Either.Left(Failure.DbError("No staked info found for ${params.uuid}"))
        return Either.Right(result)
    }

    data class Params(
            val uuid: String)
}
