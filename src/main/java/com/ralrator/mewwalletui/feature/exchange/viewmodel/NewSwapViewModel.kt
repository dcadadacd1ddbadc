/*
 * Loads cached wallet balances, swap token lists, swap rates and trade-and-hold rewards info, and
 * publishes each result to its own MutableLiveData. Each public method starts one independent
 * asynchronous request through a use case or a coroutine in viewModelScope. Results use postValue,
 * so observers receive them on the main thread. The completion blocks pass the view model into
 * handlers in the companion object, which pick the success or failure path and filter or combine
 * the data. Failures post an empty list or null rather than an error.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.RwaRewardsInfoResponse
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyRepository
import com.ralrator.mewwalletui.feature.energy.presentation.usecase.GetTradeAndHoldInfoUseCase
import com.ralrator.mewwalletui.feature.exchange.data.SwapData
import com.ralrator.mewwalletui.feature.exchange.data.SwapRateParams
import com.ralrator.mewwalletui.feature.exchange.interactor.GetCachedSwapTokens
import com.ralrator.mewwalletui.feature.exchange.interactor.swap.LoadSwapRate
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances
import com.ralrator.mewwalletui.feature.send.interactor.GetCachedAssetBalances
import kotlinx.coroutines.launch

class NewSwapViewModel(application: Application) : SwapBalancesUpdateViewModel(application) {

    enum class Field { FROM, TO }

    private val getCachedPrimaryBalances = GetCachedPrimaryBalances(viewModelScope)
    private val getCachedAssetBalances = GetCachedAssetBalances(viewModelScope)

    private val getCachedSwapTokens = GetCachedSwapTokens(viewModelScope)
    private val loadSwapRate = LoadSwapRate(viewModelScope)
    private val getTradeAndHoldInfo = GetTradeAndHoldInfoUseCase(EnergyRepository())

    var getPrimaryBalancesData = MutableLiveData<List<ExtBalanceInfo>>()
    var getDepositBalancesData = MutableLiveData<List<ExtBalanceInfo>>()
    var tradeHoldInfoData = MutableLiveData<RwaRewardsInfoResponse?>()

    var getFromData = MutableLiveData<SwapData>()
    var getToData = MutableLiveData<SwapData>()
    var getSwapRateData = MutableLiveData<SwapRateParams>()

    /**
     * The same params instance is updated and then posted, so observers get the request inputs
     * together with the outcome. A failed load sets result to null.
     */
    fun loadSwapRate(params: SwapRateParams) {
        loadSwapRate.execute(LoadSwapRate.Params(params)) {
            params.result = it.rightOrNull
            getSwapRateData.postValue(params)
        }
    }

    /**
     * Any exception from the use case is caught by runCatching and posted as null, so observers
     * see null both for errors and for a missing response.
     */
    fun loadTradeHoldInfo() {
        viewModelScope.launch {
            tradeHoldInfoData.postValue(runCatching { getTradeAndHoldInfo() }.getOrNull())
        }
    }

    /**
     * On success it posts the visible balances and then calls updateAllBalances for the same
     * blockchain. On failure it posts an empty list.
     */
    fun getCachedBalances(blockchain: Blockchain) {
        getCachedPrimaryBalances.execute(GetCachedPrimaryBalances.Params(blockchain)) {
            onCachedBalancesResult(this, blockchain, it)
        }
    }

    /**
     * Reads the same cached primary balances as getCachedBalances, but posts to
     * getDepositBalancesData and does not call updateAllBalances afterwards.
     */
    fun getDepositBalances(blockchain: Blockchain) {
        getCachedPrimaryBalances.execute(GetCachedPrimaryBalances.Params(blockchain)) {
            onDepositBalancesResult(this, it)
        }
    }

    fun getSwapData(field: Field, blockchain: Blockchain, address: Address) {
        getCachedTokensBalance(field, blockchain, address)
    }

    private fun getCachedTokensBalance(field: Field, blockchain: Blockchain, address: Address) {
        getCachedAssetBalances.execute(GetCachedAssetBalances.Params(blockchain, address)) {
            // A failed asset balance load becomes an empty list instead of stopping the chain, so
            // the token list still loads and SwapData is still posted.
            val balances = it.rightOrNull?.map { info -> BalanceInfo(info) } ?: emptyList()
            // The token request starts only inside the balance callback, so both results are
            // available when SwapData is built.
            getCachedSwapTokens.execute(GetCachedSwapTokens.Params(blockchain, false)) {
                onCachedTokensBalanceLoaded(blockchain, address, balances, field, this, it)
            }
        }
    }

    companion object {

        private fun onCachedBalancesResult(
            model: NewSwapViewModel,
            blockchain: Blockchain,
            either: Either<Failure, List<ExtBalanceInfo>>
        ) {
            either.either({ onCachedBalancesFailed(model, it) }, { onPrimaryBalancesCached(model, blockchain, it) })
        }

        private fun onDepositBalancesResult(
            model: NewSwapViewModel,
            either: Either<Failure, List<ExtBalanceInfo>>
        ) {
            either.either({ onDepositBalancesFailed(model, it) }, { onDepositBalancesFiltered(model, it) })
        }

        private fun onPrimaryBalancesCached(
            model: NewSwapViewModel,
            blockchain: Blockchain,
            data: List<ExtBalanceInfo>
        ) {
            // Keeps only entries where both hide and isWatchOnly are false. For example, a
            // watch-only entry with hide false is dropped. The filtered list is posted before
            // updateAllBalances is called.
            model.getPrimaryBalancesData.postValue(data.filterNot { it.hide || it.isWatchOnly })
            model.updateAllBalances(blockchain)
        }

        private fun onDepositBalancesFiltered(
            model: NewSwapViewModel,
            data: List<ExtBalanceInfo>
        ) {
            model.getDepositBalancesData.postValue(data.filterNot { it.hide || it.isWatchOnly })
        }

        private fun onCachedTokensBalanceLoaded(
            blockchain: Blockchain,
            address: Address,
            balances: List<BalanceInfo>,
            field: Field,
            model: NewSwapViewModel,
            either: Either<Failure, List<SwapTokenDescription>>
        ) {
            // A failed token load gives an empty token list, so SwapData is posted even when no
            // tokens are available.
            val tokens = either.rightOrNull ?: emptyList()
            val swapData = SwapData(blockchain, address, balances, tokens)
            // Any value other than FROM, which here means TO, goes to getToData.
            if (field == Field.FROM) {
                model.getFromData.postValue(swapData)
            } else {
                model.getToData.postValue(swapData)
            }
        }

        /**
         * The failure value is not inspected. Only a log line is written, and an empty list is
         * posted so observers leave the loading state with no balances.
         */
        private fun onCachedBalancesFailed(model: NewSwapViewModel, failure: Failure) {
            MewLog.d("NewSwapViewModel", "Cannot get balances from cache, return zero")
            model.getPrimaryBalancesData.postValue(emptyList())
        }

        /**
         * Works like the primary balance failure path, but clears the deposit balances LiveData.
         */
        private fun onDepositBalancesFailed(model: NewSwapViewModel, failure: Failure) {
            MewLog.d("NewSwapViewModel", "Cannot get balances from cache, return zero")
            model.getDepositBalancesData.postValue(emptyList())
        }
    }
}
