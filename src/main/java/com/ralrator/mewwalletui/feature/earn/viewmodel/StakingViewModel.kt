/*
 * Exposes staking data to the screen through four LiveData holders, each fed by its own interactor
 * bound to viewModelScope. Each public method starts one interactor, and its callback sends the
 * Either result to a failure or success handler that posts to the matching LiveData. On failure,
 * staked info and the staked transaction post null and balances post an empty list. The provision
 * result is posted as the whole Either, so observers handle its failure themselves. The calls
 * share no state besides their LiveData and can run in any order.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.data.staked.StakedInfo
import com.ralrator.mewwalletbl.data.staked.StakedProvisionResponse
import com.ralrator.mewwalletbl.data.staked.StakedTransaction
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.earn.interactor.GetStakedInfo
import com.ralrator.mewwalletui.feature.earn.interactor.GetStakedProvision
import com.ralrator.mewwalletui.feature.earn.interactor.GetStakedTransaction
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances
import java.math.BigDecimal

class StakingViewModel(application: Application) : AnalyticsViewModel(application) {

    /**
     * Binding interactors to viewModelScope ties their work to this view model, since that scope
     * is cancelled when the view model is cleared.
     */
    private val getStakedInfo: GetStakedInfo = GetStakedInfo(viewModelScope)
    private val getCachedPrimaryBalances: GetCachedPrimaryBalances = GetCachedPrimaryBalances(viewModelScope)
    private val getStakedProvision: GetStakedProvision = GetStakedProvision(viewModelScope)
    private val getStakedTransaction: GetStakedTransaction = GetStakedTransaction(viewModelScope)

    /**
     * Observers must read a null value here as a failed load, not as missing data.
     */
    var getStakedInfoData = MutableLiveData<StakedInfo>()
    var getBalanceData = MutableLiveData<List<ExtBalanceInfo>>()
    /**
     * Keeps the Failure in the posted value so the screen can react to the cause, unlike the other
     * holders.
     */
    var getStakedProvisionData = MutableLiveData<Either<Failure, StakedProvisionResponse>>()
    var getStakedTransactionData = MutableLiveData<StakedTransaction>()

    fun loadStakedInfo() {
        // Each Params() is built with no arguments, so the request depends only on what the
        // interactor reads itself.
        getStakedInfo.execute(GetStakedInfo.Params()) {
            it.either(::onStakedInfoFailed, ::onStakedInfoLoaded)
        }
    }

    fun getCachedBalances() {
        getCachedPrimaryBalances.execute(GetCachedPrimaryBalances.Params()) {
            it.either(::onCachedBalancesFailed, ::onCachedBalancesLoaded)
        }
    }

    fun loadProvision(address: Address, eth2Address: String, amount: BigDecimal) {
        // Passes the raw Either straight through, with no logging or mapping.
        getStakedProvision.execute(GetStakedProvision.Params(address, eth2Address, amount), ::postProvisionResult)
    }

    fun loadStakedTransaction(address: Address, uuid: String) {
        getStakedTransaction.execute(GetStakedTransaction.Params(address, uuid), ::onStakedTransactionResult)
    }

    private fun onCachedBalancesFailed(failure: Failure) {
        MewLog.d("StakingViewModel", "Cannot get balances from cache, return zero")
        // Posting an empty list instead of null lets observers treat failure like an account with
        // no balances.
        getBalanceData.postValue(emptyList())
    }

    private fun onCachedBalancesLoaded(status: List<ExtBalanceInfo>) {
        MewLog.d("StakingViewModel", "Balances cache OK")
        // Drops entries whose hide flag is set, so three cached balances with one hidden post a
        // list of two.
        getBalanceData.postValue(status.filter { !it.hide })
    }

    private fun onStakedInfoFailed(failure: Failure) {
        MewLog.d("StakingViewModel", "Failed to load stacked info")
        getStakedInfoData.postValue(null)
    }

    private fun onStakedInfoLoaded(status: StakedInfo) {
        MewLog.d("StakingViewModel", "Stacked info successfully loaded")
        getStakedInfoData.postValue(status)
    }

    private fun onStakedTransactionResult(result: Either<Failure, StakedTransaction>) {
        // Uses the same split as the inline lambdas above, written as a separate method because
        // execute receives a function reference here.
        result.either(::onStakedTransactionFailed, ::onStakedTransactionLoaded)
    }

    private fun onStakedTransactionFailed(failure: Failure) {
        MewLog.d("StakingViewModel", "Cannot get transaction")
        getStakedTransactionData.postValue(null)
    }

    private fun onStakedTransactionLoaded(status: StakedTransaction) {
        MewLog.d("StakingViewModel", "Transaction retrieved")
        getStakedTransactionData.postValue(status)
    }

    private fun postProvisionResult(it: Either<Failure, StakedProvisionResponse>) {
        getStakedProvisionData.postValue(it)
    }

}
