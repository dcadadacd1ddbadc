/*
 * Adds watch-only account removal to the shared manage view model. It passes a Context and address
 * to RemoveWatchOnlyAccount on viewModelScope and maps the returned Either to a Boolean posted on
 * onWatchOnlyAccountRemovedData.
 */
package com.ralrator.mewwalletui.feature.manage.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.manage.interactor.RemoveWatchOnlyAccount

class ManageDetailsViewModel(application: Application) : BaseManageViewModel(application) {

    private val removeWatchOnlyAccount = RemoveWatchOnlyAccount(viewModelScope)
    /**
     * Posts true when removal reports success and false on failure, using postValue so the
     * callback may run off the main thread.
     */
    var onWatchOnlyAccountRemovedData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The context is needed because the interactor removes card renderings and drops the database
     * with it.
     */
    fun removeWatchOnlyAccount(context: Context, address: Address) {
        removeWatchOnlyAccount.execute(
            RemoveWatchOnlyAccount.Params(context, address),
            ::handleRemoveWatchOnlyAccountResult
        )
    }

    //region Handlers

    private fun handleRemoveWatchOnlyAccountResult(result: Either<Failure, BaseInteractor.None>) =
        result.either(::handleRemoveFailure, ::handleRemoveSuccess)

    private fun handleRemoveSuccess(it: BaseInteractor.None) {
        onWatchOnlyAccountRemovedData.postValue(true)
    }

    private fun handleRemoveFailure(it: Failure) {
        onWatchOnlyAccountRemovedData.postValue(false)
    }

    //endregion
}
