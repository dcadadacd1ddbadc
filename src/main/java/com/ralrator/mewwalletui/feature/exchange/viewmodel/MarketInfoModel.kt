/*
 * Loads market info, cached swap token descriptions, hide-token updates and price history for a
 * token, and posts each result to a LiveData. Price history requests go through a queue of time
 * intervals. A new request moves its interval to the front, and a load starts only when the queue
 * was empty, so the loads run as a chain. Each result or final failure removes its interval and
 * loads the next front entry. Failures retry after five seconds up to MAX_PRICE_RETRIES times; a
 * "No existing market" error or exhausted retries post empty history instead.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.MarketPriceVolumeHistory
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.exchange.interactor.GetCachedSwapToken
import com.ralrator.mewwalletui.feature.exchange.interactor.HideToken
import com.ralrator.mewwalletui.feature.exchange.interactor.LoadMarketInfo
import com.ralrator.mewwalletui.feature.exchange.interactor.LoadPriceHistory
import com.ralrator.mewwalletui.feature.market.data.TimeInterval
import com.ralrator.mewwalletui.feature.market.util.ChartTimeIntervalHelper

class MarketInfoModel(application: Application) : AnalyticsViewModel(application) {

    /**
     * Used only to delay price history retries; onCleared drops its pending callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    // Intervals waiting for price history; the first one is loaded next
    private val queueHistory = mutableListOf<TimeInterval>()
    private val loadMarketTokenInfo = LoadMarketInfo(viewModelScope)
    private val loadPriceHistory = LoadPriceHistory(viewModelScope)
    private val hideToken = HideToken(viewModelScope)
    private val getCachedSwapToken = GetCachedSwapToken(viewModelScope)

    var getMarketTokenInfo = MutableLiveData<MarketItem?>()
    var getPriceHistoryData = MutableLiveData<Pair<TimeInterval, MarketPriceVolumeHistory>>()
    var getHideTokenResult = MutableLiveData<Boolean>()
    var getSwapTokenData = MutableLiveData<SwapTokenDescription?>()

    /**
     * Counts retries made since the last posted price history; every post of data or empty history
     * resets it to zero.
     */
    private var priceHistoryRetryCount = 0

    private fun addToQueueHistory(blockchain: Blockchain, contract: Address,
                                  interval: TimeInterval) {
        // Checked before the add: if a load is already running, its completion picks up the new
        // front entry, so starting another load here would run two chains at once.
        val queueWasEmpty = queueHistory.isEmpty()
        MewLog.d(TAG, "queue size=${queueHistory.size}, addToQueue ${interval.name}")
        // Removing first keeps each interval in the queue at most once, e.g. [A, B] plus B gives
        // [B, A], so the latest request is served next.
        queueHistory.remove(interval)
        queueHistory.add(0, interval)
        if (queueWasEmpty) loadPriceHistory(blockchain, contract)
    }

    private fun onSwapTokenFailed(failure: Failure) {
        MewLog.d(TAG, "Cannot get token from cache, return null")
        // A failure posts null, so observers get a value either way; the failure detail is
        // dropped.
        getSwapTokenData.postValue(null)
    }

    private fun onSwapTokenLoaded(description: SwapTokenDescription) {
        getSwapTokenData.postValue(description)
    }

    private fun onSwapTokenResult(either: Either<Failure, SwapTokenDescription>) =
            either.either({ onSwapTokenFailed(it) }, { onSwapTokenLoaded(it) })

    private fun onHideTokenResult(either: Either<*, *>) {
        // Posts true on both success and failure; the Either's contents are ignored.
        getHideTokenResult.postValue(true)
    }

    private fun onPriceHistoryResult(interval: TimeInterval, blockchain: Blockchain, address: Address, either: Either<Failure, MarketPriceVolumeHistory>) =
            either.either({ onPriceHistoryFailed(interval, blockchain, address, it) },
                    { onPriceHistoryLoaded(interval, blockchain, address, it) })

    private fun onMarketInfoFailed(failure: Failure) {
        MewLog.d(TAG, "Cannot load market token info")
        getMarketTokenInfo.postValue(null)
    }

    private fun onMarketInfoLoaded(item: MarketItem) {
        MewLog.d(TAG, "Market token info is loaded")
        getMarketTokenInfo.postValue(item)
    }

    private fun onMarketInfoResult(either: Either<Failure, MarketItem>) {
        either.either({ onMarketInfoFailed(it) }, { onMarketInfoLoaded(it) })
    }

    private fun loadPriceHistory(blockchain: Blockchain, contract: Address) {
        // Does nothing when the queue is empty, which ends the chain of loads.
        queueHistory.firstOrNull()?.let { interval ->
            MewLog.d(TAG, "LoadPriceHistory LIVE ${interval.name}")
            val (fromDate, toDate) = ChartTimeIntervalHelper.getTimeLimits(interval)
            // The interval is captured in the callback, so the result is tagged with and removed
            // by the interval it was requested for, even if a newer request has since taken the
            // front.
            loadPriceHistory.execute(LoadPriceHistory.Params(blockchain, contract,
                    fromDate, toDate)) { onPriceHistoryResult(interval, blockchain, contract, it) }
        }
    }

    private fun onPriceHistoryFailed(interval: TimeInterval, blockchain: Blockchain, address: Address, failure: Failure) {
        MewLog.d(TAG, "Cannot load market price history")
        // Only an API error whose message mentions a missing market is treated as final; every
        // other failure falls through to the retry path.
        if (failure.throwable is Failure.CodeMessageThrowable) {
            val apiError = failure.throwable.errorMessage
            if (apiError?.contains("No existing market") == true) {
                MewLog.d(TAG, "No existing market for ${interval.name}, posting empty data")
                priceHistoryRetryCount = 0
                getPriceHistoryData.postValue(Pair(
                        interval,
                        MarketPriceVolumeHistory(emptyList(), emptyList())
                ))
                queueHistory.remove(interval)
                // Goes on to the next queued interval without waiting.
                loadPriceHistory(blockchain, address)
                return
            }
        }
        // With MAX_PRICE_RETRIES at 3, the counter goes 0 to 1 to 2 to 3 over three delayed
        // retries, so a fourth failure gives up.
        if (priceHistoryRetryCount < MAX_PRICE_RETRIES) {
            priceHistoryRetryCount++
            handler.postDelayed({
                // Loads whatever interval is at the front when the delay ends, which may be a
                // newer request rather than the one that failed.
                loadPriceHistory(blockchain, address)
            }, 5000)
        } else {
            MewLog.d(TAG, "Max price history retries reached for ${interval.name}")
            priceHistoryRetryCount = 0
            // Empty history is posted so observers still receive a value for this interval.
            getPriceHistoryData.postValue(Pair(
                    interval,
                    MarketPriceVolumeHistory(emptyList(), emptyList())
            ))
            queueHistory.remove(interval)
            loadPriceHistory(blockchain, address)
        }
    }

    private fun onPriceHistoryLoaded(interval: TimeInterval, blockchain: Blockchain, address: Address, data: MarketPriceVolumeHistory) {
        MewLog.d(TAG, "Price history: ${data.prices.size} , volume history: ${data.volumes.size}, interval: ${interval.name}")
        priceHistoryRetryCount = 0
        getPriceHistoryData.postValue(Pair(interval, data))
        queueHistory.remove(interval)
        loadPriceHistory(blockchain, address)
    }

    /**
     * Results arrive one at a time through getPriceHistoryData, with the most recently requested
     * interval served next.
     */
    fun getPriceHistory(blockchain: Blockchain, contract: Address,
                        interval: TimeInterval) {
        addToQueueHistory(blockchain, contract, interval)
    }

    fun getSwapToken(contract: Address) {
        getCachedSwapToken.execute(GetCachedSwapToken.Params(contract)) { onSwapTokenResult(it) }
    }

    fun hideToken(descriptionId: Long, isHidden: Boolean) {
        hideToken.execute(HideToken.Params(descriptionId, isHidden)) { onHideTokenResult(it) }
    }

    fun loadMarketInfo(address: Address) {
        loadMarketTokenInfo.execute(LoadMarketInfo.Params(address)) { onMarketInfoResult(it) }
    }

    override fun onCleared() {
        MewLog.d(TAG, "onCleared")
        // A null token removes every pending retry, so none runs after the view model is cleared.
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }
}

private const val MAX_PRICE_RETRIES = 3
private const val TAG = "MarketInfoModel"
