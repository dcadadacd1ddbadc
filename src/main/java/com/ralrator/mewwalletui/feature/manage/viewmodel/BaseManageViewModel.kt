/*
 * Shared base for the manage screens' view models: it loads cached balances and saves account
 * name, hidden, in-total and position values through two interactors bound to viewModelScope. Each
 * public method starts an interactor whose callback routes an Either to a failure or success
 * handler. That handler posts the outcome to a LiveData field, and postValue allows this from a
 * background thread.
 */
package com.ralrator.mewwalletui.feature.manage.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedBalances
import com.ralrator.mewwalletui.feature.main.interactor.SaveAccount

abstract class BaseManageViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Always receives a list: the cached balances on success, or an empty list on failure.
     */
    var getAccountsData: MutableLiveData<List<ExtBalanceInfo>> = MutableLiveData()
    /**
     * True after a name and hidden save succeeds, false after it fails; position saves never post
     * here.
     */
    var saveAccountData: MutableLiveData<Boolean> = MutableLiveData()

    private val getCachedAccounts = GetCachedBalances(viewModelScope)
    private val updateAccount = SaveAccount(viewModelScope)

    fun getCachedAccounts() {
        getCachedAccounts.execute(GetCachedBalances.Params(), ::handleCachedAccounts)
    }

    fun saveAccountNameAndHidden(address: Address, name: String, isHide: Boolean, inTotal: Boolean) {
        updateAccount.execute(SaveAccount.Params(address, name, isHide, inTotal), ::handleSaveAccountNameAndHiddenResult)
    }

    /**
     * Positions are 1-based list order, so three accounts get positions 1, 2 and 3. Each account
     * is a separate execute call, and their results are ignored.
     */
    fun saveAccountPosition(accounts: List<ExtBalanceInfo>) {
        accounts.forEachIndexed { index, balance ->
            updateAccount.execute(SaveAccount.Params(balance.address, (index + 1).toLong()), ::handleSaveAccountPositionResult)
        }
    }

    //region Handlers

    private fun handleCachedAccounts(result: Either<Failure, List<ExtBalanceInfo>>) =
        result.either(::handleCachedAccountsFailure, ::handleCachedAccountsSuccess)

    private fun handleCachedAccountsSuccess(balances: List<ExtBalanceInfo>) {
        MewLog.d("BaseManageViewModel", "Accounts cache OK")
        getAccountsData.postValue(balances)
    }

    private fun handleCachedAccountsFailure(it: Failure) {
        MewLog.d("BaseManageViewModel", "Cannot get accounts from cache, return zero")
        getAccountsData.postValue(emptyList())
    }

    private fun handleSaveAccountNameAndHiddenResult(result: Either<Failure, BaseInteractor.None>) =
        result.either(::handleSaveAccountFailure, ::handleSaveAccountSuccess)

    private fun handleSaveAccountSuccess(it: BaseInteractor.None) {
        saveAccountData.postValue(true)
    }

    private fun handleSaveAccountFailure(it: Failure) {
        saveAccountData.postValue(false)
    }

    private fun handleSaveAccountPositionResult(result: Either<Failure, BaseInteractor.None>) {}

    //endregion
}
