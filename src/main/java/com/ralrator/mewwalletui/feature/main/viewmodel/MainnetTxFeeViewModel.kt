/*
 * Loads estimated transaction speeds for a list of hex-encoded gas prices. The estimates are
 * posted to getEstimatedData, or null when loading fails.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.data.api.EstimateTransactionSpeed
import com.ralrator.mewwalletui.feature.main.interactor.LoadEstimatedTransactionSpeed

class MainnetTxFeeViewModel(application: Application) : AndroidViewModel(application) {

    private val loadEstimatedTransactionSpeed = LoadEstimatedTransactionSpeed(viewModelScope)
    /**
     * Null means the last load failed; otherwise it holds the estimates returned for the requested
     * prices.
     */
    var getEstimatedData = MutableLiveData<List<EstimateTransactionSpeed>?>()

    /**
     * Each call posts one value, and whichever call completes last determines what observers see.
     */
    fun loadEstimatedTransactionSpeed(hexPrice: List<String>) {
        loadEstimatedTransactionSpeed.execute(
            LoadEstimatedTransactionSpeed.Params(
                hexPrice
            )
        ) {
            it.either(
                { getEstimatedData.postValue(null) },
                { getEstimatedData.postValue(it) },
            )
        }
    }
}
