/*
 * Loads the swap receive screen's token data in two parallel parts and posts them together through
 * LiveData. One part chains cached asset balances and cached swap tokens, both delivered by
 * callback, into one suspending value. The other part parses recent tokens stored in the database.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.json.MarketGson
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.exchange.data.SwapData
import com.ralrator.mewwalletui.feature.exchange.interactor.GetCachedSwapTokens
import com.ralrator.mewwalletui.feature.send.interactor.GetCachedAssetBalances
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

private const val TAG = "SwapReceiveViewModel"

class SwapReceiveViewModel(application: Application) : AnalyticsViewModel(application) {
    private val getCachedAssetBalances = GetCachedAssetBalances(viewModelScope)
    private val getCachedSwapTokens = GetCachedSwapTokens(viewModelScope)
    /**
     * Emits one SwapReceiveTokensResult per getSwapTokens call, and only after both loads have
     * completed.
     */
    var getSwapTokensData = MutableLiveData<SwapReceiveTokensResult>()

    fun getSwapTokens(blockchain: Blockchain, address: Address) {
        viewModelScope.launch {
            val result = coroutineScope {
                val swapDataDeferred = async {
                    // Turns the callback chain into a suspend value. Swap tokens are requested
                    // only inside the balances callback, so the two lookups run one after the
                    // other.
                    suspendCancellableCoroutine<SwapData> { continuation ->
                        getCachedAssetBalances.execute(GetCachedAssetBalances.Params(blockchain, address)) { result ->
                            val balances = result.rightOrNull?.map { contractBalance ->
                                BalanceInfo(contractBalance)
                            }.orEmpty()

                            // A failed balance or token lookup yields an empty list rather than an
                            // error, so a failed lookup still produces SwapData.
                            getCachedSwapTokens.execute(
                                GetCachedSwapTokens.Params(blockchain, false)
                            ) { tokensResult ->
                                val tokens = tokensResult.rightOrNull.orEmpty()
                                // Skips the resume once the continuation is cancelled or already
                                // resumed, because resuming a second time throws
                                // IllegalStateException if the callback fires again.
                                if (continuation.isActive) {
                                    continuation.resume(
                                        SwapData(
                                            blockchain,
                                            address,
                                            balances,
                                            tokens,
                                        ),
                                    )
                                }
                            }
                        }
                    }
                }

                // The database read runs on the IO dispatcher, alongside the callback chain.
                val recentTokensDeferred = async(Dispatchers.IO) {
                    Database.getInstance().getMarketRecentTokenDao().getAll().mapNotNull { recentToken ->
                        try {
                            MarketGson.gson.fromJson(
                                recentToken.metaJson,
                                MarketCollectionMeta::class.java,
                            )
                        } catch (e: Exception) {
                            // A row whose JSON fails to parse is logged and dropped by mapNotNull,
                            // so three stored rows with one bad entry give two recent tokens.
                            MewLog.e(TAG, "Failed to deserialize recent token: ${recentToken.tokenId}", e)
                            null
                        }
                    }
                }

                SwapReceiveTokensResult(
                    swapData = swapDataDeferred.await(),
                    recentTokens = recentTokensDeferred.await(),
                )
            }
            // postValue hands the result to the main thread and may be called from any thread.
            getSwapTokensData.postValue(result)
        }
    }
}
