/*
 * Extends FeeViewModel with a lookup of one cached primary balance for a blockchain and account.
 * getPrimaryBalance passes Address.createDefault() as the third parameter to
 * GetCachedAssetBalances. handlePrimaryBalance then splits the Either, and both outcomes post to
 * getPrimaryBalanceData.
 */
package com.ralrator.mewwalletui.feature.send.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.send.interactor.GetCachedAssetBalances

open class SendNftViewModel(application: Application) : FeeViewModel(application) {
    /**
     * Holds the first cached entry, or null.
     */
    var getPrimaryBalanceData: MutableLiveData<ExtBalanceInfo?> = MutableLiveData()

    private val getPrimaryBalance: GetCachedAssetBalances = GetCachedAssetBalances(viewModelScope)

    fun getPrimaryBalance(blockchain: Blockchain, accountAddress: Address) {
        getPrimaryBalance.execute(
            GetCachedAssetBalances.Params(
                blockchain,
                accountAddress,
                Address.createDefault()
            ), ::handlePrimaryBalance
        )
    }

    private fun handlePrimaryBalance(response: Either<Failure, List<ExtBalanceInfo>>) {
        response.either(::onPrimaryBalanceFailure, ::onPrimaryBalanceLoaded)
    }

    private fun onPrimaryBalanceLoaded(info: List<ExtBalanceInfo>) {
        // An empty result posts null, the same value as a failure, so observers cannot tell the
        // two apart.
        getPrimaryBalanceData.postValue(info.firstOrNull())
    }

    private fun onPrimaryBalanceFailure(failure: Failure) {
        getPrimaryBalanceData.postValue(null)
    }
}
