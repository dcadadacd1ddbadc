/*
 * Loads balances, pending transactions and the status of a single transaction for the lido
 * screens, and publishes each result on its own LiveData. Each interactor is created with
 * viewModelScope and takes a completion callback. Results are posted with postValue, so the
 * callbacks need not run on the main thread. loadBalances first refreshes balances for an optional
 * account and then reads the cached accounts for the contract, so getAccountsData updates only
 * after the refresh callback runs.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.api.Transaction
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.data.database.TransactionInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.earn.interactor.lido.GetLidoAccounts
import com.ralrator.mewwalletui.feature.earn.interactor.lido.GetLidoPendingTransactions
import com.ralrator.mewwalletui.feature.earn.interactor.lido.LoadLidoBalance
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.main.interactor.LoadTransaction
import com.ralrator.mewwalletui.feature.main.interactor.UpdateTransactionStatus

class LidoBalanceViewModel(application: Application) : AnalyticsViewModel(application) {

    private val getLidoAccounts: GetLidoAccounts = GetLidoAccounts(viewModelScope)
    private val loadLidoBalance: LoadLidoBalance = LoadLidoBalance(viewModelScope)
    private val getPendings: GetLidoPendingTransactions = GetLidoPendingTransactions(viewModelScope)
    private val loadTransaction = LoadTransaction(viewModelScope)
    private val updateTransactionStatus = UpdateTransactionStatus(viewModelScope)

    var getAccountsData: MutableLiveData<List<ExtBalanceInfo>> = MutableLiveData()
    var getPendingsData: MutableLiveData<List<TransactionInfo>> = MutableLiveData()
    var getTransactionStateData: MutableLiveData<Pair<String, Transaction?>> = MutableLiveData()

    fun getPendingTransactions() {
        // Only a success is published. A failure leaves getPendingsData unchanged, so observers
        // get no signal at all.
        getPendings.execute(GetLidoPendingTransactions.Params()) {
            it.rightOrNull?.run {
                getPendingsData.postValue(this)
            }
        }
    }

    fun loadBalances(contract: Address, accountAddress: Address? = null) {
        // The callback ignores the refresh result and reads the cached balances either way, so a
        // failed refresh still publishes whatever is already cached.
        loadLidoBalance.execute(LoadLidoBalance.Params(accountAddress)) {
            getCachedLidoBalances(contract)
        }
    }

    fun getCachedLidoBalances(contract: Address) {
        getLidoAccounts.execute(GetLidoAccounts.Params(contract)) {
            it.rightOrNull?.run {
                getAccountsData.postValue(this)
            }
        }
    }

    /**
     * Posts a pair keyed by the requested hash. On failure the transaction is null. On success the
     * loaded transaction is posted only after its status has been saved, with PENDING used when no
     * status came back.
     */
    fun loadTransaction(txHash: String) {
        loadTransaction.execute(LoadTransaction.Params(txHash)) {
            it.either({
                MewLog.d("LidoBalanceViewModel", "Cannot load transaction")
                getTransactionStateData.postValue(txHash to null)
            }, { transactionResult ->
                MewLog.d("LidoBalanceViewModel", "Transaction loaded")
                updateTransactionStatus.execute(
                    UpdateTransactionStatus.Params(
                        transactionResult.hash!!,
                        transactionResult.status ?: TransactionStatus.PENDING
                    )
                ) {
                    getTransactionStateData.postValue(txHash to transactionResult)
                }
            })
        }
    }
}
