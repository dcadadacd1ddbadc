/*
 * Exposes Yearn vault data to the UI as LiveData. Each public method starts one interactor that
 * was built with viewModelScope, and that interactor's callback passes an Either to a handler
 * which posts the success value or a fallback. Every result goes through postValue, so handlers
 * may run off the main thread and observers see only the latest value. Failures differ by stream.
 * Accounts and Yearn info fall back to an empty list, and balances post null. Transaction state
 * posts the hash with a null transaction. Pending history and cached balances post nothing.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.Transaction
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.api.yearn.YearnInfo
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.EntityYearnBalance
import com.ralrator.mewwalletbl.data.database.YearnVaultInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.earn.interactor.GetCachedYearnBalances
import com.ralrator.mewwalletui.feature.earn.interactor.GetCachedYearnHistory
import com.ralrator.mewwalletui.feature.earn.interactor.LoadYearnBalances
import com.ralrator.mewwalletui.feature.earn.interactor.LoadYearnInfo
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedAccounts
import com.ralrator.mewwalletui.feature.main.interactor.LoadTransaction
import com.ralrator.mewwalletui.feature.main.interactor.UpdateTransactionStatus

class YearnBalancesViewModel(application: Application) : AnalyticsViewModel(application) {

    private val tag = "YearnBalancesViewModel"

    /**
     * Each interactor gets the view model's viewModelScope, so all are created once per view model
     * and share that scope.
     */
    private val loadYearnBalances = LoadYearnBalances(viewModelScope)
    private val getAccounts = GetCachedAccounts(viewModelScope)
    private val getPendingTransactions = GetCachedYearnHistory(viewModelScope)
    private val loadTransaction = LoadTransaction(viewModelScope)
    private val updateTransactionStatus = UpdateTransactionStatus(viewModelScope)
    private val getYearnBalances = GetCachedYearnBalances(viewModelScope)
    private val getYearnInfo = LoadYearnInfo(viewModelScope)

    var getYearnInfoData = MutableLiveData<List<YearnInfo>>()
    /**
     * Balances are paired with the address they were requested for, so an observer can tell which
     * account a result belongs to. A null value marks a failed load.
     */
    var getYearnBalancesData = MutableLiveData<Pair<Address, List<EntityYearnBalance>>?>()
    var getCachedYearnBalancesData = MutableLiveData<List<EntityYearnBalance>>()
    var getAccountsData = MutableLiveData<List<EntityAccount>>()
    var getPendingTransactionsData = MutableLiveData<List<YearnVaultInfo>>()
    /**
     * The first value is always the requested hash. The Transaction is null when loading failed.
     */
    var getTransactionStateData = MutableLiveData<Pair<String, Transaction?>>()

    fun loadYearnInfo() {
        getYearnInfo.execute(LoadYearnInfo.Params()) {
            it.either(::yearnInfoFailure, ::yearnInfoLoaded)
        }
    }

    fun loadYearnBalances(accountAddress: Address) {
        loadYearnBalances.execute(LoadYearnBalances.Params(accountAddress)) {
            it.either(::yearnBalancesFailure) { balances ->
                MewLog.d(tag, "Yearn balances are loaded, size = ${balances.size}")
                getYearnBalancesData.postValue(Pair(accountAddress, balances))
            }
        }
    }

    fun getPendingTransactions() {
        getPendingTransactions.execute(GetCachedYearnHistory.Params(), ::pendingTransactionsResult)
    }

    fun getAccounts() {
        getAccounts.execute(GetCachedAccounts.Params(), ::accountsResult)
    }

    fun getCachedYearnBalances() {
        getYearnBalances.execute(GetCachedYearnBalances.Params(), ::cachedYearnBalancesResult)
    }

    fun loadTransaction(txHash: String) {
        loadTransaction.execute(LoadTransaction.Params(txHash)) {
            // The failure lambda captures txHash, so the failure post still carries the key the
            // caller asked for.
            it.either({ loadTransactionFailure(txHash, it) })  { tx ->
                MewLog.d(tag, "Transaction loaded")
                // Stores the loaded status before publishing, and a missing status is recorded as
                // PENDING. The update's own result is never inspected, so the transaction is
                // posted whether the update succeeded or not.
                updateTransactionStatus.execute(
                        UpdateTransactionStatus.Params(tx.hash!!, tx.status ?: TransactionStatus.PENDING)
                ) {
                    getTransactionStateData.postValue(Pair(txHash, tx))
                }
            }
        }
    }

    private fun pendingTransactionsResult(result: Either<Failure, List<YearnVaultInfo>>) {
        result.either(::pendingTransactionsFailure) { result ->
            getPendingTransactionsData.postValue(result)
        }
    }

    private fun pendingTransactionsFailure(it: Failure) {
        // Only logs, so getPendingTransactionsData keeps whatever it last held.
        MewLog.d(tag, "Cannot get history from cache")
    }

    private fun loadTransactionFailure(txHash: String, it: Failure) {
        MewLog.d(tag, "Cannot load transaction")
        getTransactionStateData.postValue(Pair(txHash, null))
    }

    private fun accountsResult(it: Either<Failure, List<EntityAccount>>) {
        it.either(::accountsFailure, ::accountsLoaded)
    }

    private fun accountsFailure(it: Failure) {
        MewLog.d(tag, "Cannot get accounts from cache, return zero")
        // An empty list is posted so observers still get a reply when the cache read fails.
        getAccountsData.postValue(emptyList())
    }

    private fun accountsLoaded(accounts: List<EntityAccount>) {
        // Accounts flagged hide are dropped. For example, three cached accounts with one hidden
        // post a list of two.
        getAccountsData.postValue(accounts.filter { !it.hide })
    }

    private fun cachedYearnBalancesResult(it: Either<Failure, List<EntityYearnBalance>>) {
        it.either(::cachedYearnBalancesFailure) { balances ->
            MewLog.d(tag, "Yearn balances are loaded, size = ${balances.size}")
            getCachedYearnBalancesData.postValue(balances)
        }
    }

    private fun cachedYearnBalancesFailure(it: Failure) {
        // Only logs, so getCachedYearnBalancesData keeps its previous value.
        MewLog.d(tag, "Cannot load yearn balances")
    }

    private fun yearnBalancesFailure(it: Failure) {
        // A null value here is distinct from a successful empty list, so observers can tell
        // failure from "no balances".
        getYearnBalancesData.postValue(null)
        MewLog.d(tag, "Cannot load yearn balances")
    }

    private fun yearnInfoFailure(it: Failure) {
        MewLog.d(tag, "Failed to load Yearn info")
        // An empty list on failure looks the same as a successful empty result to observers.
        getYearnInfoData.postValue(listOf())
    }

    private fun yearnInfoLoaded(it: List<YearnInfo>) {
        MewLog.d(tag, "Yearn info successfully loaded")
        getYearnInfoData.postValue(it)
    }
}
