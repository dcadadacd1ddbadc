/*
 * Runs cached-balance, address-type and Solana account-info lookups and posts each outcome to its
 * own LiveData. Each public method starts one interactor call and passes a callback that splits
 * the Either result. Successes are posted as they are, filtered or mapped; failures post an empty
 * list or null instead of leaving the earlier value in place. The owner and recipient lookups
 * share one SolGetAccountInfo instance and build the same params, so only the callback decides
 * which LiveData gets the result. Everything is set with postValue, so observers get the values
 * later on the main thread.
 */
package com.ralrator.mewwalletui.feature.send.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.AddressTypeInfo
import com.ralrator.mewwalletbl.data.SolanaAccountInfoResponse
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.data.SolParamsConfig
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances
import com.ralrator.mewwalletui.feature.send.interactor.GetAddressType
import com.ralrator.mewwalletui.feature.send.interactor.GetCachedAssetBalances
import com.ralrator.mewwalletui.feature.send.interactor.SolGetAccountInfo

class SendInputAmountViewModel(application: Application) : FeeViewModel(application) {
    companion object {
        private const val TAG = "SendInputAmountViewModel"
    }

    /**
     * Holds the primary balances left after filtering, or an empty list when the lookup fails.
     */
    var getPrimaryBalancesData: MutableLiveData<List<ExtBalanceInfo>> = MutableLiveData()
    /**
     * Pairs the balances with the address they were requested for, so an observer can match
     * results when several addresses are queried.
     */
    var getBalanceData: MutableLiveData<Pair<Address, List<BalanceInfo>>> = MutableLiveData()
    /**
     * Holds the resolved address type, or null after a failed lookup.
     */
    var getAddressTypeData: MutableLiveData<AddressTypeInfo> = MutableLiveData()
    /**
     * Holds the recipient's Solana account info; null means the request failed.
     */
    var solRecipientAccountInfoData: MutableLiveData<SolanaAccountInfoResponse> = MutableLiveData()
    var solOwnerAccountInfoData: MutableLiveData<SolanaAccountInfoResponse> = MutableLiveData()

    /**
     * All interactors are created with viewModelScope, so their work is tied to this view model's
     * lifetime.
     */
    private val getCachedPrimaryBalances: GetCachedPrimaryBalances = GetCachedPrimaryBalances(viewModelScope)

    private val getCachedBalance: GetCachedAssetBalances = GetCachedAssetBalances(viewModelScope)

    private val getType: GetAddressType = GetAddressType(viewModelScope)

    private val solGetAccountInfo: SolGetAccountInfo = SolGetAccountInfo(viewModelScope)

    fun getAddressType(address: Address) {
        getType.execute(GetAddressType.Params(address), ::handleAddressType)
    }

    fun getCachedPrimaryBalances() {
        getCachedPrimaryBalances.execute(GetCachedPrimaryBalances.Params(), ::handlePrimaryBalances)
    }

    private fun handlePrimaryBalances(response: Either<Failure, List<ExtBalanceInfo>>) {
        response.either(::onPrimaryBalancesFailure, ::onPrimaryBalancesLoaded)
    }

    /**
     * Keeps only entries that are neither hidden nor watch-only; for example, three entries where
     * one is hidden and another is watch-only give a one-element list.
     */
    private fun onPrimaryBalancesLoaded(data: List<ExtBalanceInfo>) {
        val filteredList = ArrayList<ExtBalanceInfo>()

        data.forEach {
            if (!it.hide && !it.isWatchOnly) {
                filteredList.add(it)
            }
        }

        getPrimaryBalancesData.postValue(filteredList)
    }

    /**
     * The failure detail is dropped, so observers see the same empty list as when no balances are
     * kept.
     */
    private fun onPrimaryBalancesFailure(failure: Failure) {
        getPrimaryBalancesData.postValue(listOf())
    }

    fun getCachedTokensBalance(address: Address) {
        // handleTokensBalance(address) returns a closure that captures the address, so the result
        // is tagged with the address that was requested and not with later state.
        getCachedBalance.execute(GetCachedAssetBalances.Params(address), ::handleTokensBalance.invoke(address))
    }

    private fun handleTokensBalance(address: Address): (Either<Failure, List<ExtBalanceInfo>>) -> Unit = { response ->
        response.either({ failure -> onTokensBalanceFailure(address, failure) }, { data -> onTokenBalancesLoaded(address, data) })
    }

    private fun onTokenBalancesLoaded(address: Address, data: List<ExtBalanceInfo>) {
        // Converts each ExtBalanceInfo with the BalanceInfo constructor and keeps the list order.
        getBalanceData.postValue(address to data.map { BalanceInfo(it) })
    }

    private fun onTokensBalanceFailure(address: Address, failure: Failure) {
        // A cache miss or error is posted as the address with an empty list, which the log message
        // treats as a zero balance.
        MewLog.d(TAG, "Cannot get balance from cache, return zero")
        getBalanceData.postValue(address to listOf())
    }

    private fun handleAddressType(response: Either<Failure, AddressTypeInfo>) =
        response.either(::clearAddressTypeOnFailure, getAddressTypeData::postValue)

    /**
     * Posting null clears any earlier type, so a failed lookup does not leave stale data behind.
     */
    private fun clearAddressTypeOnFailure(failure: Failure) = getAddressTypeData.postValue(null)

    fun sol_getOwnerAccountInfo(address: Address) {
        // Params are the address string followed by a default SolParamsConfig; the reply goes only
        // to solOwnerAccountInfoData.
        solGetAccountInfo.execute(
            SolGetAccountInfo.Params(listOf(address.address, SolParamsConfig())),
            ::handleOwnerAccountInfo
        )
    }

    fun sol_getRecipientAccountInfo(address: Address) {
        // Builds the same params as the owner lookup; only the callback differs.
        solGetAccountInfo.execute(
            SolGetAccountInfo.Params(listOf(address.address, SolParamsConfig())),
            ::handleRecipientAccountInfo
        )
    }

    private fun handleRecipientAccountInfo(response: Either<Failure, SolanaAccountInfoResponse>) =
        response.either(::onRecipientAccountInfoFailure, ::onRecipientAccountInfoLoaded)

    /**
     * Logs the failure and posts null, so observers must handle a missing value.
     */
    private fun onRecipientAccountInfoFailure(failure: Failure) {
        MewLog.d(TAG, "sol_getRecipientAccountInfo failed: $failure")
        solRecipientAccountInfoData.postValue(null)
    }

    private fun onRecipientAccountInfoLoaded(response: SolanaAccountInfoResponse) {
        MewLog.d(TAG, "sol_getRecipientAccountInfo result: ${response.value}")
        solRecipientAccountInfoData.postValue(response)
    }

    private fun handleOwnerAccountInfo(response: Either<Failure, SolanaAccountInfoResponse>) =
        response.either(::onOwnerAccountInfoFailure, ::onOwnerAccountInfoLoaded)

    /**
     * Logs the failure and posts null in place of any earlier owner info.
     */
    private fun onOwnerAccountInfoFailure(failure: Failure) {
        MewLog.d(TAG, "sol_getOwnerAccountInfo failed: $failure")
        solOwnerAccountInfoData.postValue(null)
    }

    private fun onOwnerAccountInfoLoaded(response: SolanaAccountInfoResponse) {
        MewLog.d(TAG, "sol_getOwnerAccountInfo result: ${response.value}")
        solOwnerAccountInfoData.postValue(response)
    }
}
