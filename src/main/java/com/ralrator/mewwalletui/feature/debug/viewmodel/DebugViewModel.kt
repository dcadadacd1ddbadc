/*
 * Backs a debug screen with two LiveData outputs: createAccount builds an account named "Fake
 * account" through the CreateFakeAccount interactor, and getAccounts loads every stored account
 * through InteractorUtils. Both jobs run in viewModelScope, so they stop when the view model is
 * cleared. Their results are delivered with postValue.
 */
package com.ralrator.mewwalletui.feature.debug.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.util.InteractorUtils
import com.ralrator.mewwalletui.feature.debug.interactor.CreateFakeAccount

class DebugViewModel(application: Application) : AndroidViewModel(application) {

    private val createFakeAccount = CreateFakeAccount(viewModelScope)

    var createFakeAccountData = MutableLiveData<Boolean>()
    var getAccountsData = MutableLiveData<List<EntityAccount>>()

    fun createAccount(address: String, eth2Address: String) {
        // If the address cannot be parsed, nothing is executed or posted, so observers receive no
        // value for this call.
        Address.createEthereum(address)?.let { addr ->
            createFakeAccount.execute(CreateFakeAccount.Params(addr, "Fake account", false, eth2Address)) {
                it.either(
                    {
                        createFakeAccountData.postValue(false)
                    },
                    {
                        createFakeAccountData.postValue(true)
                    }
                )
            }
        }
    }

    fun getAccounts() {
        InteractorUtils.getAllAccounts(viewModelScope) { accounts ->
            getAccountsData.postValue(accounts)
        }
    }
}
