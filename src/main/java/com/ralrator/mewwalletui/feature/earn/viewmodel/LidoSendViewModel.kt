/*
 * Extends YearnSendViewModel with one step that records a sent lido transaction by its hash.
 * saveLidoHistoryData receives true once the save call completes, because the callback does not
 * inspect the result.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletui.feature.earn.interactor.lido.SaveLidoTransaction

class LidoSendViewModel(application: Application) : YearnSendViewModel(application) {

    private val saveLidoTransaction = SaveLidoTransaction(viewModelScope)

    var saveLidoHistoryData: MutableLiveData<Boolean> = MutableLiveData()

    fun saveLidoHistory(txHash: String) {
        saveLidoTransaction.execute(SaveLidoTransaction.Params(txHash)) {
            saveLidoHistoryData.postValue(true)
        }
    }
}
