/*
 * Rebuilds DappInfo objects from the rows cached in the DappRadar table, without any network
 * request.
 */
package com.ralrator.mewwalletui.feature.dapp.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import java.util.Date

class GetCachedDappRadarItems(
    viewModelScope: CoroutineScope
) : BaseInteractor<List<DappInfo>, GetCachedDappRadarItems.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, List<DappInfo>> {
        val cached = Database.getInstance().getDappRadarDao().getAll().map {
            // The arguments are positional, so their order must follow DappInfo's constructor. The
            // Date is the moment of this read rather than a stored time, and radarId is widened to
            // Long.
            DappInfo(
                it.url,
                it.name,
                null,
                it.icon,
                null,
                it.category,
                Date(),
                it.radarId.toLong()
            )
        }
        return Either.Right(cached)
    }

    class Params
}
