/*
 * Backs a market token detail screen by running interactors created with viewModelScope and
 * posting their results into LiveData fields that the screen observes. Token detail is loaded
 * either directly by id or by searching for a contract address, choosing one result and then
 * loading that result's id. Watchlist and hidden state are read once, then set locally from the
 * requested action after an add, remove, hide or unhide succeeds, with no second read. Mini
 * balance, primary balance and currency loads post a fallback value on failure, while watchlist
 * and hidden-state failures only log and leave the previous value in place.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.MarketHiddenTokenMode
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.data.api.market.MiniBalanceResponse
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.feature.binance.interactor.GetCurrencyAndRate
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances
import com.ralrator.mewwalletui.feature.market.interactor.AddToMarketWatchlist
import com.ralrator.mewwalletui.feature.market.interactor.HideMarketToken
import com.ralrator.mewwalletui.feature.market.interactor.IsInMarketWatchlist
import com.ralrator.mewwalletui.feature.market.interactor.IsMarketTokenHidden
import com.ralrator.mewwalletui.feature.market.interactor.LoadMarketCollectionTokenDetail
import com.ralrator.mewwalletui.feature.market.interactor.LoadMiniBalance
import com.ralrator.mewwalletui.feature.market.interactor.RemoveFromMarketWatchlist
import com.ralrator.mewwalletui.feature.market.interactor.SearchMarketCollections
import com.ralrator.mewwalletui.feature.market.interactor.UnhideMarketToken
import java.math.BigDecimal

private const val TAG = "MarketTokenDetailVM"

class MarketTokenDetailViewModel(application: Application) : AnalyticsViewModel(application) {

    private val loadTokenDetail = LoadMarketCollectionTokenDetail(viewModelScope)
    private val searchMarketCollections = SearchMarketCollections(viewModelScope)
    private val addToWatchlist = AddToMarketWatchlist(viewModelScope)
    private val removeFromWatchlist = RemoveFromMarketWatchlist(viewModelScope)
    private val isInWatchlist = IsInMarketWatchlist(viewModelScope)
    private val loadMiniBalanceInteractor = LoadMiniBalance(viewModelScope)
    private val hideMarketToken = HideMarketToken(viewModelScope)
    private val unhideMarketToken = UnhideMarketToken(viewModelScope)
    private val isMarketTokenHidden = IsMarketTokenHidden(viewModelScope)
    private val getCachedPrimaryBalances = GetCachedPrimaryBalances(viewModelScope)
    private val getCurrencyAndRate = GetCurrencyAndRate(viewModelScope)

    /**
     * Null in tokenDetailData can mean cleared, not found or failed, and observers cannot tell
     * these apart. Both this field and watchlistStateData are var, so observers must be attached
     * to the instance the methods post into.
     */
    var tokenDetailData = MutableLiveData<MarketCollectionMeta>()
    var watchlistStateData = MutableLiveData<Boolean>()
    val miniBalanceData = MutableLiveData<List<MiniBalanceResponse>>()
    val primaryBalancesData = MutableLiveData<List<ExtBalanceInfo>>()
    val hiddenStateData = MutableLiveData<MarketHiddenTokenMode>()
    val currencyAndRateData = MutableLiveData<Pair<AppCurrency, BigDecimal>>()


    fun loadTokenDetail(id: String) {
        MewLog.d(TAG, "loadTokenDetail id=$id")
        // Clear the previous value synchronously before loading
        tokenDetailData.value = null
        // The clear above uses setValue, so this method must be called on the main thread, while
        // the result arrives later through postValue. Only the first returned item is used, and an
        // empty list posts null just as a failure does.
        loadTokenDetail.execute(LoadMarketCollectionTokenDetail.Params(listOf(id))) {
            it.either(
                {
                    MewLog.e(TAG, "loadTokenDetail FAILURE for id=$id error: ${it.throwable?.message}", it.throwable)
                    tokenDetailData.postValue(null)
                },
                {
                    MewLog.d(TAG, "loadTokenDetail SUCCESS for id=$id items=${it.size} first=${it.firstOrNull()?.id}")
                    tokenDetailData.postValue(it.firstOrNull())
                })
        }
    }

    fun loadTokenDetailBySearch(contract: String, chain: Blockchain?) {
        MewLog.d(TAG, "loadTokenDetailBySearch contract=$contract chain=${chain?.apiChain}")
        searchMarketCollections.execute(
            SearchMarketCollections.Params(contract, chain = chain?.apiChain)
        ) {
            it.either(
                {
                    MewLog.e(TAG, "loadTokenDetailBySearch FAILURE: ${it.throwable?.message}", it.throwable)
                    tokenDetailData.postValue(null)
                },
                { results ->
                    // Find token whose crypto id contains the contract address on the given chain
                    val match = results.find { meta ->
                        meta.crypto?.ids?.any { cryptoId ->
                            val matchesContract = cryptoId.contains(contract, ignoreCase = true)
                            // With a chain given, an id such as "1:0xAbC" passes only when its
                            // text before the colon equals chain.chainId, here 1. The contract
                            // check is a case-insensitive substring test, so "0xabc" matches
                            // "1:0xAbC". With a null chain, every id passes the chain test.
                            val matchesChain = if (chain != null) {
                                cryptoId.startsWith("${chain.chainId}:")
                            } else true
                            matchesContract && matchesChain
                        } == true
                    } ?: results.find { meta ->
                        // Fallback: match by contract address only
                        meta.crypto?.ids?.any { cryptoId ->
                            cryptoId.contains(contract, ignoreCase = true)
                        } == true
                    }
                    // The contract-only fallback search runs only when no result passes both
                    // tests. In that case a token listed on a different chain can still be chosen,
                    // and the first such result in the list wins.
                    MewLog.d(TAG, "loadTokenDetailBySearch results=${results.size} match=${match?.id}")
                    // A match starts a second request through loadTokenDetail, which clears
                    // tokenDetailData again and then posts the detail for match.id. Search failure
                    // and no match both end in null.
                    if (match != null) {
                        loadTokenDetail(match.id)
                    } else {
                        tokenDetailData.postValue(null)
                    }
                }
            )
        }
    }

    /**
     * On failure nothing is posted, so watchlistStateData keeps whatever it held before.
     */
    fun checkWatchlistState(tokenId: String) {
        isInWatchlist.execute(IsInMarketWatchlist.Params(tokenId)) {
            it.either(
                { MewLog.e(TAG, "checkWatchlistState error: ${it.throwable?.message}") },
                { watchlistStateData.postValue(it) }
            )
        }
    }

    /**
     * Success posts true directly instead of re-running checkWatchlistState, so the shown state
     * reflects the request rather than a fresh read.
     */
    fun addToWatchlist(tokenId: String) {
        addToWatchlist.execute(AddToMarketWatchlist.Params(tokenId)) {
            it.either(
                { MewLog.e(TAG, "addToWatchlist error: ${it.throwable?.message}") },
                { watchlistStateData.postValue(true) }
            )
        }
    }

    fun removeFromWatchlist(tokenId: String) {
        removeFromWatchlist.execute(RemoveFromMarketWatchlist.Params(tokenId)) {
            it.either(
                { MewLog.e(TAG, "removeFromWatchlist error: ${it.throwable?.message}") },
                { watchlistStateData.postValue(false) }
            )
        }
    }

    /**
     * On failure, USD with a rate of one is posted, so observers still receive a currency and rate
     * pair.
     */
    fun loadCurrencyAndRate() {
        getCurrencyAndRate.execute(GetCurrencyAndRate.Params()) {
            it.either(
                {
                    MewLog.e(TAG, "loadCurrencyAndRate error: ${it.throwable?.message}")
                    currencyAndRateData.postValue(Pair(AppCurrency.USD, BigDecimal.ONE))
                },
                { currencyAndRateData.postValue(it) }
            )
        }
    }

    fun loadMiniBalance(ids: List<String>) {
        // Split wallet addresses into 0x-prefixed ones and the rest
        val walletAddresses = Preferences.wallet.walletAddresses
        // The split uses a case-sensitive "0x" prefix. An address written as "0X12" therefore
        // lands in nonEvm together with all non-prefixed addresses.
        val evmAddr = walletAddresses.filter { it.startsWith("0x") }
        val nonEvm = walletAddresses.filter { !it.startsWith("0x") }
        // With no wallet addresses at all, the method returns without posting, so miniBalanceData
        // keeps its earlier value or never emits. Failure, by contrast, posts an empty list.
        if (evmAddr.isEmpty() && nonEvm.isEmpty()) return
        loadMiniBalanceInteractor.execute(LoadMiniBalance.Params(ids, evmAddr, nonEvm)) {
            it.either(
                { e -> MewLog.e(TAG, "loadMiniBalance error: ${e.throwable?.message}"); miniBalanceData.postValue(emptyList()) },
                { miniBalanceData.postValue(it) }
            )
        }
    }

    /**
     * Balances flagged hide are removed before posting. If every balance is hidden, observers
     * receive an empty list, the same as on failure.
     */
    fun loadPrimaryBalances() {
        getCachedPrimaryBalances.execute(GetCachedPrimaryBalances.Params()) {
            it.either(
                {
                    MewLog.e(TAG, "loadPrimaryBalances error: ${it.throwable?.message}")
                    primaryBalancesData.postValue(emptyList())
                },
                { balances ->
                    // Filter out hidden tokens
                    primaryBalancesData.postValue(balances.filter { !it.hide })
                }
            )
        }
    }

    /**
     * cryptoIds defaults to empty and is passed through unchanged, as in hideToken and
     * unhideToken. Failure only logs, leaving hiddenStateData as it was.
     */
    fun checkHiddenState(tokenId: String, cryptoIds: List<String> = emptyList()) {
        isMarketTokenHidden.execute(IsMarketTokenHidden.Params(tokenId, cryptoIds)) {
            it.either(
                { MewLog.e(TAG, "checkHiddenState error: ${it.throwable?.message}") },
                { hiddenStateData.postValue(it) }
            )
        }
    }

    /**
     * On success this posts the requested mode without re-reading it from storage. The default
     * mode is ALWAYS, as for HideMarketToken.
     */
    fun hideToken(tokenId: String, cryptoIds: List<String> = emptyList(), mode: MarketHiddenTokenMode = MarketHiddenTokenMode.ALWAYS, syncLegacyHidden: Boolean = true) {
        // Failure only logs and posts nothing. The screen therefore keeps its previous mode even
        // though the requested mode was not stored.
        hideMarketToken.execute(HideMarketToken.Params(tokenId, cryptoIds, mode, syncLegacyHidden)) {
            it.either(
                { MewLog.e(TAG, "hideToken error: ${it.throwable?.message}") },
                { hiddenStateData.postValue(mode) }
            )
        }
    }

    /**
     * Success posts NONE as the new mode without checking storage, mirroring how hideToken posts
     * the requested mode.
     */
    fun unhideToken(tokenId: String, cryptoIds: List<String> = emptyList()) {
        unhideMarketToken.execute(UnhideMarketToken.Params(tokenId, cryptoIds)) {
            it.either(
                { MewLog.e(TAG, "unhideToken error: ${it.throwable?.message}") },
                { hiddenStateData.postValue(MarketHiddenTokenMode.NONE) }
            )
        }
    }

}
