/*
 * Creates accounts and lists existing ones for the watch-only flow. A ShouldWatchOnly value is
 * unpacked into address, name and in-total flag and handed to CreateFakeAccount, while GetAccounts
 * loads the stored accounts. Both interactors are built once on the view model's scope, and
 * results come back only through LiveData, so callers observe onCreateFinishedData and
 * getAccountsData instead of receiving return values.
 */
package com.ralrator.mewwalletui.feature.watchonly.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.GetAccounts
import com.ralrator.mewwalletui.feature.debug.interactor.CreateFakeAccount
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.watchonly.data.ShouldWatchOnly

class WatchOnlyViewModel(application: Application) : AnalyticsViewModel(application) {

    private val createFakeAccount = CreateFakeAccount(viewModelScope)
    private val getAccounts = GetAccounts(viewModelScope)
    var onCreateFinishedData: MutableLiveData<Boolean> = MutableLiveData()
    var getAccountsData: MutableLiveData<List<EntityAccount>> = MutableLiveData()

    fun createAccount(watchOnly: ShouldWatchOnly) {
        watchOnly.let {
            createAccount(it.address, it.name, it.inTotal)
        }
    }

    /**
     * Any failure posts false and any success posts true, and the failure's cause is not passed
     * on.
     */
    private fun createAccount(address: Address, name: String, inTotal: Boolean) {
        createFakeAccount.execute(CreateFakeAccount.Params(address, name, inTotal)) {
            it.either({
                onCreateFinishedData.postValue(false)
            }, {
                onCreateFinishedData.postValue(true)
            })
        }
    }

    fun getAccounts() {
        getAccounts.execute(GetAccounts.Params()) {
            it.either({
                // A failed load posts an empty list, so observers receive a list on every outcome.
                getAccountsData.postValue(emptyList())
            }, {
                getAccountsData.postValue(it)
            })
        }
    }
}
