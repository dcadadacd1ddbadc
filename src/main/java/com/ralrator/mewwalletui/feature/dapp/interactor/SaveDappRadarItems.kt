/*
 * Stores a list of dapp radar items in the local database one row at a time. Null id, name, deep
 * link and category become empty strings, while the icon is passed through unchanged. Each insert
 * has its own try block, so a failing row is logged and the remaining rows are still inserted.
 */
package com.ralrator.mewwalletui.feature.dapp.interactor

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.dappradar.DappRadarItem
import com.ralrator.mewwalletbl.data.database.EntityDappRadar
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SaveDappRadarItems(viewModelScope: CoroutineScope) :
    BaseInteractor<BaseInteractor.None, SaveDappRadarItems.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, None> {
        params.items.forEach { dr ->
            try {
                Database.instance.dappRadarDao.insertOrIgnore(EntityDappRadar(dr.id ?: "", dr.name ?: "", dr.deepLink ?: "", dr.icon, dr.category ?: ""))
            } catch (e: Exception) {
                MewLog.e("SaveDappRadarItems", "Database error", e)
            }
        }

        // The result is always success, even when some or all inserts failed.
        return Either.Right(None())
    }

    data class Params(val items: List<DappRadarItem>)
}
