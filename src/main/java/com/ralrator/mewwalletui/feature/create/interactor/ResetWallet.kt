/*
 * Resets the wallet on this device by asking the remote API to delete the profile for the
 * persisted device id, removing each stored account's rendered card, then dropping the local
 * database while carrying the exchange rates over. Once these steps finish it returns Right, even
 * if the drop or the rate restore threw.
 */
package com.ralrator.mewwalletui.feature.create.interactor

import android.content.Context
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import kotlinx.coroutines.CoroutineScope

class ResetWallet(viewModelScope: CoroutineScope) : BaseInteractor<Any, ResetWallet.Params>(viewModelScope) {
    
    data class Params(val context: Context)
    
    override suspend fun run(params: Params): Either<Failure, Any> {
        mewApiRepository.deleteProfile(Preferences.getPersistent().deviceId)
        Database.getInstance().accountsDao.all.forEach { entityAccount ->
            CardRenderer.remove(params.context, entityAccount.address)
        }
        // Exchange rates are kept across the database drop and written back afterwards
        val currencyDao = Database.getInstance().currencyDao
        /**
         * The rates are read before the drop, because the drop discards them.
         */
        val currencies = currencyDao.all
        try {
            Database.drop(params.context)
            // The DAO is fetched again from Database.getInstance() after the drop instead of
            // reusing currencyDao captured above.
            Database.getInstance().currencyDao.insert(currencies)
        } catch (ex: Exception) {
            // Errors from the drop or the rate re-insert are only printed, so callers still get
            // Right and cannot tell the rates were lost.
            ex.printStackTrace()
        }
        return Either.Right(Any())
    }
}
