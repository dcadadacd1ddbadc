/*
 * Limits balance refreshes to one request per blockchain every 15 seconds. The timestamps live in
 * a companion map, so all instances share them. observe must run before update, because update
 * reads a lateinit view model. The callback fires only for results from the last blockchain this
 * instance requested.
 */
package com.ralrator.mewwalletui.feature.main.util

import androidx.lifecycle.LifecycleOwner
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.feature.exchange.viewmodel.ErrorLiveData
import com.ralrator.mewwalletui.feature.main.viewmodel.BaseTokensBalancesViewModel

class BalanceUpdateHelper(
    private val callback: ((error: Boolean) -> Unit)? = null
) {
    companion object {
        /**
         * Filled with 0 for every Blockchain value, so the lookup in update never returns null.
         */
        private val lastRequestTime: MutableMap<Blockchain, Long> =
            Blockchain.values().associateBy({ it }, { 0L }).toMutableMap()

        /**
         * Resetting to 0 lets the next update for any chain go through.
         */
        fun clear() {
            lastRequestTime.forEach {
                lastRequestTime[it.key] = 0
            }
        }
    }

    private lateinit var viewModel: BaseTokensBalancesViewModel
    private var lastBlockchain: Blockchain? = null

    fun update(
        list: List<Address>,
        forced: Boolean = false,
        forcedBlockchain: Blockchain? = null
    ): Boolean {
        val usedBlockchain = forcedBlockchain ?: Preferences.persistent.blockchain
        val time = System.currentTimeMillis()

        // Example: a request at 100000 blocks unforced calls until after 115000; a call at 110000
        // returns false. forced skips the check but still records the time.
        if (forced || (time > lastRequestTime[usedBlockchain]!!.plus(15000))) {
            lastRequestTime[usedBlockchain] = time
            lastBlockchain = usedBlockchain
            val usedVM = viewModel
            usedVM.updateBalances(list, usedBlockchain, forced)
            return true
        }

        return false
    }

    fun update(address: Address, forced: Boolean = false): Boolean {
        return update(
            listOf(address),
            forced
        )
    }

    private fun onBalanceUpdated(result: ErrorLiveData.Data<Blockchain>) {
        if (lastBlockchain == result.getData()) {
            // Custom data that is not a Boolean is reported as false.
            callback?.invoke(result.getCustomData<Any?>() as? Boolean ?: false)
        }
    }

    fun observe(owner: LifecycleOwner, viewModel: BaseTokensBalancesViewModel) {
        this.viewModel = viewModel
        owner.observe(viewModel.updateBalanceData, ::onBalanceUpdated)
    }
}
