/*
 * Refreshes token balances for a list of addresses one at a time. It publishes a bus event after
 * each address and a final result once the list is drained. updateBalances resets the shared state
 * and starts the chain. loadBalance loads the head of the queue, and its callback calls next,
 * which removes that address and either loads the following one or posts completion. A batch
 * counter lets a newer call supersede callbacks still pending from an older one.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.util.bus.BusEvent
import com.ralrator.mewwalletui.core.util.bus.LiveDataBus
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.ErrorLiveData
import com.ralrator.mewwalletui.feature.send.interactor.LoadBalance

open class BaseTokensBalancesViewModel(application: Application) :
    AnalyticsViewModel(application) {
    private val loadBalance = LoadBalance(viewModelScope)
    var updateBalanceData = ErrorLiveData<Blockchain>()

    /**
     * Addresses still to load, with the head being the one in flight. Only updateBalances fills it
     * and only next shrinks it.
     */
    private var queueBalance = mutableListOf<Address>()
    private var forced: Boolean = false
    /**
     * Set when any address in the current batch fails. It is reported only if the batch was
     * forced.
     */
    private var hasError: Boolean = false
    private var batch = 0

    //region private
    private fun loadBalance(blockchain: Blockchain) {
        // Captured so the callback can tell whether it still belongs to the current batch.
        val currentBatch = batch
        // An empty queue starts nothing, so updateBalances with an empty list posts no result and
        // publishes no event.
        queueBalance.firstOrNull()?.let { address ->
            loadBalance.execute(LoadBalance.Params(blockchain, address)) {
                // A result from a batch that updateBalances has since replaced is ignored.
                if (currentBatch == batch) it.either(
                    {
                        MewLog.d("BaseTokensBalancesViewModel", "Cannot load balance, return null")
                        hasError = true
                        // A failed address still advances the queue, so one error does not stall
                        // the rest.
                        next(blockchain, address)
                    },
                    {
                        MewLog.d("BaseTokensBalancesViewModel", "Balance loaded: " + address.address)
                        next(blockchain, address)
                    },
                ) else Unit
            }
        }
    }

    // Drops the finished address and loads the next one, or reports completion when the queue is empty
    @Synchronized
    private fun next(blockchain: Blockchain, address: Address) {
        // remove drops only the first match, so an address listed twice is loaded once per
        // occurrence.
        queueBalance.remove(address)
        queueBalance.firstOrNull()?.let {
            LiveDataBus.publish(BusEvent.BALANCE_UPDATED)
            loadBalance(blockchain)
        } ?: let {
            LiveDataBus.publish(BusEvent.BALANCE_UPDATED)
            // For example, a forced refresh where one of three addresses failed posts true, while
            // a non-forced refresh posts false even with failures.
            updateBalanceData.post(blockchain, forced && hasError)
        }
    }
    //endregion

    fun updateBalances(
        list: List<Address>,
        blockchain: Blockchain = Preferences.persistent.blockchain,
        forced: Boolean = false,
    ) {
        this.forced = forced
        hasError = false
        // The batch is bumped before the queue is replaced, so a late callback from the old batch
        // cannot call next on the new queue.
        batch++
        queueBalance.clear()
        queueBalance.addAll(list)
        loadBalance(blockchain)
    }
}
