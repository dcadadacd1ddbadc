/*
 * Loads staking history for a set of addresses and exposes it, the visible accounts and failed
 * status lookups through LiveData. Every path that changes the stored history ends by re-reading
 * the cache, so getStakedHistoryData is always filled from the local copy and never straight from
 * a network result. loadStakedInfo posts the cached list first and posts again after the loaded
 * history is saved, so observers can get two values per call.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo
import com.ralrator.mewwalletbl.data.staked.StakedHistoryInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.earn.data.Account
import com.ralrator.mewwalletui.feature.earn.interactor.GetStakedHistory
import com.ralrator.mewwalletui.feature.earn.interactor.GetStakedStatus
import com.ralrator.mewwalletui.feature.earn.interactor.LoadStakedHistory
import com.ralrator.mewwalletui.feature.earn.interactor.SaveStakedHistory
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedAccounts

class StakingInformationModel(application: Application) : AnalyticsViewModel(application) {

    private val getStakedHistory: LoadStakedHistory =
        LoadStakedHistory(viewModelScope)
    private val getCachedAccounts: GetCachedAccounts =
        GetCachedAccounts(viewModelScope)
    private val getStakedStatus: GetStakedStatus =
        GetStakedStatus(viewModelScope)
    private val saveStakedHistory: SaveStakedHistory =
        SaveStakedHistory(viewModelScope)
    private val getCachedStakedHistory: GetStakedHistory =
        GetStakedHistory(viewModelScope)

    var getAccounts = MutableLiveData<List<Account>>()
    var getStakedHistoryData = MutableLiveData<List<EntityStakedInfo>>()
    var getStakedStatusData = MutableLiveData<Pair<Address, String>>()

    companion object {
        private const val TAG = "StakingInformationModel"
    }

    /**
     * Reads the cache before starting the load so stored entries can show while the load runs; if
     * the load fails, that cached post is the only one. The lambda's list is the loaded history
     * and shadows the address parameter.
     */
    fun loadStakedInfo(list: List<Address>) {
        getCachedHistory()
        getStakedHistory.execute(LoadStakedHistory.Params(list)) {
            it.either({
                MewLog.d(TAG, "Failed to load stacked history")
            }, { list ->
                MewLog.d(TAG, "Stacked history successfully loaded")
                // Resolves to the private function below, not to the use-case field of the same
                // name.
                saveStakedHistory(list)
            })
        }
    }

    private fun getCachedHistory() {
        getCachedStakedHistory.execute(GetStakedHistory.Params()) {
            it.either({
                MewLog.d(TAG, "Cannot get history from cache, return zero")
            }, { list ->
                MewLog.d(TAG, "History cache OK")
                getStakedHistoryData.postValue(list)
            })
        }
    }

    fun getAccounts() {
        getCachedAccounts.execute(GetCachedAccounts.Params()) {
            it.either({
                MewLog.d(TAG, "Cannot get accounts from cache, return zero")
            }, { accounts ->
                MewLog.d(TAG, "Accounts cache OK")
                // Hidden accounts are dropped before wrapping, so an empty list is posted if every
                // account is hidden, while a failed read posts nothing.
                getAccounts.postValue(accounts.filter { !it.hide }.map { Account(it) })
            })
        }
    }

    /**
     * getStakedStatusData is posted only on failure and carries the inputs, so the caller can tell
     * which request failed; a success shows up as a refreshed history list instead.
     */
    fun getStakedStatus(address: Address, uuid: String) {
        getStakedStatus.execute(GetStakedStatus.Params(address, uuid)) {
            it.either({
                MewLog.d(TAG, "Cannot get stake info")
                getStakedStatusData.postValue(Pair(address, uuid))
            }, { historyInfo ->
                MewLog.d(TAG, "Stake info successfully loaded")
                saveStakedHistory(listOf(historyInfo))
            })
        }
    }

    // Reloads the cached history whatever the save result is
    private fun saveStakedHistory(list: List<StakedHistoryInfo>) {
        saveStakedHistory.execute(SaveStakedHistory.Params(list)) {
            getCachedHistory()
        }
    }
}
