/*
 * Tracks one staking request: loadStakedStatus fetches its status, saves it and then reads that
 * entry back from the cache, while getCachedStaked reads the cache alone. Both paths end in
 * getStakedStatusData, where null means a failed fetch or a failed cache read.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo
import com.ralrator.mewwalletbl.data.staked.StakedHistoryInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.earn.interactor.GetCachedStakedInfo
import com.ralrator.mewwalletui.feature.earn.interactor.GetStakedStatus
import com.ralrator.mewwalletui.feature.earn.interactor.SaveStakedHistory

class StakingProgressModel(application: Application) :
    AndroidViewModel(application) {

    private val loadStakedStatus: GetStakedStatus =
        GetStakedStatus(viewModelScope)
    private val getCachedStakedStatus: GetCachedStakedInfo =
        GetCachedStakedInfo(viewModelScope)
    private val saveStakedStatus: SaveStakedHistory = SaveStakedHistory(viewModelScope)

    var getStakedStatusData = MutableLiveData<EntityStakedInfo?>()

    companion object {
        private const val TAG = "StakingProgressModel"
    }

    /**
     * On success nothing is posted here; the value arrives later from the cache re-read that runs
     * after saving.
     */
    fun loadStakedStatus(address: Address, uuid: String) {
        loadStakedStatus.execute(GetStakedStatus.Params(address, uuid)) {
            it.either({
                MewLog.d(TAG, "Cannot get stake info")
                getStakedStatusData.postValue(null)
            }, { historyInfo ->
                MewLog.d(TAG, "Stake info successfully loaded")
                saveStakedHistory(historyInfo)
            })
        }
    }

    /**
     * A failed lookup posts null instead of leaving the previous value in place, so observers must
     * handle null.
     */
    fun getCachedStaked(uuid: String) {
        MewLog.d(TAG, "getCachedStaked: $uuid")
        getCachedStakedStatus.execute(GetCachedStakedInfo.Params(uuid)) {
            it.either({
                getStakedStatusData.postValue(null)
            }, { stakedInfo ->
                getStakedStatusData.postValue(stakedInfo)
            })
        }
    }

    // Reloads the cached entry whatever the save result is
    private fun saveStakedHistory(stakedInfo: StakedHistoryInfo) {
        saveStakedStatus.execute(SaveStakedHistory.Params(listOf(stakedInfo))) {
            // The lookup uses the uuid carried in the returned info, not the uuid that was passed
            // to loadStakedStatus.
            getCachedStaked(stakedInfo.provisioningRequestUuid)
        }
    }
}
