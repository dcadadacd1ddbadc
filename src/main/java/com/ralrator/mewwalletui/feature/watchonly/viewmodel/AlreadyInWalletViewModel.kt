/*
 * Loads the stored account for an address into LiveData: getCachedAccount runs GetAccountByAddress
 * in the view model's scope and posts either the found account or null to getAccountData.
 */
package com.ralrator.mewwalletui.feature.watchonly.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.watchonly.interactor.GetAccountByAddress

class AlreadyInWalletViewModel(application: Application) : AndroidViewModel(application) {

    var getAccountData: MutableLiveData<EntityAccount> = MutableLiveData()

    fun getCachedAccount(address: Address) {
        GetAccountByAddress(viewModelScope).execute(GetAccountByAddress.Params(address)) {
            it.either({
                MewLog.d("AlreadyInWalletViewModel", "${it.throwable?.message}")
                // Posting null on failure still notifies observers, so they receive a value
                // whether or not an account exists.
                getAccountData.postValue(null)
            }, { account ->
                getAccountData.postValue(account)
            })
        }
    }
}
