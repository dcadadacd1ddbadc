/*
 * Backs the staking upgrade screen with four independent one-shot requests, each posting its
 * result to its own LiveData. The three reads post whatever rightOrNull yields for their result,
 * and the upgrade request reduces its outcome to a Boolean. No call depends on another's result,
 * so they can run in any order.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo
import com.ralrator.mewwalletbl.data.staked.StakedUpgradeParams
import com.ralrator.mewwalletbl.data.staked.StakedUpgradeRequest
import com.ralrator.mewwalletbl.data.staked.StakedUpgradeResponse
import com.ralrator.mewwalletui.feature.earn.data.Account
import com.ralrator.mewwalletui.feature.earn.interactor.GetStakedHistory
import com.ralrator.mewwalletui.feature.earn.interactor.GetStakedUpgrade
import com.ralrator.mewwalletui.feature.earn.interactor.UpgradeStaked
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedAccounts

class StakingUpgradeViewModel(application: Application) : AnalyticsViewModel(application) {

    private val getCachedAccounts: GetCachedAccounts =
        GetCachedAccounts(viewModelScope)
    private val getCachedStakedHistory: GetStakedHistory =
        GetStakedHistory(viewModelScope)
    private val getStakedUpgrade: GetStakedUpgrade =
        GetStakedUpgrade(viewModelScope)
    private val upgradeStaked: UpgradeStaked =
        UpgradeStaked(viewModelScope)

    var getAccounts = MutableLiveData<List<Account>?>()
    var getStakedHistoryData = MutableLiveData<List<EntityStakedInfo>?>()
    var getStakedUpgradeData = MutableLiveData<List<StakedUpgradeResponse>?>()
    /**
     * Unlike the other three, this is set only to false on failure or true on success, never to
     * null.
     */
    var upgradeStakedResult = MutableLiveData<Boolean>()

    fun getAccounts() {
        getCachedAccounts.execute(GetCachedAccounts.Params()) {
            // Hidden accounts are filtered out before wrapping, so an empty list here means every
            // account is hidden, which differs from a posted null.
            getAccounts.postValue(it.rightOrNull?.filter { !it.hide }?.map { Account(it) })
        }
    }

    fun getStakedHistory() {
        getCachedStakedHistory.execute(GetStakedHistory.Params()) { either ->
            getStakedHistoryData.postValue(either.rightOrNull)
        }
    }

    fun getStakedUpgrade(params: List<StakedUpgradeParams>) {
        getStakedUpgrade.execute(GetStakedUpgrade.Params(params)) { either ->
            getStakedUpgradeData.postValue(either.rightOrNull)
        }
    }

    /**
     * The response body is discarded, so observers only learn whether the request succeeded.
     */
    fun upgradeStaked(params: StakedUpgradeRequest) {
        upgradeStaked.execute(UpgradeStaked.Params(params)) { either ->
            either.either({
                upgradeStakedResult.postValue(false)
            }, {
                upgradeStakedResult.postValue(true)
            })
        }
    }
}
