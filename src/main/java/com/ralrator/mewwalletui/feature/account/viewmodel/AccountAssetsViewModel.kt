/*
 * Reads balances from the local cache and publishes them to the UI through LiveData. Each getter
 * starts a cached-balance interactor bound to viewModelScope, and a companion extension handles
 * the Either result by logging and then posting either the data or an empty value. Primary
 * balances reach getBalanceData without hidden entries. Per-address balances are split on their
 * rwa flag into getTokensBalance and getStocksBalance, after transformBalances groups and sorts
 * them. The getters don't depend on one another, and each feeds only its own LiveData.
 */
package com.ralrator.mewwalletui.feature.account.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.data.RefreshebleData
import com.ralrator.mewwalletui.feature.account.fragment.AccountAssetsFragment
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances
import com.ralrator.mewwalletui.feature.main.viewmodel.BaseTokensBalancesViewModel
import com.ralrator.mewwalletui.feature.send.interactor.GetCachedAssetBalances
import java.math.BigInteger

class AccountAssetsViewModel(application: Application) : BaseTokensBalancesViewModel(application) {

    companion object {
        /**
         * These private extensions are declared inside the class, so they can reach its LiveData
         * and its private transformBalances. Each handle function sends the Failure side of the
         * Either to an on...Failed function and the list to an on...Loaded function.
         */
        private fun AccountAssetsViewModel.handleCachedBalances(
            either: Either<Failure, List<ExtBalanceInfo>>
        ) = either.either({ onCachedBalancesFailed(it) }, { onCachedBalancesLoaded(it) })

        private fun AccountAssetsViewModel.onCachedBalancesFailed(failure: Failure) {
            MewLog.d("AccountAssetsViewModel", "Cannot get balances from cache, return zero")
            // An empty list is posted instead of nothing, so observers still get a value and show
            // zero balances; postValue may be called from any thread.
            getBalanceData.postValue(emptyList())
        }

        private fun AccountAssetsViewModel.onCachedBalancesLoaded(balances: List<ExtBalanceInfo>) {
            MewLog.d("AccountAssetsViewModel", "Balances cache OK")
            // Entries with hide set are dropped, so a list of 4 with 1 hidden posts 3.
            getBalanceData.postValue(balances.filterNot { it.hide })
        }

        private fun AccountAssetsViewModel.handleCachedStocksBalance(
            either: Either<Failure, List<ExtBalanceInfo>>
        ) = either.either({ onCachedStocksBalanceFailed(it) }, { onCachedStocksBalanceLoaded(it) })

        private fun AccountAssetsViewModel.onCachedStocksBalanceLoaded(list: List<ExtBalanceInfo>) {
            MewLog.d("AccountAssetsViewModel", "Stocks balance cache ok")

            // Only rwa entries are kept, and the refresh flag is always true here, whereas on the
            // tokens path the caller sets it.
            getStocksBalance.postValue(
                RefreshebleData(
                    transformBalances(list.filter { it.rwa }),
                    true
                )
            )
        }

        private fun AccountAssetsViewModel.onCachedStocksBalanceFailed(failure: Failure) {
            MewLog.d("AccountAssetsViewModel", "Cannot get stocks balance from cache")
            getStocksBalance.postValue(RefreshebleData(AccountAssetsFragment.Data(), true))
        }

        private fun AccountAssetsViewModel.handleCachedTokensBalance(
            isRefresh: Boolean,
            stocks: Boolean,
            either: Either<Failure, List<ExtBalanceInfo>>
        ) = either.either(
            { onCachedTokensBalanceFailed(isRefresh, it) },
            { onCachedTokensLoaded(isRefresh, stocks, it) }
        )

        private fun AccountAssetsViewModel.onCachedTokensBalanceFailed(
            isRefresh: Boolean,
            failure: Failure
        ) {
            MewLog.d("AccountAssetsViewModel", "Cannot get balance from cache")
            // The caller's isRefresh flag is passed through even when the cache read fails.
            getTokensBalance.postValue(RefreshebleData(AccountAssetsFragment.Data(), isRefresh))
        }

        private fun AccountAssetsViewModel.onCachedTokensLoaded(
            isRefresh: Boolean,
            stocks: Boolean,
            list: List<ExtBalanceInfo>
        ) {
            MewLog.d("AccountAssetsViewModel", "Balance cache ok")
            getTokensBalance.postValue(
                RefreshebleData(
                    transformBalances(list.filter { it.rwa == stocks }),
                    isRefresh
                )
            )
        }

        // The default (native) token goes first, the rest are ordered by name
        private fun compareBalances(t1: ExtBalanceInfo, t2: ExtBalanceInfo) = when {
            // If t1 is the default token and t2 is "dai", the result is -1 and t1 sorts first;
            // otherwise names compare in lowercase, so "Bat" comes before "dai".
            t1.contract.isDefault -> -1
            t2.contract.isDefault -> 1
            else -> t1.name.lowercase().compareTo(t2.name.lowercase())
        }
    }

    internal var getTokensBalance = MutableLiveData<RefreshebleData<AccountAssetsFragment.Data>>()
    internal var getStocksBalance = MutableLiveData<RefreshebleData<AccountAssetsFragment.Data>>()

    /**
     * Splits the list on isHiddenToken, sorts both parts with compareBalances, and returns them
     * together with the total count and the default token's amount. For example, 5 balances with 2
     * hidden give 3 visible, 2 hidden and a count of 5, and the amount is ZERO when no default
     * token is present.
     */
    private fun transformBalances(balances: List<ExtBalanceInfo>): AccountAssetsFragment.Data {
        val comparator = Comparator<ExtBalanceInfo> { t1, t2 -> compareBalances(t1, t2) }
        val tokensBalances = balances.filterNot { it.isHiddenToken }.toMutableList().also {
            it.sortWith(comparator)
        }
        val hiddenTokensBalances = balances.filter { it.isHiddenToken }.toMutableList().also {
            it.sortWith(comparator)
        }
        return AccountAssetsFragment.Data(
            tokensBalances,
            hiddenTokensBalances,
            balances.size,
            balances.firstOrNull { it.contract.isDefault }?.amount ?: BigInteger.ZERO
        )
    }

    private val getCachedBalance = GetCachedAssetBalances(viewModelScope)
    /**
     * Stocks use their own interactor instance rather than sharing getCachedBalance with the
     * tokens request.
     */
    private val getCachedStocksBalanceInteractor = GetCachedAssetBalances(viewModelScope)
    private val getCachedPrimaryBalances = GetCachedPrimaryBalances(viewModelScope)

    var getBalanceData = MutableLiveData<List<ExtBalanceInfo>>()

    fun getCachedBalances() {
        getCachedPrimaryBalances.execute(GetCachedPrimaryBalances.Params()) { handleCachedBalances(it) }
    }

    fun getCachedStocksBalance(address: Address) {
        getCachedStocksBalanceInteractor.execute(GetCachedAssetBalances.Params(address)) { handleCachedStocksBalance(it) }
    }

    fun getCachedTokensBalance(
        address: Address,
        isFresh: Boolean,
        isRwa: Boolean = false
    ) {
        // isRwa chooses which half of the address's balances goes into getTokensBalance; isFresh
        // is only carried through as the refresh flag.
        getCachedBalance.execute(GetCachedAssetBalances.Params(address)) { handleCachedTokensBalance(isFresh, isRwa, it) }
    }
}
