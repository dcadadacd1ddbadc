/*
 * Runs the staking exit request and reduces its outcome to a single Boolean for the screen.
 * withdrawStaked passes the address, challenge and signature to the ExitStaked interactor, and the
 * result is posted as true on success or false on any failure.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.earn.interactor.ExitStaked
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel

class StakingWithdrawViewModel(application: Application) : AnalyticsViewModel(application) {

    private val withdrawStaked: ExitStaked = ExitStaked(viewModelScope)
    var withdrawStakedResult = MutableLiveData<Boolean>()

    fun withdrawStaked(address: Address, challenge: String, signature: String) {
        this.withdrawStaked.execute(ExitStaked.Params(address, challenge, signature), ::onWithdrawResult)
    }

    /**
     * The success payload is typed as Any and never read; only which branch runs matters.
     */
    private fun onWithdrawResult(result: Either<Failure, Any>) {
        result.either(::onWithdrawFailure, ::onWithdrawSuccess)
    }

    private fun onWithdrawFailure(failure: Failure) {
        withdrawStakedResult.postValue(false)
    }

    private fun onWithdrawSuccess(any: Any) {
        withdrawStakedResult.postValue(true)
    }

}
