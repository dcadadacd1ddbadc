/*
 * Backs a screen that verifies a Yearn deposit or withdrawal by loading three things for an
 * address: its cached primary Ethereum balance, the prepared deposit or withdraw transaction, and
 * its nonce. Each load method starts an interactor on viewModelScope. Each method posts the
 * success value, or null on failure, to a LiveData that observers read. The deposit and withdraw
 * loaders write to the same getTransactionData, so observers see whichever result is posted last.
 * The code does not enforce any order between these calls.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.yearn.YearnDepositResult
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.earn.interactor.GetYearnDepositTransaction
import com.ralrator.mewwalletui.feature.earn.interactor.GetYearnWithdrawTransaction
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances
import com.ralrator.mewwalletui.feature.send.interactor.GetNonce
import com.ralrator.mewwalletui.feature.send.viewmodel.FeeViewModel
import java.math.BigDecimal
import java.math.BigInteger

class YearnVerifyViewModel(application: Application) : FeeViewModel(application) {

    private val TAG = "YearnVerifyWithdrawViewModel"

    private val getPrimaryBalances: GetCachedPrimaryBalances = GetCachedPrimaryBalances(viewModelScope)
    private val getYearnDepositTransaction: GetYearnDepositTransaction = GetYearnDepositTransaction(viewModelScope)
    private val getYearnWithdrawTransaction: GetYearnWithdrawTransaction = GetYearnWithdrawTransaction(viewModelScope)
    private val getNonce: GetNonce = GetNonce(viewModelScope)

    /**
     * Observers must treat a posted null as "no result", because all three LiveData fields receive
     * null when their interactor fails.
     */
    var getPrimaryBalanceData: MutableLiveData<ExtBalanceInfo> = MutableLiveData()
    var getTransactionData: MutableLiveData<YearnDepositResult> = MutableLiveData()
    var getNonceData: MutableLiveData<BigInteger> = MutableLiveData()

    fun getCachedPrimaryBalance(address: Address) {
        getPrimaryBalances.execute(GetCachedPrimaryBalances.Params(Blockchain.ETHEREUM)) {
            it.either(
                { failure ->
                    MewLog.d(TAG, "Cannot get balances from cache, return zero")
                    // Failure posts null rather than a zero-valued ExtBalanceInfo.
                    getPrimaryBalanceData.postValue(null)
                },
                { status ->
                    MewLog.d(TAG, "Balances cache OK")
                    // Only the first cached balance whose address equals the requested one is
                    // kept. If no entry matches, null is posted, which looks the same to observers
                    // as a cache failure.
                    getPrimaryBalanceData.postValue(status.firstOrNull { balanceInfo ->  balanceInfo.address == address})
                }
            )
        }
    }

    /**
     * Shares getTransactionData with loadWithdrawTransaction, so callers must not run both at once
     * if they need to tell the results apart.
     */
    fun loadDepositTransaction(address: Address, amount: BigDecimal, symbol: String) {
        getYearnDepositTransaction.execute(GetYearnDepositTransaction.Params(address, amount, symbol)) {
            it.either(
                { failure ->
                    MewLog.d(TAG, "Cannot get transaction")
                    getTransactionData.postValue(null)
                },
                { status ->
                    MewLog.d(TAG, "Transaction retrieved")
                    getTransactionData.postValue(status)
                }
            )
        }
    }

    fun loadNonce(address: Address) {
        // A nonce failure posts null without logging anything.
        getNonce.execute(GetNonce.Params(address)) {
            it.either(
                { failure -> getNonceData.postValue(null) },
                { status -> getNonceData.postValue(status) }
            )
        }
    }

    /**
     * Posts into the same getTransactionData as loadDepositTransaction, even though it uses the
     * withdraw interactor.
     */
    fun loadWithdrawTransaction(address: Address, amount: BigDecimal, symbol: String) {
        getYearnWithdrawTransaction.execute(GetYearnWithdrawTransaction.Params(address, amount, symbol)) {
            it.either(
                { failure ->
                    MewLog.d(TAG, "Cannot get transaction")
                    getTransactionData.postValue(null)
                },
                { status ->
                    MewLog.d(TAG, "Transaction retrieved")
                    getTransactionData.postValue(status)
                }
            )
        }
    }
}
