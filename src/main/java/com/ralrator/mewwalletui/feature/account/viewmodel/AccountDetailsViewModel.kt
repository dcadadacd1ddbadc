/*
 * Loads primary balances from the cache through an interactor bound to viewModelScope and posts
 * them to getPrimaryBalancesData, wrapped with the caller's refresh flag. The companion extensions
 * handle the Either result: a failure posts an empty list, and a success posts the list with
 * hidden entries removed.
 */
package com.ralrator.mewwalletui.feature.account.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.core.data.RefreshebleData
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances
import com.ralrator.mewwalletui.feature.main.viewmodel.BaseTokensBalancesViewModel

class AccountDetailsViewModel(application: Application) : BaseTokensBalancesViewModel(application) {

    companion object {
        private fun AccountDetailsViewModel.handleCachedPrimaryBalances(
            isRefresh: Boolean,
            either: Either<Failure, List<ExtBalanceInfo>>
        ) = either.either(
            { onCachedPrimaryBalancesFailed(isRefresh, it) },
            { onCachedPrimaryBalancesLoaded(isRefresh, it) })

        private fun AccountDetailsViewModel.onCachedPrimaryBalancesFailed(
            isRefresh: Boolean,
            failure: Failure
        ) {
            // The refresh flag is kept on failure too, so the observer still receives the flag the
            // request was made with.
            getPrimaryBalancesData.postValue(RefreshebleData(emptyList(), isRefresh))
        }

        private fun AccountDetailsViewModel.onCachedPrimaryBalancesLoaded(
            isRefresh: Boolean,
            data: List<ExtBalanceInfo>
        ) {
            getPrimaryBalancesData.postValue(
                RefreshebleData(
                    data.filterNot { it.hide },
                    isRefresh
                )
            )
        }
    }

    var getPrimaryBalancesData = MutableLiveData<RefreshebleData<List<ExtBalanceInfo>>>()

    private val getCachedPrimaryBalances = GetCachedPrimaryBalances(viewModelScope)

    /**
     * isFresh defaults to false, so a call without arguments is posted as a non-refresh load.
     */
    fun getCachedPrimaryBalances(isFresh: Boolean = false) {
        getCachedPrimaryBalances.execute(GetCachedPrimaryBalances.Params()) {
            handleCachedPrimaryBalances(isFresh, it)
        }
    }

}
