/*
 * Fetches Solana account data for a list of addresses by handing them to the chosen blockchain's
 * node repository and returning its result unchanged.
 */
package com.ralrator.mewwalletui.feature.solana.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.SolanaAccountsResponse
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetMultipleAccounts(viewModelScope: CoroutineScope) :
    BaseInteractor<SolanaAccountsResponse, GetMultipleAccounts.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, SolanaAccountsResponse> =
        getNodeRepository(params.blockchain).solGetMultipleAccounts(params.address, params.blockchain)

    /**
     * The blockchain default is read from preferences when Params is built, so later preference
     * changes do not affect an existing Params.
     */
    data class Params(
        val address: List<Address>,
        val blockchain: Blockchain = Preferences.persistent.getBlockchain()
    )
}
