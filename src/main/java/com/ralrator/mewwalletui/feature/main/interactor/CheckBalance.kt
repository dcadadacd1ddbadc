/*
 * Reports whether an address holds any positive balance: run fetches balances for the blockchain
 * stored in persistent preferences and maps the response to true when any amount exceeds zero.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.map
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import java.math.BigInteger

class CheckBalance(viewModelScope: CoroutineScope) : BaseInteractor<Boolean, CheckBalance.Params>(viewModelScope) {

    data class Params(val address: Address)

    override suspend fun run(params: Params): Either<Failure, Boolean> {
        val response = mewApiRepository.getBalances(
            Preferences.persistent.blockchain,
            params.address
        )
        /**
         * An empty list, or one whose amounts are all zero or below, gives false; amounts 0 and 5
         * give true.
         */
        return response.map { it.any { balance -> balance.balances.any { it.amount > BigInteger.ZERO } } }
    }
}
