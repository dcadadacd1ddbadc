package com.ralrator.mewwalletui.feature.account.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.data.RefreshebleData
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.account.interactor.GetTransactionHistory
import com.ralrator.mewwalletui.feature.binance.interactor.GetCurrencyAndRate
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.main.interactor.LoadTransactionHistory
import com.ralrator.mewwalletui.feature.main.interactor.SaveTransactionHistory

import java.math.BigDecimal

class TransactionViewModel(application: Application) : AnalyticsViewModel(application) {

    var getTxnInfoData = MutableLiveData<RefreshebleData<List<TxnInfo>>>()
    val currencyAndRateData = MutableLiveData<Pair<AppCurrency, BigDecimal>>()

    private val getTransactionHistory = GetTransactionHistory(viewModelScope)
    private val loadTransactionHistory = LoadTransactionHistory(viewModelScope)
    private val updateTransactionHistory = SaveTransactionHistory(viewModelScope)
    private val getCurrencyAndRate = GetCurrencyAndRate(viewModelScope)

    /**
     * Observers always get a value: a failed cache read posts an empty list instead of nothing.
     * isFresh tells them whether a network load has already finished.
     */
    private fun getCachedHistory(address: Address, isFresh: Boolean) {
        getTransactionHistory.execute(GetTransactionHistory.Params(address)) {
            it.either({ failure -> handleCachedHistoryFailure(failure, isFresh) }) { transactions ->
                handleCachedResult(transactions, isFresh)
            }
        }
    }

    fun loadCurrencyAndRate() {
        getCurrencyAndRate.execute(GetCurrencyAndRate.Params()) {
            it.either(::handleCurrencyAndRateFailure, ::handleCurrencyAndRatePair)
        }
    }

    // Cached history is shown first; loaded history is saved and then read back from the cache.
    fun loadTransactionHistory(address: Address) {
        getCachedHistory(address, false)

        // Runs alongside the cached read above. Either outcome ends in a second cache read flagged
        // fresh, so observers can get a stale post and then a fresh one.
        loadTransactionHistory.execute(LoadTransactionHistory.Params(address)) {
            it.either({ failure -> handleTransactionHistoryFailure(address, failure) }) { transactions ->
                handleTransactionHistory(address, transactions)
            }
        }
    }

    private fun handleCachedHistoryFailure(failure: Failure, isFresh: Boolean) {
        MewLog.d(TAG, "Cannot get transactions from cache, return zero")
        getTxnInfoData.postValue(RefreshebleData(emptyList(), isFresh))
    }

    private fun handleCachedResult(transactions: List<TxnInfo>, isFresh: Boolean) {
        MewLog.d(TAG, "Cached transactions: ${transactions.size}")
        getTxnInfoData.postValue(RefreshebleData<List<TxnInfo>>(transactions, isFresh))
    }

    private fun handleTransactionHistoryFailure(address: Address, failure: Failure) {
        MewLog.d(TAG, "Cannot load transactions, return null")
        // A failed load still posts a fresh-flagged cache read. This signals that loading is over,
        // though the data may be old.
        getCachedHistory(address = address, isFresh = true)
    }

    private fun handleTransactionHistory(address: Address, transactions: List<com.ralrator.mewwalletbl.data.api.Transaction>) {
        MewLog.d(TAG, "Loaded transactions: ${transactions.size}")
        // The save's result is ignored. The cache is read back with isFresh true whether or not
        // the save succeeded.
        updateTransactionHistory.execute(SaveTransactionHistory.Params(address, transactions)) {
            getCachedHistory(address = address, isFresh = true)
        }
    }

    private fun handleCurrencyAndRateFailure(failure: Failure) {
        MewLog.e(TAG, "loadCurrencyAndRate error: ${failure.throwable?.message}")
        // On failure, USD with a rate of one is posted so observers always receive a pair.
        val fiatCurrency = AppCurrency.USD
        val rateInBnb = BigDecimal.ONE
        currencyAndRateData.postValue(Pair(fiatCurrency, rateInBnb))
    }

    private fun handleCurrencyAndRatePair(pair: Pair<AppCurrency,BigDecimal>) {
        currencyAndRateData.postValue(pair)
    }

    companion object {
        private const val TAG = "TransactionViewModel"
    }
}
