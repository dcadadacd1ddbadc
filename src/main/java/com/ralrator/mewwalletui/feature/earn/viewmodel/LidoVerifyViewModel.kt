/*
 * Adds to FeeViewModel the two lookups that the lido verify step uses: the nonce for an address,
 * and the transaction result for staking a given amount. Each lookup posts to its own LiveData,
 * where null stands for failure. Observers must therefore treat null as an error, not as an empty
 * value.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.api.lido.LidoTransactionResult
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.earn.interactor.lido.SubmitLido
import com.ralrator.mewwalletui.feature.send.interactor.GetNonce
import com.ralrator.mewwalletui.feature.send.viewmodel.FeeViewModel
import java.math.BigDecimal
import java.math.BigInteger

class LidoVerifyViewModel(application: Application) : FeeViewModel(application) {

    private val submitLido: SubmitLido = SubmitLido(viewModelScope)

    private val getNonce = GetNonce(viewModelScope)

    var getTransactionData: MutableLiveData<LidoTransactionResult?> = MutableLiveData()
    var getNonceData: MutableLiveData<BigInteger?> = MutableLiveData()

    fun loadNonce(address: Address) {
        getNonce.execute(GetNonce.Params(address)) {
            it.either({
                getNonceData.postValue(null)
            }, {
                getNonceData.postValue(it)
            })
        }
    }

    /**
     * The failure is only logged, and observers receive just null, so they cannot tell what caused
     * it.
     */
    fun submitLido(address: Address, amount: BigDecimal) {
        submitLido.execute(SubmitLido.Params(address, amount)) {
            it.either({
                MewLog.d("LidoVerifyViewModel", "Cannot get transactions")
                getTransactionData.postValue(null)
            }, {
                MewLog.d("LidoVerifyViewModel", "Transaction retrieved")
                getTransactionData.postValue(it)
            })
        }
    }
}
