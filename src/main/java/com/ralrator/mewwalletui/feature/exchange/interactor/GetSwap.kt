/*
 * Looks up one stored swap by its row id or by its hash. It returns the swap, or a database
 * failure when no lookup finds a row.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetSwap (viewModelScope: CoroutineScope) :
    BaseInteractor<Swap, GetSwap.Params>(viewModelScope) {

    /**
     * Either field may be null. The secondary constructor builds a lookup by id alone and leaves
     * hash null.
     */
    data class Params(val hash: String?, val id: Long? = null) {
        constructor(id: Long) : this(null, id)
    }

    override suspend fun run(params: Params): Either<Failure, Swap> {
        // The id lookup runs first. The hash lookup runs only if id is null or finds nothing, so
        // Params("abc", 5) tries id 5 before hash "abc". The error message shows the hash if there
        // is one, else the id.
        return (params.id?.let { Database.instance.exchangeDao.getSwap(it) } ?: Database.instance.exchangeDao.getSwap(params.hash))?.let {
            Either.Right(it)
        } ?: Either.Left(Failure.DbError("Swap ${params.hash ?: params.id} not found"))
    }
}
