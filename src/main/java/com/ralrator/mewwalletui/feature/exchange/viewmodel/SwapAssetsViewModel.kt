/*
 * Feeds the swap screen through three LiveData fields, each filled by a coroutine interactor run
 * in viewModelScope. Each public method starts one interactor and posts a successful result with
 * postValue in its callback. updateBalance chains two interactors: it loads the balance and then
 * rereads the cached balances, so getBalanceData is refreshed from the cache rather than from the
 * load result.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.exchange.interactor.GetCachedSwapTokens
import com.ralrator.mewwalletui.feature.exchange.interactor.swap.GetSwapSearchHistory
import com.ralrator.mewwalletui.feature.exchange.interactor.swap.SaveSwapSearchHistory
import com.ralrator.mewwalletui.feature.send.interactor.GetCachedAssetBalances
import com.ralrator.mewwalletui.feature.send.interactor.LoadBalance

class SwapAssetsViewModel(application: Application) : AnalyticsViewModel(application) {
    private val getSwapSearch = GetSwapSearchHistory(viewModelScope)
    private val saveSwapSearch = SaveSwapSearchHistory(viewModelScope)
    private val getCachedBalance = GetCachedAssetBalances(viewModelScope)
    private val loadBalance = LoadBalance(viewModelScope)
    private val getCachedSwapTokens = GetCachedSwapTokens(viewModelScope)

    var getSwapSearchData: MutableLiveData<List<Address>> = MutableLiveData()
    var getBalanceData: MutableLiveData<List<BalanceInfo>> = MutableLiveData()
    var getSwapTokensData: MutableLiveData<List<SwapTokenDescription>> = MutableLiveData()

    fun getCachedAssets(fromChain: Blockchain, address: Address) {
        getCachedBalance.execute(
            GetCachedAssetBalances.Params(fromChain, address)
        ) { result ->
            val balances = result.rightOrNull

            if (balances != null) {
                // On failure nothing is posted, so observers keep the list they last received.
                getBalanceData.postValue(balances.map { BalanceInfo(it) })
            }
        }
    }

    fun getSwapSearchHistory(blockchain: Blockchain) {
        getSwapSearch.execute(
            GetSwapSearchHistory.Params(blockchain),
            { it.either({ getSwapSearchData.postValue(listOf()) }, { getSwapSearchData.postValue(it) }) }
        )
    }

    fun getSwapTokens(toChain: Blockchain, isCrossChain: Boolean) {
        getCachedSwapTokens.execute(
            GetCachedSwapTokens.Params(toChain, isCrossChain),
            { it.rightOrNull?.let { tokens -> getSwapTokensData.postValue(tokens) } }
        )
    }

    fun saveSwapSearchHistory(blockchain: Blockchain, contract: Address) {
        // The result is ignored and getSwapSearchData is not refreshed, so getSwapSearchHistory
        // must be called again to see the saved entry.
        saveSwapSearch.execute(
            SaveSwapSearchHistory.Params(blockchain, contract),
            { }
        )
    }

    fun updateBalance(blockchain: Blockchain, address: Address) {
        // The callback ignores the load result, so the cache is reread even when loading fails.
        loadBalance.execute(
            LoadBalance.Params(blockchain, address),
            { getCachedAssets(blockchain, address) }
        )
    }
}
