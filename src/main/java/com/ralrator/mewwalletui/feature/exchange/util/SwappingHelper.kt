/*
 * Polls the view model for swaps in progress and passes the callback only those whose source or
 * destination chain equals the chain stored in persistent preferences. observe must run before
 * check, because it sets the lateinit viewModel and subscribes onSwappingChecked to
 * getSwappingData. Each non-empty filtered result schedules another request 15 seconds later on
 * the main-thread handler, so polling stops once a result has no matching swaps.
 */
package com.ralrator.mewwalletui.feature.exchange.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel

class SwappingHelper(val callback: (List<Swap>) -> Unit) {

    private lateinit var viewModel: MainWalletViewModel
    private val handler = Handler(Looper.getMainLooper())

    /**
     * A null emission returns null without calling the callback or scheduling anything. The first
     * element of the pair is never read; filtering uses the chain read from preferences when the
     * data arrives.
     */
    private fun onSwappingChecked(data: Pair<Blockchain, List<Swap>>?): Unit? {
        if (data == null) {
            return null
        }
        val blockchain = Preferences.persistent.blockchain
        val swappingList = mutableListOf<Swap>()

        data.second.forEach {
            if (arrayOf(it.blockchain, it.toChain).contains(blockchain)) {
                swappingList.add(it)
            }
        }
        // The callback also gets an empty list, so the caller can clear what it shows.
        callback.invoke(swappingList)
        // Keep polling while swaps involving the current chain are still listed
        if (swappingList.isNotEmpty()) {
            // Clearing earlier posts first means at most one poll is ever pending.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                viewModel.getSwapping(blockchain)
            }, 15000L)
        }
        return Unit
    }

    fun check() {
        // Cancels any scheduled poll so an explicit check never runs alongside a delayed one.
        handler.removeCallbacksAndMessages(null)
        viewModel.getSwapping(Preferences.persistent.blockchain)
    }

    fun observe(owner: LifecycleOwner, viewModel: MainWalletViewModel) {
        this.viewModel = viewModel
        owner.observe(viewModel.getSwappingData, ::onSwappingChecked)
    }
}
