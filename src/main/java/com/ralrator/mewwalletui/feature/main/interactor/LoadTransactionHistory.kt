/*
 * Loads the transaction list for one address from the mew API repository and passes that result
 * through unchanged.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.Transaction
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class LoadTransactionHistory(viewModelScope: CoroutineScope) :
    BaseInteractor<List<Transaction>, LoadTransactionHistory.Params>(viewModelScope) {

    data class Params(val address: Address)

    override suspend fun run(params: Params): Either<Failure, List<Transaction>> {
        /**
         * The blockchain comes from persistent preferences on each run instead of from Params, so
         * the history follows whichever chain is selected when the call executes.
         */
        val blockchain = Preferences.persistent.blockchain
        return mewApiRepository.getTransactionHistory(blockchain, params.address)
    }

}
