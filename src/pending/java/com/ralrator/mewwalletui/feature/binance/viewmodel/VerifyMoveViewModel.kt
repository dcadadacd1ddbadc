/*
 * Reads the cached balance of one contract on a given blockchain and saves a Binance transfer
 * record. Balances are posted to getPrimaryBalancesData, which is inherited from
 * BaseBinanceViewModel, while the save reports through saveMoveData.
 */
package com.ralrator.mewwalletui.feature.binance.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.binance.interactor.SaveBinanceTransfer
import com.ralrator.mewwalletui.feature.send.interactor.GetCachedAssetBalances

class VerifyMoveViewModel(application: Application) : BaseBinanceViewModel(application) {

    var saveMoveData = MutableLiveData<Boolean?>()

    private val saveBinanceMove = SaveBinanceTransfer(viewModelScope)
    private val getCachedBalance = GetCachedAssetBalances(viewModelScope)

    fun getCachedBalance(blockchain: Blockchain, address: Address, contract: Address) {
        // The loaded list is posted as ExtBalanceInfo without removing hidden tokens.
        getCachedBalance.execute(GetCachedAssetBalances.Params(blockchain, address, contract)) { it.either(::onCachedBalanceFailure,
                ::onCachedBalancesLoaded) }
    }

    fun saveBinanceMove(data: BinanceStatus){
        // The callback ignores the interactor result and always posts true, whatever the outcome
        // of the save.
        saveBinanceMove.execute(SaveBinanceTransfer.Params(data)){
            onSaveBinanceMoveResult()
        }
    }

    /**
     * A failed cache read is posted as an empty list rather than null.
     */
    private fun onCachedBalanceFailure(failure: Failure) = getPrimaryBalancesData.postValue(emptyList())

    private fun onCachedBalancesLoaded(balances: List<ExtBalanceInfo>) = getPrimaryBalancesData.postValue(balances)

    private fun onSaveBinanceMoveResult() = saveMoveData.postValue(true)
}
