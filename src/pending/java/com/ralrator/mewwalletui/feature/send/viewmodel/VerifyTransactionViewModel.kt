package com.ralrator.mewwalletui.feature.send.viewmodel

import android.app.Application
import android.util.Base64

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.SolanaAccountsResponse
import com.ralrator.mewwalletbl.data.SolanaLatestBlockhashResponse
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.core.data.SolParamsConfig
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.send.interactor.GetLatestBlockhash
import com.ralrator.mewwalletui.feature.send.interactor.GetNonce
import com.ralrator.mewwalletui.feature.send.interactor.SaveTransaction
import com.ralrator.mewwalletui.feature.send.interactor.SendRawTransaction
import com.ralrator.mewwalletui.feature.send.interactor.SolGetAccountInfo
import com.ralrator.mewwalletui.feature.send.interactor.SolSaveTransaction
import com.ralrator.mewwalletui.feature.send.interactor.SolSendTransaction

import java.math.BigDecimal
import java.math.BigInteger

open class VerifyTransactionViewModel(application: Application) : AnalyticsViewModel(application) {

    /**
     * Use cases run in viewModelScope, so their work is cancelled and no callback fires once the
     * ViewModel is cleared.
     */
    private val getNonce = GetNonce(viewModelScope)
    private val getLatestBlockhash = GetLatestBlockhash(viewModelScope)
    private val solGetAccountInfo = SolGetAccountInfo(viewModelScope)
    private val sol_sendTransaction = SolSendTransaction(viewModelScope)
    private val sendRawTransaction = SendRawTransaction(viewModelScope)
    private val saveTransaction = SaveTransaction(viewModelScope)
    private val solSaveTransaction = SolSaveTransaction(viewModelScope)

    var getNonceData = MutableLiveData<BigInteger>()
    var sol_getLatestBlockhashData = MutableLiveData<String>()
    var solAccountInfoData = MutableLiveData<SolanaAccountsResponse>()
    var sol_sendTransactionData = MutableLiveData<String>()
    var sendRawTransactionData= MutableLiveData<String>()
    /**
     * Shared by the ETH and Solana saves. Only true or false is kept, and the Failure is dropped.
     */
    var saveTransactionData = MutableLiveData<Boolean>()
    /**
     * Shared by nonce, blockhash and both send calls: each success posts null here to clear an
     * earlier error, so observers must treat null as "no error". The save calls never touch it.
     */
    var failureData = MutableLiveData<Failure>()
    var whiteListResult = MutableLiveData<Boolean>()

    fun sol_saveTransaction(
        txHash: String,
        from: Address,
        to: Address,
        amount: BigDecimal,
        balanceInfo: BalanceInfo
    ) {
        solSaveTransaction.execute(
            SolSaveTransaction.Params(
                txHash,
                from,
                to,
                amount,
                balanceInfo
            )
        ) { it.either(::onSolSaveTransactionFailure, ::onSolSaveTransactionSuccess) }
    }

    fun sol_sendTransaction(hash: ByteArray) {
        // The signed transaction goes out base64-encoded, followed by the request config
        sol_sendTransaction.execute(
            SolSendTransaction.Params(
                listOf(Base64.encodeToString(hash, Base64.NO_WRAP), SolParamsConfig()),
                Preferences.getPersistent().getBlockchain()
            )
        ) {
            it.either(::onSolSendTransactionFailure, ::onSolSendTransactionHash)
        }
    }

    fun saveTransaction(
        transaction: Transaction,
        txHash: String,
        amount: BigDecimal,
        balanceInfo: BalanceInfo,
        contact: Address
    ) {
        saveTransaction.execute(
            SaveTransaction.Params(
                transaction,
                txHash,
                amount,
                balanceInfo,
                contact
            )
        ) { it.either(::onSaveTransactionFailure, ::onSaveTransactionSuccess) }
    }

    fun sendRawTransaction(hash: ByteArray?){
        sendRawTransaction.execute(
            SendRawTransaction.Params(
                hash
            )
        ){ it.either(::onSendRawTransactionFailure, ::onSendRawTransactionHash) }
    }

    fun loadNonce(address: Address) {
        getNonce.execute(
            GetNonce.Params(
                address
            )
        ) { it.either(::onNonceFailure, ::onNonceLoaded) }
    }

    fun loadLatestBlockhash() {
        getLatestBlockhash.execute(GetLatestBlockhash.Params())
        { it.either(::onLatestBlockhashFailure, ::onLatestBlockhashLoaded) }
    }

    private fun onNonceLoaded(it: BigInteger) {
        getNonceData.postValue(it)
        // postValue hands off to the main thread, and only the last pending value reaches
        // observers. This null clear can't hide the nonce posted just before, because the two
        // values go to different LiveData objects.
        failureData.postValue(null)
    }

    private fun onNonceFailure(it: Failure) {
        // Data is cleared before the failure is posted, so a data observer can see null before the
        // failure arrives.
        getNonceData.postValue(null)
        failureData.postValue(it)
    }

    private fun onLatestBlockhashLoaded(it: SolanaLatestBlockhashResponse) {
        failureData.postValue(null)
        // Only the blockhash string is passed on. The rest of the response is dropped.
        sol_getLatestBlockhashData.postValue(it.value.blockhash)
    }

    private fun onLatestBlockhashFailure(it: Failure) {
        sol_getLatestBlockhashData.postValue(null)
        failureData.postValue(it)
    }

    private fun onSaveTransactionSuccess(it: Boolean) {
        saveTransactionData.postValue(true)
    }

    private fun onSaveTransactionFailure(it: Failure) {
        saveTransactionData.postValue(false)
    }

    private fun onSolSaveTransactionFailure(it: Failure) {
        saveTransactionData.postValue(false)
    }

    private fun onSolSaveTransactionSuccess(it: Boolean) {
        saveTransactionData.postValue(true)
    }

    private fun onSolSendTransactionFailure(it: Failure) {
        failureData.postValue(it)
        sol_sendTransactionData.postValue(null)
    }

    private fun onSolSendTransactionHash(it: String) {
        failureData.postValue(null)
        sol_sendTransactionData.postValue(it)
    }

    private fun onSendRawTransactionFailure(it: Failure) {
        sendRawTransactionData.postValue(null)
        failureData.postValue(it)
    }

    private fun onSendRawTransactionHash(it: String) {
        sendRawTransactionData.postValue(it)
        failureData.postValue(null)
    }
}
