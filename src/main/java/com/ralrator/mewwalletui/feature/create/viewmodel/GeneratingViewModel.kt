/*
 * Drives wallet generation and wallet reset, each through an interactor bound to viewModelScope,
 * and exposes the results as LiveData. createWallet fetches the next index and creates an EVM
 * wallet, optionally from a given mnemonic, while createSolanaWallet always uses index 0.
 * resetAndCreateWallet chains a reset, a one-second delay on the main looper, and then
 * createWallet, and a failed reset stops the chain. Results are posted as nullable values or
 * booleans rather than error wrappers, so observers see null or false on failure but not the
 * failure itself.
 */
package com.ralrator.mewwalletui.feature.create.viewmodel

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.InteractorUtils
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.create.interactor.CreateWallet
import com.ralrator.mewwalletui.feature.create.interactor.ResetWallet
import com.ralrator.mewwalletui.feature.main.interactor.GetIntercomHash
import com.ralrator.mewwalletui.feature.main.interactor.SendEmail
import com.ralrator.mewwalletui.feature.main.util.IntercomUtils
import com.ralrator.mewwalletui.feature.main.viewmodel.BaseTokensBalancesViewModel
import com.ralrator.mewwalletui.feature.solana.interactor.CreateSolanaWallet

class GeneratingViewModel(application: Application) : BaseTokensBalancesViewModel(application) {
    private val createWallet = CreateWallet(viewModelScope)
    private val createSolanaWallet = CreateSolanaWallet(viewModelScope)
    private val resetWallet = ResetWallet(viewModelScope)
    private val getIntercomHash = GetIntercomHash(viewModelScope)
    private val sendEmail = SendEmail(viewModelScope)

    /**
     * Receives the created result on success and null on failure, because onCreateWalletResult
     * posts rightOrNull.
     */
    var createWalletData = MutableLiveData<GenerateResult>()
    /**
     * Same rule as createWalletData: null is posted when Solana creation fails.
     */
    var createSolanaWalletData = MutableLiveData<GenerateResult>()
    /**
     * Set to false after a failed reset from either entry point. It is set to true only when
     * resetWallet succeeds, since a successful resetAndCreateWallet goes on to creation instead of
     * posting true.
     */
    var onWalletResetData = MutableLiveData<Boolean>()

    private fun onCreateWalletResult(result: Either<Failure, GenerateResult>) {
        createWalletData.postValue(result.rightOrNull)
    }

    private fun onCreateSolanaWalletResult(result: Either<Failure, GenerateResult>) {
        createSolanaWalletData.postValue(result.rightOrNull)
    }

    private fun handleResetWalletResult(encryptHelper: BaseEncryptHelper, mnemonic: List<String>?, result: Either<Failure, Any>) {
        // A failed reset is logged and posts false to onWalletResetData, so no creation follows.
        result.either(::logResetWalletFailure, { scheduleCreateWalletAfterReset(encryptHelper, mnemonic, it) })
    }

    /**
     * Waits 1000 ms on the main looper before creating the wallet; the result argument is unused.
     */
    private fun scheduleCreateWalletAfterReset(encryptHelper: BaseEncryptHelper, mnemonic: List<String>?, result: Any) {
        Handler(Looper.getMainLooper()).postDelayed({
            createWalletAfterReset(encryptHelper, mnemonic)
        }, 1000)
    }

    private fun createWalletAfterReset(encryptHelper: BaseEncryptHelper, mnemonic: List<String>?) {
        // No name is passed, so the new wallet gets the default username.
        createWallet(encryptHelper, mnemonic)
    }

    private fun logResetWalletFailure(failure: Failure) {
        MewLog.d("GeneratingViewModel", "Cannot reset wallet")
        onWalletResetData.postValue(false)
    }

    private fun onIntercomHashResult(result: Either<*, *>) {
        // The hash result is not used here
    }

    fun createWallet(encryptHelper: BaseEncryptHelper, mnemonic: List<String>? = null, name: String? = null) {
        val application = getApplication<Application>()
        // orEmpty maps a null name to an empty one, which ifEmpty then replaces, so both null and
        // empty names fall back to this default.
        val defaultUsername = application.getString(R.string.create_wallet_default_name)
        InteractorUtils.getNextWalletIndex(viewModelScope) { nextWalletIndex ->
            createWallet.execute(
                CreateWallet.Params(
                    application,
                    nextWalletIndex,
                    name.orEmpty().ifEmpty { defaultUsername },
                    encryptHelper,
                    mnemonic,
                ),
            ) { result ->
                onCreateWalletResult(result)
            }
        }
    }

    fun createSolanaWallet(encryptHelper: BaseEncryptHelper) {
        // Always uses wallet index 0 rather than fetching the next index, and names the wallet
        // with the Solana default string.
        createSolanaWallet.execute(
            CreateSolanaWallet.Params(
                0,
                getApplication<Application>().getString(R.string.create_solana_default_name),
                encryptHelper,
            ),
        ) { result: Either<Failure, GenerateResult> ->
            onCreateSolanaWalletResult(result)
        }
    }

    /**
     * The mnemonic is held in the callback and handed unchanged to createWallet only after the
     * reset succeeds.
     */
    fun resetAndCreateWallet(encryptHelper: BaseEncryptHelper, mnemonic: List<String>? = null) {
        resetWallet.execute(ResetWallet.Params(getApplication<Application>())) { result ->
            handleResetWalletResult(encryptHelper, mnemonic, result)
        }
    }

    /**
     * Unlike resetAndCreateWallet, this reports success as true and creates nothing afterwards.
     */
    fun resetWallet() {
        resetWallet.execute(ResetWallet.Params(getApplication<Application>())) { result ->
            onResetWalletResult(result)
        }
    }

    private fun onResetWalletResult(result: Either<Failure, Any>) {
        result.either(::onResetWalletFailed, ::onResetWalletSucceeded)
    }

    private fun onResetWalletFailed(failure: Failure) {
        onWalletResetData.postValue(false)
    }

    private fun onResetWalletSucceeded(result: Any) {
        onWalletResetData.postValue(true)
    }

    fun getIntercomHash(context: Context) {
        val userId = IntercomUtils.getOriginalUserId()
        // Does nothing when there is no user id; otherwise it requests the hash, and the handler
        // above ignores the result.
        userId?.let {
            getIntercomHash.execute(
                GetIntercomHash.Params(
                    context,
                    it,
                ),
            ) { result ->
                onIntercomHashResult(result)
            }
        }
    }

    /**
     * Delegates to the SendEmail interactor, which passes its Boolean outcome to callback.
     */
    fun sendEmail(email: String, callback: (Boolean) -> Unit) {
        sendEmail.send(email, callback)
    }
}
