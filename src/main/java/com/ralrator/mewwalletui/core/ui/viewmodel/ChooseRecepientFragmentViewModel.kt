/*
 * Each load builds a new interactor in viewModelScope and writes the result to a LiveData that the
 * screen observes. Failures are only logged, so each LiveData keeps its previous value.
 */
package com.ralrator.mewwalletui.core.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Contact
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.core.ui.interactor.GetRecent
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances

/**
 * Recipients offered by the choose-recipient screen: the recent contacts and the wallet's own
 * accounts on the selected blockchain.
 */
class ChooseRecepientFragmentViewModel(application: Application) : AnalyticsViewModel(application) {
    /**
     * BaseInteractor delivers results on Dispatchers.Main, so setting value directly, rather than
     * postValue, is allowed.
     */
    val getRecentData = MutableLiveData<List<Contact>>()
    val getPrimaryBalancesData = MutableLiveData<List<ExtBalanceInfo>>()

    fun loadRecent() {
        // either sends a Failure to handleFailure and the contact list to onRecipientsLoaded.
        GetRecent(viewModelScope).execute(GetRecent.Params()) { it.either(::handleFailure, ::onRecipientsLoaded) }
    }

    fun getCachedPrimaryBalances() {
        GetCachedPrimaryBalances(viewModelScope).execute(GetCachedPrimaryBalances.Params()) {
            it.either(::handleFailure) { balances -> getPrimaryBalancesData.value = balances }
        }
    }

    private fun onRecipientsLoaded(contacts: List<Contact>) {
        getRecentData.value = contacts
    }

    private fun handleFailure(failure: Failure) {
        // Nothing is shown to the user; the throwable only goes to the log.
        MewLog.e("ChooseRecepientFragmentViewModel", "Loading recipients failed", failure.throwable)
    }
}
