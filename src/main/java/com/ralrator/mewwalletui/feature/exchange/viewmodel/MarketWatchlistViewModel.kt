/*
 * Loads the market watchlist in two steps: it fetches the stored ids, then fetches token details
 * for those ids. Results go out through three LiveData fields using postValue. Both interactors
 * run in viewModelScope, so their work is tied to this view model's lifetime. Every path ends with
 * loading set to false and a token list posted, which is empty on any failure.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.market.interactor.GetMarketWatchlistIds
import com.ralrator.mewwalletui.feature.market.interactor.LoadMarketCollectionTokenDetail

private const val TAG = "MarketWatchlistVM"

class MarketWatchlistViewModel(application: Application) : AnalyticsViewModel(application) {

    private val getWatchlistIds = GetMarketWatchlistIds(viewModelScope)
    private val loadTokenDetail = LoadMarketCollectionTokenDetail(viewModelScope)

    var watchlistIdsData: MutableLiveData<List<String>> = MutableLiveData()
    var watchlistTokensData: MutableLiveData<List<MarketCollectionMeta>> = MutableLiveData()
    /**
     * This is true only while the detail request runs; the id fetch does not set it.
     */
    var watchlistTokensLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    fun loadWatchlistTokens() {
        getWatchlistIds.execute(BaseInteractor.None()) { either: Either<Failure, List<String>> ->
            either.either({ failure ->
                MewLog.d(TAG, "loadWatchlistTokens getIds error: ${failure.throwable?.message}")
                // On failure both lists are replaced with empty ones, so observers don't keep
                // showing the previous watchlist.
                watchlistIdsData.postValue(emptyList())
                watchlistTokensData.postValue(emptyList())
                watchlistTokensLoading.postValue(false)
            }) { ids ->
                watchlistIdsData.postValue(ids)
                // No ids means there is nothing to look up, so the detail request is skipped
                // entirely.
                if (ids.isEmpty()) {
                    watchlistTokensData.postValue(emptyList())
                    watchlistTokensLoading.postValue(false)
                } else {
                    watchlistTokensLoading.postValue(true)
                    loadTokenDetail.execute(LoadMarketCollectionTokenDetail.Params(ids)) { detailEither: Either<Failure, List<MarketCollectionMeta>> ->
                        watchlistTokensLoading.postValue(false)
                        detailEither.either({ failure ->
                            MewLog.d(TAG, "loadWatchlistTokens loadDetail error: ${failure.throwable?.message}")
                            watchlistTokensData.postValue(emptyList())
                        }) { tokens ->
                            // Keep the watchlist's order, dropping ids without details
                            val byId = tokens.associateBy { it.id }
                            // With ids [a, b, c] and details returned for c and a, the result is
                            // [a, c].
                            val ordered = ids.mapNotNull { byId[it] }
                            watchlistTokensData.postValue(ordered)
                        }
                    }
                }
            }
        }
    }
}
