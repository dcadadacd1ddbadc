/*
 * Resets the wallet through the ResetWallet interactor and reports the outcome as a Boolean in
 * onWalletResetData. On success it also publishes WALLET_RESET on LiveDataBus before posting true,
 * so bus subscribers are notified too. A failure posts false and publishes nothing.
 */
package com.ralrator.mewwalletui.feature.create.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.core.util.bus.BusEvent
import com.ralrator.mewwalletui.core.util.bus.LiveDataBus
import com.ralrator.mewwalletui.feature.create.interactor.ResetWallet

class SettingsAndSupportViewModel(application: Application) : AndroidViewModel(application) {
    private val resetWallet = ResetWallet(viewModelScope)

    var onWalletResetData = MutableLiveData<Boolean>()

    private fun onResetWalletResult(result: Either<Failure, Any>) {
        result.either(::onResetWalletFailed, ::onResetWalletSucceeded)
    }

    private fun onResetWalletFailed(failure: Failure) {
        onWalletResetData.postValue(false)
    }

    private fun onResetWalletSucceeded(result: Any) {
        // This is published before the LiveData update, so bus subscribers get the event even when
        // nothing observes onWalletResetData.
        LiveDataBus.publish(BusEvent.WALLET_RESET)
        onWalletResetData.postValue(true)
    }

    fun resetWallet() {
        resetWallet.execute(ResetWallet.Params(getApplication<Application>())) { result ->
            onResetWalletResult(result)
        }
    }
}
