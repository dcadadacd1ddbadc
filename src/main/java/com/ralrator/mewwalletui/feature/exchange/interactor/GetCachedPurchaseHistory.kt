/*
 * Returns every purchase cached in the local database, with no filtering by chain, wrapped in
 * Right.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either.Right
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.Purchase
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import kotlinx.coroutines.CoroutineScope

class GetCachedPurchaseHistory(viewModelScope: CoroutineScope) :
    BaseInteractor<List<Purchase>, GetCachedPurchaseHistory.Params>(viewModelScope) {

    override suspend fun run(params: Params) =
        Database.instance.purchaseDao.getAll().let(::Right)

    /**
     * Params carries no data, and run ignores it.
     */
    class Params

}
