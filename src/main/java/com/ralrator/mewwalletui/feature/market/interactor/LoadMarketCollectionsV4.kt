/*
 * Loads market collections for a tab and can serve a cached copy first. executeWithCache starts on
 * the main dispatcher and reads the tab's stored JSON on IO. It delivers that copy, then fetches
 * from the network, saves a successful response keyed by tab and delivers the network result.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.json.MarketGson
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionsResponse
import com.ralrator.mewwalletbl.data.database.EntityMarketCollectionsCache
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadMarketCollectionsV4(viewModelScope: CoroutineScope) : BaseInteractor<MarketCollectionsResponse, LoadMarketCollectionsV4.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, MarketCollectionsResponse> {
        return mewApiRepository.getMarketCollectionsV4(
            params.tab,
            params.chain,
        )
    }

    /**
     * Executes the interactor with caching support.
     * First callback receives cached data (if available), then the network result is delivered;
     * a successful network result is stored in the cache for the tab.
     */
    fun executeWithCache(params: Params, onResult: (Either<Failure, MarketCollectionsResponse>) -> Unit) {
        val scope = viewModelScope
        scope.launch(Dispatchers.Main) {
            val cached = withContext(Dispatchers.IO) { loadCacheForTab(params.tab) }
            // A missing or unreadable cache gives null, so no early callback is made, and onResult
            // runs once or twice per call.
            cached?.let { onResult(Either.Right(it)) }
            val fresh = withContext(Dispatchers.IO) { run(params) }
            // A failed fetch is not saved, so the tab's previous cache entry stays for the next
            // call.
            if (fresh is Either.Right) {
                withContext(Dispatchers.IO) { saveCacheForTab(params.tab, fresh.b) }
            }
            onResult(fresh)
        }
    }

    fun loadCacheForTab(tab: String): MarketCollectionsResponse? {
        return try {
            // Any exception from the DAO or Gson, such as malformed JSON, is swallowed and treated
            // as a cache miss.
            val entity = Database.getInstance().getMarketCollectionsCacheDao().getByTab(tab) ?: return null
            MarketGson.gson.fromJson(entity.json, MarketCollectionsResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun saveCacheForTab(tab: String, response: MarketCollectionsResponse) {
        try {
            val json = MarketGson.gson.toJson(response)!!
            // The current time is stored with the JSON, and any error in serializing or writing is
            // silently dropped.
            val entity = EntityMarketCollectionsCache(tab, json, Date())
            Database.getInstance().getMarketCollectionsCacheDao().insertOrReplace(entity)
        } catch (e: Exception) { }
    }

    /**
     * Runs the request directly without the cache, for callers that have only a tab and an
     * optional chain.
     */
    suspend fun runForTab(tab: String, chain: String? = null): Either<Failure, MarketCollectionsResponse> {
        return run(Params(tab, chain))
    }

    data class Params(
        val tab: String,
        val chain: String? = null,
    ) {
        companion object {
            const val TAB_CRYPTO = "crypto"
            const val TAB_STOCKS = "stocks"
        }
    }
}
