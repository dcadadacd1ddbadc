/*
 * Backs the staking confirmation step on top of FeeViewModel's fee handling. It loads a nonce,
 * submits a signed transaction, and stores the stake and the transaction record. Each operation
 * has its own interactor and LiveData and can be started on its own. Failures reach observers as
 * null for the nonce and submit response, or as false for the two save flags. Submission can be
 * bypassed by a preference, in which case a locally built response is posted instead of a network
 * result.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Contact
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.staked.StakedStatus
import com.ralrator.mewwalletbl.data.staked.StakedSubmitTransactionResponse
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.feature.earn.interactor.SaveStake
import com.ralrator.mewwalletui.feature.earn.interactor.SubmitTransaction
import com.ralrator.mewwalletui.feature.send.interactor.GetNonce
import com.ralrator.mewwalletui.feature.send.interactor.SaveTransaction
import com.ralrator.mewwalletui.feature.send.viewmodel.FeeViewModel
import java.math.BigDecimal
import java.math.BigInteger

class VerifyStakingViewModel(application: Application) : FeeViewModel(application) {

    private val saveStake: SaveStake = SaveStake(viewModelScope)
    private val getNonce: GetNonce = GetNonce(viewModelScope)
    private val saveTransaction: SaveTransaction = SaveTransaction(viewModelScope)
    private val submitTransaction: SubmitTransaction = SubmitTransaction(viewModelScope)

    /**
     * Null is posted here when the nonce cannot be loaded.
     */
    var getNonceData = MutableLiveData<BigInteger>()
    /**
     * Gets null when there is no signed transaction or submission fails, and a real or locally
     * built response otherwise.
     */
    var submitTransactionData = MutableLiveData<StakedSubmitTransactionResponse>()
    var saveTransactionData = MutableLiveData<Boolean>()
    var saveStakeResult = MutableLiveData<Boolean>()

    fun loadNonce(address: Address) {
        getNonce.execute(GetNonce.Params(address)) { it.either(::onNonceFailed, ::onNonceLoaded) }
    }

    fun saveStake(
        uuid: String,
        txHash: String,
        address: Address,
        amount: BigDecimal,
        price: BigDecimal
    ) {
        saveStake.execute(SaveStake.Params(uuid, txHash, address, amount, price), ::onSaveStakeResult)
    }

    fun saveTransaction(transaction: Transaction,
                        txHash: String,
                        amount: BigInteger,
                        balanceInfo: BalanceInfo,
                        contact: Contact) {
        saveTransaction.execute(SaveTransaction.Params(transaction, txHash, amount, balanceInfo, contact), ::onSaveTransactionResult)
    }

    /**
     * Picks one of three paths: a null signed transaction posts null at once, an enabled
     * preference submits through the interactor, and a disabled one posts a CREATED response with
     * the current time in milliseconds as text in its last field.
     */
    fun submitTransaction(address: Address, uuid: String, signedTransaction: ByteArray?) {
        if (signedTransaction == null) {
            // Returning here means the interactor is never called without signed bytes, and
            // observers see the same null as a failed submission.
            submitTransactionData.postValue(null)
            return
        } else if (!Preferences.main.isStakedTransactionDisabled()) {
            submitTransaction.execute(SubmitTransaction.Params(address, uuid, signedTransaction), ::onSubmitTransactionResult)
        } else {
            // Submission disabled: report a locally created response instead
            submitTransactionData.postValue(
                StakedSubmitTransactionResponse(
                    address,
                    uuid,
                    StakedStatus.CREATED,
                    System.currentTimeMillis().toString()
                )
            )
        }
    }

    private fun onNonceFailed(failure: Failure) = getNonceData.postValue(null)
    private fun onNonceLoaded(it: BigInteger) = getNonceData.postValue(it)

    private fun onSaveStakeResult(result: Either<Failure, Boolean>) {
        result.either(::onSaveStakeFailure, ::onSaveStakeSuccess)
    }

    private fun onSaveStakeFailure(failure: Failure) {
        saveStakeResult.postValue(false)
    }

    /**
     * Any success posts true; the saved flag returned by the interactor is not read.
     */
    private fun onSaveStakeSuccess(saved: Boolean) {
        saveStakeResult.postValue(true)
    }

    private fun onSaveTransactionResult(result: Either<Failure, Boolean>) {
        result.either(::onSaveTransactionFailure, ::onSaveTransactionSuccess)
    }

    /**
     * As with the stake save, a success posts true without looking at the returned flag.
     */
    private fun onSaveTransactionSuccess(saved: Boolean) {
        saveTransactionData.postValue(true)
    }

    private fun onSaveTransactionFailure(failure: Failure) {
        saveTransactionData.postValue(false)
    }

    private fun onSubmitTransactionResult(result: Either<Failure, StakedSubmitTransactionResponse>) {
        result.either(::onSubmitTransactionFailure, ::onSubmitTransactionLoaded)
    }

    private fun onSubmitTransactionFailure(failure: Failure) {
        submitTransactionData.postValue(null)
    }

    private fun onSubmitTransactionLoaded(response: StakedSubmitTransactionResponse) {
        submitTransactionData.postValue(response)
    }

}
