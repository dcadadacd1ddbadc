/*
 * Runs background wallet checks from the lock screen through interactors. Signature and Eth2
 * checks report success only to the log, and their failures are discarded. Solana setup is a
 * chain: it loads the cached Solana accounts, then creates a wallet only when none came back.
 */
package com.ralrator.mewwalletui.feature.lock.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.lock.interactor.GenerateEth2Data
import com.ralrator.mewwalletui.feature.lock.interactor.SignAddresses
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedAccounts
import com.ralrator.mewwalletui.feature.solana.interactor.CreateSolanaWallet

class LockViewModel(application: Application) : AnalyticsViewModel(application) {

    /**
     * Each interactor receives viewModelScope, the scope that is cancelled when this view model is
     * cleared.
     */
    private val generateEth2Data: GenerateEth2Data = GenerateEth2Data(viewModelScope)
    private val signAddresses: SignAddresses = SignAddresses(viewModelScope)
    private val getCachedAccounts: GetCachedAccounts = GetCachedAccounts(viewModelScope)
    private val createSolanaWallet: CreateSolanaWallet = CreateSolanaWallet(viewModelScope)

    /**
     * The caller gets no result; the outcome only reaches onSignAddressesResult.
     */
    fun signAddresses(encryptHelper: BaseEncryptHelper) {
        signAddresses.execute(
                SignAddresses.Params(encryptHelper), ::onSignAddressesResult
        )
    }

    fun generateEth2Data(encryptHelper: BaseEncryptHelper) {
        generateEth2Data.execute(
                GenerateEth2Data.Params(encryptHelper), ::onEth2DataResult
        )
    }

    private fun onSignAddressesResult(result: Either<Failure, BaseInteractor.None>) {
        result.either(::ignoreSignAddressesFailure, ::onAddressesSigned)
    }

    /**
     * A failure is dropped here, so it leaves no trace in the log or the UI.
     */
    private fun ignoreSignAddressesFailure(failure: Failure) = Unit

    private fun onAddressesSigned(none: BaseInteractor.None) {
        MewLog.d(TAG, "Address signatures checked")
    }

    private fun onEth2DataResult(result: Either<Failure, BaseInteractor.None>) {
        result.either(::ignoreEth2DataFailure, ::onEth2DataChecked)
    }

    private fun ignoreEth2DataFailure(failure: Failure) = Unit

    private fun onEth2DataChecked(none: BaseInteractor.None) {
        MewLog.d(TAG, "Eth2 data checked")
    }

    fun createSolanaWallet(encryptHelper: BaseEncryptHelper) {
        // This runs only for the MEW storage type; any other type returns without loading.
        if (Preferences.main.storageType == KeysStorageType.MEW) {
            getCachedAccounts.execute(GetCachedAccounts.Params(Blockchain.SOLANA)) {
                // A failed load becomes null through rightOrNull, which the next step treats like
                // having no accounts.
                onSolanaWalletsLoaded(encryptHelper, it.rightOrNull)
            }
        }
    }

    private fun onSolanaWalletsLoaded(encryptHelper: BaseEncryptHelper, accounts: Collection<*>?) {
        when {
            // For example, null or an empty list leads to creation, while one or more cached
            // accounts does nothing.
            accounts.isNullOrEmpty() -> {
                val name = getApplication<Application>().getString(R.string.create_solana_default_name)
                createSolanaWallet.execute(CreateSolanaWallet.Params(0, name, encryptHelper), ::onSolanaWalletError)
            }
        }
    }

    private fun onSolanaWalletError(result: Either<Failure, Any>) {
        // This receives the whole result; the throwable comes from the failure, or is null when
        // the result is not a failure.
        MewLog.e(TAG, "Create Solana error", result.leftOrNull?.throwable)
    }

    private companion object {

        private const val TAG = "LockViewModel"
    }
}
