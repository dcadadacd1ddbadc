/*
 * Looks up account data for a list of Solana addresses and publishes a pair of the requested
 * addresses and the returned accounts. The request runs in the view model's scope. On failure the
 * same addresses are still published with an empty account list, so observers get an answer in
 * both cases.
 */
package com.ralrator.mewwalletui.feature.solana.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.SolanaAccount
import com.ralrator.mewwalletbl.data.SolanaAccountsResponse
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.solana.interactor.GetMultipleAccounts

class SolanaSelectAccountViewModel(application: Application) : AndroidViewModel(application) {
    private val getMultipleAccounts = GetMultipleAccounts(viewModelScope)

    /**
     * The first list is always the addresses passed to getMultipleAccounts. An empty second list
     * can come from a failure as well as from a response, so observers cannot tell them apart.
     */
    var getSolanaAccountsData = MutableLiveData<Pair<List<Address>, List<SolanaAccount>>>()

    fun getMultipleAccounts(
        addresses: List<Address>
    ) {
        getMultipleAccounts.execute(GetMultipleAccounts.Params(addresses)) {
            handleAccountsResult(addresses, it)
        }
    }

    private fun handleAccountsResult(
        addresses: List<Address>, result: Either<Failure, SolanaAccountsResponse>
    ) {
        result.either({
            handleAccountsFailure(addresses, it)
        }, {
            handleAccountsResponse(addresses, it)
        })
    }

    private fun handleAccountsFailure(addresses: List<Address>, failure: Failure) {
        getSolanaAccountsData.postValue(Pair(addresses, emptyList()))
    }

    private fun handleAccountsResponse(addresses: List<Address>, response: SolanaAccountsResponse) {
        getSolanaAccountsData.postValue(Pair(addresses, response.value))
    }
}
