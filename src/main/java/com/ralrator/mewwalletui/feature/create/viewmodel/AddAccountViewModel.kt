/*
 * Adds one more wallet account and reports the outcome through onCreateFinishedData. createWallet
 * picks the flow from the persisted network type: SOLANA goes to the Solana interactor, and any
 * other type goes to the EVM one. Both flows first fetch the next wallet index asynchronously,
 * then start the interactor with that index. Success is posted from each interactor's
 * address-generated listener. The completion callback posts only failures, and on the EVM side it
 * also runs the index-caching step.
 */
package com.ralrator.mewwalletui.feature.create.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.NetworkType
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.viewmodel.ErrorWrapper
import com.ralrator.mewwalletui.core.util.InteractorUtils
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.create.interactor.CreateWallet
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.solana.interactor.CreateSolanaWallet

class AddAccountViewModel(application: Application) : AnalyticsViewModel(application) {
    private val createWallet = CreateWallet(viewModelScope)
    private val createSolanaWallet = CreateSolanaWallet(viewModelScope)

    /**
     * Holds either a success wrapping the GenerateResult or an error wrapping the failure's
     * throwable; postValue can be called from any thread, unlike setValue.
     */
    var onCreateFinishedData = MutableLiveData<ErrorWrapper<GenerateResult>>()

    private fun launchEvmWalletCreation(context: Context, username: String, encryptHelper: BaseEncryptHelper?, nextWalletIndex: Int) {
        // The listener is set before execute, and each call replaces the previous listener on the
        // shared interactor.
        createWallet.onAddressGeneratedListener = { generateResult ->
            onEvmWalletGenerated(generateResult)
        }

        createWallet.execute(
            CreateWallet.Params(
                context,
                nextWalletIndex,
                username,
                encryptHelper,
            ),
        ) { result ->
            result.either(::onEvmWalletFailed, ::cacheWalletIndexForSamsung)
        }
    }

    private fun onEvmWalletGenerated(generateResult: GenerateResult) {
        MewLog.d("AddAccountViewModel", "Address generated")
        onCreateFinishedData.postValue(ErrorWrapper.createSuccess(generateResult))
    }

    private fun onEvmWalletFailed(failure: Failure) {
        onCreateFinishedData.postValue(ErrorWrapper.createError(failure.throwable))
    }

    private fun launchSolanaWalletCreation(username: String, encryptHelper: BaseEncryptHelper, nextWalletIndex: Int) {
        createSolanaWallet.onAddressGeneratedListener = { generateResult ->
            onSolanaWalletGenerated(generateResult)
        }
        createSolanaWallet.execute(
            CreateSolanaWallet.Params(
                nextWalletIndex,
                username,
                encryptHelper,
            ),
        ) { result ->
            onSolanaWalletResult(result)
        }
    }

    /**
     * Only the Left side is handled, and a Right result posts nothing because the
     * address-generated listener reports success.
     */
    private fun onSolanaWalletResult(result: Either<Failure, GenerateResult>) {
        result.leftOrNull?.let { failure ->
            onCreateFinishedData.postValue(ErrorWrapper.createError(failure.throwable))
        }
    }

    private fun onSolanaWalletGenerated(generateResult: GenerateResult) {
        MewLog.d("AddAccountViewModel", "Address generated")
        onCreateFinishedData.postValue(ErrorWrapper.createSuccess(generateResult))
    }

    private fun cacheWalletIndexForSamsung(generateResult: GenerateResult) {
        // The generateResult argument is unused; it is there only so this function fits the
        // right-hand branch of either.
        InteractorUtils.cacheNextWalletIndexForSamsung(viewModelScope)
    }

    /**
     * Unlike the EVM path, this one needs a non-null encryptHelper.
     */
    private fun createSolanaWallet(encryptHelper: BaseEncryptHelper, name: String) {
        InteractorUtils.getNextWalletIndex(viewModelScope) {
            launchSolanaWalletCreation(name, encryptHelper, it)
        }
    }

    fun createEvmWallet(encryptHelper: BaseEncryptHelper?, name: String) {
        val application = getApplication<Application>()
        InteractorUtils.getNextWalletIndex(viewModelScope) { nextWalletIndex ->
            launchEvmWalletCreation(application, name, encryptHelper, nextWalletIndex)
        }
    }

    fun createWallet(encryptHelper: BaseEncryptHelper, name: String) {
        // The persisted setting is read when this is called, so the flow follows whichever network
        // is selected at that moment.
        if (Preferences.persistent.blockchain.networkType == NetworkType.SOLANA) {
            createSolanaWallet(encryptHelper, name)
        } else {
            createEvmWallet(encryptHelper, name)
        }
    }
}
