/*
 * Holds the latest market status in companion state and schedules a reload for the moment the
 * market next opens or closes. observe must run first: it stores the view models that
 * loadMarketStatus and postMarketStatus use, and routes every loaded status into
 * onMarketStatusLoaded. A null result retries after 5 seconds. A non-null one is stored, the
 * server-to-local clock offset recorded, the status posted to AppViewModel and a reload timer set.
 * A flag blocks overlapping requests.
 */
package com.ralrator.mewwalletui.feature.main.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.api.market.MarketStatus
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel

private const val TAG = "MarketStatusHelper"

class MarketStatusHelper {
    companion object {
        var status: MarketStatus? = null
        /**
         * Server "now" minus the local clock in seconds, so diff plus local time approximates
         * server time.
         */
        private var diff = 0

        fun currentTimeSeconds(): Int {
            return (System.currentTimeMillis() / 1000).toInt()
        }

        fun getCloseTime(): Int {
            return status?.closes?.timestamp ?: 0
        }

        fun getOpenTime(): Int {
            return status?.opens?.timestamp ?: 0
        }

        fun getNextTime(): Int {
            // While tradable the next event is the close, otherwise the open. Missing timestamps
            // read as 0.
            return if (isTradable()) getCloseTime() else getOpenTime()
        }

        /**
         * Example: server now 1000 and local 990 give diff 10. With next time 1600 and local 990,
         * this is 1600 - 1000 = 600 seconds.
         */
        val secondsInFuture: Int get() {
            return getNextTime() - (diff + currentTimeSeconds())
        }

        fun isTradable(): Boolean {
            return status?.isTradable ?: false
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private var isRequestMarketStatusInProgress = false
    private lateinit var viewModel: MainWalletViewModel
    private var appViewModel: AppViewModel? = null

    internal fun onMarketStatusLoaded(result: MarketStatus?) {
        MewLog.d(TAG, "onMarketStatusLoaded isTradable=${result?.isTradable}")

        if (result == null) {
            // Clearing pending callbacks first keeps only one reload scheduled at a time.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ loadMarketStatus(true) }, 5000)
        } else {
            status = result
            updateDiff()
            postMarketStatus()
            updateTimer()
        }

        // The flag is cleared for both null and non-null results, so a later load can go ahead.
        isRequestMarketStatusInProgress = false
    }

    private fun postMarketStatus() {
        status?.let { appViewModel?.postValue(AppViewModel.Event.MARKET_STATUS_UPDATED, it) }
    }

    private fun updateDiff() {
        diff = getNowTime() - currentTimeSeconds()
    }

    private fun updateTimer() {
        updateDiff()
        handler.removeCallbacksAndMessages(null)
        // A next time already past gives a zero or negative delay, and the handler runs the reload
        // as soon as it can.
        handler.postDelayed({ loadMarketStatus(true) }, secondsInFuture * 1000L)

        val now = status?.now?.timestamp ?: 0
        val local = currentTimeSeconds()
        val next = getNextTime()
        val seconds = secondsInFuture
        MewLog.d(TAG, "now=$now,local=$local, diff=$diff, next=$next, secondsInFuture=$seconds ")
    }

    fun getNowTime(): Int {
        return status?.now?.timestamp ?: 0
    }

    fun loadMarketStatus(force: Boolean = false) {
        // Without force, a request is made only while no status is stored.
        if (!isRequestMarketStatusInProgress && (status == null || force)) {
            MewLog.d(TAG, "loadMarketStatus")
            isRequestMarketStatusInProgress = true
            viewModel.loadMarketStatus()
        }
    }

    fun observe(owner: LifecycleOwner, viewModel: MainWalletViewModel, appViewModel: AppViewModel?) {
        this.viewModel = viewModel
        this.appViewModel = appViewModel

        owner.observe(viewModel.getMarketStatusData) { onMarketStatusLoaded(it) }
    }
}
