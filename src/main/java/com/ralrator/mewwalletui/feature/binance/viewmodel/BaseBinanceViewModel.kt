/*
 * Abstract Android view model that reads cached accounts, balances and fiat prices, loads nonces
 * and Binance networks and transactions, and creates Binance swaps, each through its own
 * interactor built with viewModelScope. Each public method wraps its arguments in a Params object
 * and calls execute with a callback. The callback hands the Either result to a handle method,
 * which sends the failure side and the success side to separate on methods. These post to a
 * matching MutableLiveData field, which observers read. Failures arrive as an empty list, a null,
 * or a Pair whose second element carries the error message.
 */
package com.ralrator.mewwalletui.feature.binance.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.binance.BinanceNetwork
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletbl.data.api.binance.BinanceTransaction
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.extension.getMessage
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.binance.interactor.CreateBinanceSwap
import com.ralrator.mewwalletui.feature.binance.interactor.GetBinanceNetworks
import com.ralrator.mewwalletui.feature.binance.interactor.GetBinanceTransaction
import com.ralrator.mewwalletui.feature.exchange.data.Price
import com.ralrator.mewwalletui.feature.exchange.interactor.GetCachedFiatPrice
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedAccounts
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances
import com.ralrator.mewwalletui.feature.send.interactor.GetNonce
import com.ralrator.mewwalletui.feature.send.viewmodel.FeeViewModel
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Abstract, so only subclasses are created; they inherit the fields and calls below together with
 * whatever FeeViewModel supplies.
 */
abstract class BaseBinanceViewModel(application: Application) : FeeViewModel(application) {

    /**
     * Each interactor is created once per view model and reused on every call, so repeated
     * requests of one kind go through the same instance.
     */
    private val getAccounts = GetCachedAccounts(viewModelScope)
    private val getPrimaryBalances = GetCachedPrimaryBalances(viewModelScope)
    private val getBinanceNetworks = GetBinanceNetworks(viewModelScope)
    private val getCachedPrice = GetCachedFiatPrice(viewModelScope)
    private val createBinanceSwap = CreateBinanceSwap(viewModelScope)
    private val getBinanceTransaction = GetBinanceTransaction(viewModelScope)
    private val getNonce = GetNonce(viewModelScope)

    //live data
    var getAccountsData = MutableLiveData<List<EntityAccount>>()
    /**
     * These fields are var, so assigning a new MutableLiveData would leave observers attached to
     * the old instance, and they would miss later posts.
     */
    var getPrimaryBalancesData = MutableLiveData<List<ExtBalanceInfo>>()
    var getBinanceNetworkData = MutableLiveData<List<BinanceNetwork>>()
    var getPriceData = MutableLiveData<Price>()
    /**
     * Holds the status on success with a null message, or a null status on failure with the error
     * message, which is itself null when the failure carries no throwable.
     */
    var getBinanceSwapData = MutableLiveData<Pair<BinanceStatus?, String?>>()
    /**
     * Holds a single transaction even though the interactor returns a list; see
     * onBinanceTransactionLoaded.
     */
    var getBinanceTransactionData = MutableLiveData<Pair<BinanceTransaction?, String?>>()
    /**
     * Receives null on failure, so observers must handle a missing nonce.
     */
    var getNonceData = MutableLiveData<BigInteger>()

    fun createBinanceSwap(iso: String,
                          amount: BigDecimal,
                          symbol: String,
                          fromAddress: Address,
                          toAddress: Address,
                          fromBlockchain: Blockchain,
                          toBlockchain: Blockchain,
                          exchangeGasAmount: BigDecimal,
                          toAmount: BigDecimal) {
        // Arguments are positional, so their order must match the CreateBinanceSwap.Params
        // constructor; swapping the two addresses or the two blockchains would still compile.
        val params = CreateBinanceSwap.Params(iso, amount, symbol, fromAddress, toAddress, fromBlockchain, toBlockchain, exchangeGasAmount, toAmount)
        createBinanceSwap.execute(params) { handleBinanceSwapResult(it) }
    }

    fun getAccounts() {
        getAccounts.execute(GetCachedAccounts.Params()) { handleAccountsResult(it) }
    }

    fun getBinanceNetwork(iso: String, symbol: String) {
        val params = GetBinanceNetworks.Params(iso, symbol)
        getBinanceNetworks.execute(params) { handleBinanceNetworkResult(it) }
    }

    fun getBinanceTransaction(address: Address, id: String) {
        val params = GetBinanceTransaction.Params(address, id)
        getBinanceTransaction.execute(params) { handleBinanceTransactionResult(it) }
    }

    /**
     * The default is read from Preferences.persistent at each call, so a blockchain changed in
     * preferences takes effect on the next call that omits the argument.
     */
    fun getCachedBalances(blockchain: Blockchain = Preferences.persistent.blockchain) {
        getPrimaryBalances.execute(GetCachedPrimaryBalances.Params(blockchain)) { handleBalancesResult(it) }
    }


    fun getCachedPrice(blockchain: Blockchain, contract: Address) {
        getCachedPrice.execute(GetCachedFiatPrice.Params(blockchain, contract)) { handlePriceResult(it) }
    }

    fun loadNonce(address: Address, blockchain: Blockchain) {
        getNonce.execute(GetNonce.Params(address, blockchain)) { handleNonceResult(it) }
    }

    private fun handleBinanceSwapResult(result: Either<Failure, BinanceStatus>) {
        // either takes the failure handler first and the success handler second, matching the
        // Failure left side of Either.
        result.either(::onBinanceSwapFailed, ::onBinanceSwapSuccess)
    }

    private fun handleAccountsResult(result: Either<Failure, List<EntityAccount>>) {
        result.either(::onAccountsFailed, ::onAccountsLoaded)
    }

    private fun handleBinanceNetworkResult(result: Either<Failure, List<BinanceNetwork>>) {
        result.either(::onBinanceNetworkFailed, ::onBinanceNetworkLoaded)
    }

    private fun handleBinanceTransactionResult(result: Either<Failure, List<BinanceTransaction>>) {
        result.either(::onBinanceTransactionFailed, ::onBinanceTransactionLoaded)
    }

    private fun handleBalancesResult(result: Either<Failure, List<ExtBalanceInfo>>) {
        result.either(::onBalancesFailed, ::onBalancesLoaded)
    }

    private fun handlePriceResult(result: Either<Failure, Price>) {
        result.either(::onPriceFailed, ::onPriceLoaded)
    }

    private fun handleNonceResult(result: Either<Failure, BigInteger>) {
        result.either(::onNonceFailed, ::onNonceLoaded)
    }

    private fun onBinanceSwapFailed(failure: Failure) {
        // getMessage runs only when throwable is non-null, so a failure without a throwable posts
        // Pair(null, null).
        getBinanceSwapData.postValue(Pair(null, failure.throwable?.getMessage()))
    }

    private fun onBinanceSwapSuccess(binanceStatus: BinanceStatus) {
        getBinanceSwapData.postValue(Pair(binanceStatus, null))
    }

    private fun onAccountsFailed(failure: Failure) {
        MewLog.d("BinanceViewModel", "Cannot get accounts from cache, return zero")
        // Failure posts an empty list, so observers cannot tell a cache error from having no
        // accounts.
        getAccountsData.postValue(emptyList())
    }

    private fun onAccountsLoaded(result: List<EntityAccount>) {
        MewLog.d("BinanceViewModel", "Accounts cache OK")
        // Drops hidden accounts: with three cached accounts, one of them hidden, two are posted.
        getAccountsData.postValue(result.filter { it.hide.not() })
    }

    private fun onBinanceNetworkFailed(failure: Failure) {
        MewLog.d("BinanceViewModel", "Cannot load Binance network")
        // As with accounts, a load error looks the same to observers as an empty network list.
        getBinanceNetworkData.postValue(emptyList())
    }

    private fun onBinanceNetworkLoaded(result: List<BinanceNetwork>) {
        MewLog.d("BinanceViewModel", "Binance network loaded")
        getBinanceNetworkData.postValue(result)
    }

    private fun onBinanceTransactionFailed(failure: Failure) {
        getBinanceTransactionData.postValue(Pair(null, failure.throwable?.getMessage()))
    }

    private fun onBinanceTransactionLoaded(result: List<BinanceTransaction>) {
        // Only the first element is kept, and an empty list posts Pair(null, null), the same shape
        // as a failure with no message.
        getBinanceTransactionData.postValue(Pair(result.firstOrNull(), null))
    }

    private fun onBalancesFailed(failure: Failure) {
        MewLog.d("BinanceViewModel", "Cannot get balances from cache, return zero")
        getPrimaryBalancesData.postValue(emptyList())
    }

    private fun onBalancesLoaded(result: List<ExtBalanceInfo>) {
        MewLog.d("BinanceViewModel", "Balances cache OK")
        // Hidden balances are filtered out the same way as hidden accounts.
        getPrimaryBalancesData.postValue(result.filter { it.hide.not() })
    }

    private fun onPriceFailed(failure: Failure) {
        MewLog.d("BinanceViewModel", "Cannot get price from cache, return zero")
        // Observers receive null rather than a Price, so they must check for it before reading the
        // price.
        getPriceData.postValue(null)
    }

    private fun onPriceLoaded(result: Price) {
        MewLog.d("BinanceViewModel", "Got price from cache: $result")
        getPriceData.postValue(result)
    }

    private fun onNonceFailed(failure: Failure) {
        // The failure itself is dropped; observers only see that no nonce arrived.
        getNonceData.postValue(null)
    }

    private fun onNonceLoaded(result: BigInteger) {
        getNonceData.postValue(result)
    }
}
