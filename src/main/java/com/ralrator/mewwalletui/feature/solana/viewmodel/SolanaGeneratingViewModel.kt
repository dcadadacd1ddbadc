package com.ralrator.mewwalletui.feature.solana.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.solana.interactor.CreateSolanaWallet

class SolanaGeneratingViewModel(application: Application) : AndroidViewModel(application) {
    private val createWallet = CreateSolanaWallet(viewModelScope)

    var createWalletData = MutableLiveData<GenerateResult?>()

    // Account indexes still waiting to be created, processed one at a time
    private val queue = ArrayList<Int>()

    // Last account created in the current mnemonic run; null while none has succeeded
    private var lastCreated: GenerateResult? = null

    /**
     * Indexes must not be empty, since last() throws on an empty list. They are created one after
     * another, starting from the end of the list.
     */
    fun createWallet(
        encryptHelper: BaseEncryptHelper, mnemonic: List<String>, indexes: List<Int>
    ) {
        queue.addAll(indexes)
        createWallet(encryptHelper, mnemonic, queue.last())
    }

    fun createWallet(
        encryptHelper: BaseEncryptHelper, mnemonic: List<String>, index: Int
    ) {
        val firstName = getApplication<Application>().getString(R.string.create_solana_default_name)
        // Display names are one-based: index 0 becomes the default name followed by " 1".
        val name = "$firstName ${index + 1}"
        createWallet.execute(CreateSolanaWallet.Params(index, name, encryptHelper, mnemonic)) {
            // Removes by value, not by position. With duplicate indexes, only the first match goes
            // per run. The last successful result is posted, or null if every creation failed.
            queue.remove(index)
            it.rightOrNull?.let { created -> lastCreated = created }
            if (queue.isEmpty()) {
                val data = lastCreated
                lastCreated = null
                createWalletData.postValue(data)
            } else {
                createWallet(encryptHelper, mnemonic, queue.last())
            }
        }
    }

    /**
     * Private-key import always uses account index 0. An empty name falls back to the default name
     * with no number.
     */
    fun createWallet(
        encryptHelper: BaseEncryptHelper, privateKey: String, name: String
    ) {
        val defaultName = getApplication<Application>().getString(R.string.create_solana_default_name)
        val walletName = name.ifEmpty { defaultName }

        createWallet.execute(CreateSolanaWallet.Params(0, walletName, encryptHelper, privateKey)) {
            handleWalletCreated(it)
        }
    }

    private fun handleWalletCreated(result: Either<Failure, GenerateResult>) {
        // Posts null on failure, as the mnemonic path does.
        createWalletData.postValue(result.rightOrNull)
    }
}
