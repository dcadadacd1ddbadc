/*
 * Broadcasts signed 1inch Fusion swap payloads and reports the outcome through two LiveData
 * fields. On failure, getFailData gets true; on success, it gets false and the returned swap is
 * posted after it. updateSwapStatus writes the status with the current time. It then posts true to
 * getFailData whatever the interactor returns.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.exchange.interactor.UpdateSwapStatus
import com.ralrator.mewwalletui.feature.exchange.interactor.swap.fusion.BroadcastOneInchFusionSwap
import java.util.Date

class SwapOneInchFusionInitViewModel(application: Application) : AnalyticsViewModel(application) {

    var getSwapData: MutableLiveData<Swap> = MutableLiveData()
    var getFailData: MutableLiveData<Boolean> = MutableLiveData()

    private val broadcast = BroadcastOneInchFusionSwap(viewModelScope)
    private val updateSwapStatus = UpdateSwapStatus(viewModelScope)

    fun broadcast(swapId: Long, blockchain: Blockchain, address: Address, trade: SwapTrade, signed: List<ByteArray>) {
        broadcast.execute(BroadcastOneInchFusionSwap.Params(swapId, blockchain, address, trade, signed)) {
            it.either(
                    { failure ->
                        MewLog.e(TAG, "Swap Broadcast error: ${failure.throwable?.message}")
                        getFailData.postValue(true)
                    },
                    { swap ->
                        getFailData.postValue(false)
                        getSwapData.postValue(swap)
                    }
            )
        }
    }

    fun updateSwapStatus(swapId: Long, status: TransactionStatus) {
        updateSwapStatus.execute(UpdateSwapStatus.Params(swapId, status, Date())) {
            // The callback ignores the result, so every status update, successful or not, reaches
            // observers as a failure flag.
            getFailData.postValue(true)
        }
    }
}

/**
 * This top-level constant is private, so it is visible only inside this file.
 */
private const val TAG = "SwapOneInchFusionInitViewModel"
