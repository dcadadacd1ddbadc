/*
 * Runs two independent requests through interactors built on viewModelScope: a reward purchase for
 * a profile with an encrypted body, and a read of cached primary balances. Each callback splits
 * its Either, posts to its own LiveData and, for purchases, logs the outcome under TAG. A failed
 * purchase posts null, while a failed balance read posts an empty list, so balance observers
 * cannot tell a failure from having no visible balances.
 */
package com.ralrator.mewwalletui.feature.energy.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyEncryptRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergyPurchaseResult
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.feature.energy.interactor.PurchaseReward
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances

class EnergyReactorViewModel(application: Application) : EnergyAnalyticsViewModel(application) {
    private val purchaseReward = PurchaseReward(viewModelScope)
    var getPurchaseResult = MutableLiveData<EnergyPurchaseResult?>()

    fun purchaseReward(profileId: String, body: EnergyEncryptRequest) {
        purchaseReward.execute(PurchaseReward.Params(profileId, body), ::onPurchaseRewardEither)
    }

    private fun onPurchaseRewardEither(either: Either<Failure, EnergyPurchaseResult>) = either.either({
        MewLog.e(TAG, "Failed to purchase reward")
        getPurchaseResult.postValue(null)
    }, {
        MewLog.d(TAG, "Reward was synthesized successfully")
        getPurchaseResult.postValue(it)
    })

    private val getCachedPrimaryBalances = GetCachedPrimaryBalances(viewModelScope)
    var getPrimaryBalancesData = MutableLiveData<List<ExtBalanceInfo>>()

    fun getCachedPrimaryBalances() {
        getCachedPrimaryBalances.execute(GetCachedPrimaryBalances.Params(), ::onCachedBalancesEither)
    }

    private fun onCachedBalancesEither(either: Either<Failure, List<ExtBalanceInfo>>) = either.either(
        { getPrimaryBalancesData.postValue(emptyList()) }, { data ->
        getPrimaryBalancesData.postValue(data.filter { !it.hide && !it.isWatchOnly })
    })

    companion object {
        private const val TAG = "EnergyReactorViewModel"
    }
}
