/*
 * Looks up the status of one Binance transfer by id and lists the cached accounts.
 * getBinanceStatus runs the remote status interactor and then reads the cached history. The value
 * observers get comes from that cache read and not from the remote response. getAccounts works
 * independently and publishes through getAccountsData.
 */
package com.ralrator.mewwalletui.feature.binance.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.binance.interactor.GetBinanceStatus
import com.ralrator.mewwalletui.feature.exchange.interactor.GetCachedBinanceHistory
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedAccounts

class BinanceDepositDetailsViewModel(application: Application) : AnalyticsViewModel(application) {

    companion object {
        private const val TAG = "BinanceDepositDetailsViewModel"
    }

    private val getBinanceStatus = GetBinanceStatus(viewModelScope)
    private val getCachedBinanceHistory = GetCachedBinanceHistory(viewModelScope)
    private val getAccounts = GetCachedAccounts(viewModelScope)

    /**
     * Null when the history could not be read or when no cached entry has the requested id.
     * Observers cannot tell these two cases apart.
     */
    var getBinanceStatusData = MutableLiveData<BinanceStatus?>()
    var getAccountsData = MutableLiveData<List<EntityAccount>?>()

    /**
     * A failure posts an empty list, so observers always get a list.
     */
    fun getAccounts() = getAccounts.execute(GetCachedAccounts.Params()) { it.either(::onAccountsFailure, ::onAccountsLoaded) }

    // The cached history is read whatever the remote status request returns
    fun getBinanceStatus(id: String, address: Address) {
        getBinanceStatus.execute(GetBinanceStatus.Params(id, address)) {
            it.either(
                    { getCachedBinanceStatus(id) },
                    { getCachedBinanceStatus(id) }
            )
        }
    }

    /**
     * Public, so it can also be called directly to skip the remote request.
     */
    fun getCachedBinanceStatus(id: String) = getCachedBinanceHistory.execute(
            GetCachedBinanceHistory.Params()) { it.either(::onCachedStatusFailure) { list -> onCachedHistoryFound(id, list)} }

    private fun onAccountsFailure(failure: Failure) = getAccountsData.postValue(emptyList())
    private fun onAccountsLoaded(accounts: List<EntityAccount>) = getAccountsData.postValue(accounts)

    private fun onCachedStatusFailure(f: Failure) {
        MewLog.d(TAG, "Cannot get binance history from cache, return zero")
        getBinanceStatusData.postValue(null)
    }

    private fun onCachedHistoryFound(id: String, list: List<BinanceStatus>) {
        MewLog.d(TAG, "Binance history cache OK")
        // With cached entries whose ids are "a" and "b", id "b" posts the second entry and id "c"
        // posts null. If ids repeat, the first match wins.
        getBinanceStatusData.postValue(list.firstOrNull { it.id == id })
    }
}
