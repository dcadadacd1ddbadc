package com.ralrator.mewwalletui.feature.manage.interactor

import android.content.Context
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.core.util.ResetUtils
import com.ralrator.mewwalletui.feature.main.util.pattern.CardImageRenderer
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import kotlinx.coroutines.CoroutineScope

/**
 * Removes a watch-only address from preferences, the database and card renders, then wipes app
 * data once no wallet addresses remain.
 */
class RemoveWatchOnlyAccount(viewModelScope: CoroutineScope) :
    BaseInteractor<BaseInteractor.None, RemoveWatchOnlyAccount.Params>(viewModelScope) {

    /**
     * Always returns Right: any exception is only printed, so callers cannot tell a failed removal
     * from a successful one.
     */
    override suspend fun run(params: Params): Either<Failure, None> {
        return try {
            // Preferences are updated first so the emptiness check below already sees this address
            // as gone.
            Preferences.getWallet().remove(params.address.address)

            //Remove account from db
            Database.getInstance().getAccountsDao().delete(params.address)
            CardImageRenderer.discard(params.address)
            CardRenderer.remove(params.context, params.address)
            //If all accounts deleted we should reset db and preferences
            if (Preferences.getWallet().getWalletAddresses().isEmpty()) {
                // Accounts can still be in the database with no wallet address left, so their
                // cards are cleared before the drop.
                Database.getInstance().getAccountsDao().getAll().forEach { account ->
                    CardRenderer.remove(params.context, account.address)
                }

                //Save currencies before deleting db
                val currencies = Database.getInstance().getCurrencyDao().getAll()
                // Currencies are read beforehand and reinserted into the fresh database, so
                // dropping it does not lose them.
                Database.drop(params.context)
                Database.getInstance().getCurrencyDao().insert(currencies)

                //Reset all other data
                ResetUtils.resetAppData()
            }
            Unit
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }.let {
            Either.Right(None())
        }
    }

    class Params(val context: Context, val address: Address)
}
