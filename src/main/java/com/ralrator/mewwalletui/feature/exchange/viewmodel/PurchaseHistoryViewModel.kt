/*
 * Backs a purchase and swap history screen: each public method runs one interactor built on
 * viewModelScope and passes its Either result to callbacks that post to the LiveData fields the UI
 * observes. Purchase history is fetched and cached one account at a time, and then the whole cache
 * is read and posted. Swap status checks pick a source by chain: the transaction API for Ethereum,
 * a node receipt otherwise. They write a status to the swap cache and then re-read the swap by
 * hash or id into getSwapData. A successful transaction also starts a balance reload for its
 * sender address.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.BannerType
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.PurchaseHistory
import com.ralrator.mewwalletbl.data.PurchaseHistoryItem
import com.ralrator.mewwalletbl.data.TransactionReceiptResponse
import com.ralrator.mewwalletbl.data.api.Transaction
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.api.binance.BinanceToken
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.data.database.Purchase
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.core.util.InteractorUtils
import com.ralrator.mewwalletui.feature.binance.interactor.GetBinanceTokens
import com.ralrator.mewwalletui.feature.earn.interactor.GetAdBannerInfo
import com.ralrator.mewwalletui.feature.exchange.data.ShouldSwapInfo
import com.ralrator.mewwalletui.feature.exchange.interactor.GetBuyHistory
import com.ralrator.mewwalletui.feature.exchange.interactor.GetCachedPurchaseHistory
import com.ralrator.mewwalletui.feature.exchange.interactor.GetCachedSwapHistory
import com.ralrator.mewwalletui.feature.exchange.interactor.GetSwap
import com.ralrator.mewwalletui.feature.exchange.interactor.SavePurchaseHistory
import com.ralrator.mewwalletui.feature.exchange.interactor.UpdateSwapStatus
import com.ralrator.mewwalletui.feature.exchange.interactor.swap.LoadMultichainSwapList
import com.ralrator.mewwalletui.feature.exchange.interactor.swap.LoadSwapCrossChainStatus
import com.ralrator.mewwalletui.feature.exchange.interactor.swap.SaveSwapInfo
import com.ralrator.mewwalletui.feature.exchange.interactor.swap.fusion.LoadOneInchFusionStatus
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances
import com.ralrator.mewwalletui.feature.main.interactor.LoadNodeTransactionReceipt
import com.ralrator.mewwalletui.feature.main.interactor.LoadTransaction
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper
import com.ralrator.mewwalletui.feature.send.interactor.LoadBalance
import com.ralrator.mewwalletui.feature.speedup.interactor.DeleteTransaction

import java.math.BigInteger
import java.util.ArrayList
import java.util.Date

class PurchaseHistoryViewModel(application: Application) : AnalyticsViewModel(application) {

    /**
     * The Boolean is true only when posted at the end of loadHistoryForAllAccounts; a direct
     * getHistoryForAllAccounts call posts false by default.
     */
    var getBuyHistoryData = MutableLiveData<Pair<List<Purchase>, Boolean>>()
    var getBalanceData = MutableLiveData<List<ExtBalanceInfo>>()
    /**
     * Receives either the token list or the Failure through its two post overloads, so observers
     * can tell an error from an empty list.
     */
    var getBinanceTokensData = ErrorLiveData<List<BinanceToken>>()
    var getExchangeHistoryData = MutableLiveData<List<Swap>>()
    var getSwapData = MutableLiveData<Swap>()
    var getSavedSwapData = MutableLiveData<ShouldSwapInfo>()
    /**
     * Holds true straight away when MainWalletStatesHelper already reports the swaps as updated;
     * otherwise it holds the Boolean returned by LoadMultichainSwapList.
     */
    var onSwapListUpdated = MutableLiveData<Boolean>()
    var getAdBannerInfoData = MutableLiveData<BannerType>()

    private val getBuyHistory = GetBuyHistory(viewModelScope)
    private val saveBuyHistory = SavePurchaseHistory(viewModelScope)
    private val getCachedBuyHistory = GetCachedPurchaseHistory(viewModelScope)
    private val getExchangeHistory = GetCachedSwapHistory(viewModelScope)
    private val loadSwapList = LoadMultichainSwapList(viewModelScope)
    private val getCachedSwap = GetSwap(viewModelScope)
    private val updateSwapStatus = UpdateSwapStatus(viewModelScope)
    private val saveSwapInfo = SaveSwapInfo(viewModelScope)
    private val loadTransaction = LoadTransaction(viewModelScope)
    private val deleteTransaction = DeleteTransaction(viewModelScope)
    private val getCachedBalance = GetCachedPrimaryBalances(viewModelScope)
    private val loadBalance = LoadBalance(viewModelScope)
    private val getBinanceTokens = GetBinanceTokens(viewModelScope)
    private val getTransactionReceipt = LoadNodeTransactionReceipt(viewModelScope)
    private val getAdBannerInfo = GetAdBannerInfo(viewModelScope)
    private val loadSwapCrossChainStatus = LoadSwapCrossChainStatus(viewModelScope)
    private val loaOneInchFusionStatus = LoadOneInchFusionStatus(viewModelScope)

    /**
     * A failed load posts null, so observers must treat null as "no banner".
     */
    fun loadAdBannerInfo(isoCode: String) {
        getAdBannerInfo.execute(GetAdBannerInfo.Params(isoCode)) {
            it.either(::onAdBannerLoadFailed, ::onAdBannerLoaded)
        }
    }

    /**
     * Stamps the update with the current time, and on either outcome re-reads the swap by id, so
     * getSwapData reflects the cache whether or not the write succeeded.
     */
    fun updateSwapStatus(swapId: Long, status: TransactionStatus) {
        updateSwapStatus.execute(UpdateSwapStatus.Params(swapId, status, Date())) {
            it.either({ onSwapStatusUpdateFailed(swapId, it) },
                { onSwapStatusUpdated(swapId, it) })
        }
    }

    fun loadSwapList() {
        if (MainWalletStatesHelper.isSwapUpdated()) {
            onSwapListUpdated.postValue(true)
        } else {
            // Only reached when the helper flag is not set; a successful load stores its result in
            // the helper, so later calls skip the network.
            loadSwapList.execute(LoadMultichainSwapList.Params()) {
                // Failures are ignored: onSwapListUpdated gets no value and the helper flag stays
                // unchanged.
                it.either({}, {
                    MainWalletStatesHelper.setSwapUpdated(it)
                    onSwapListUpdated.postValue(it)
                })
            }
        }
    }

    /**
     * On success the new id is written into the caller's swapInfo before it is posted; on failure
     * getSavedSwapData receives null.
     */
    fun saveSwap(swapInfo: ShouldSwapInfo) {
        saveSwapInfo.execute(SaveSwapInfo.Params(swapInfo)) {
            it.either({ onSaveSwapFailed(it) }, { onSwapSaved(swapInfo, it) })
        }
    }

    /**
     * Result and failure both land in getSwapData, and a failure posts null there, unlike getSwap,
     * which posts nothing when the lookup fails.
     */
    fun getSwapCrossChainStatus(swapId: Long, uuid: String) {
        loadSwapCrossChainStatus.execute(LoadSwapCrossChainStatus.Params(swapId, uuid)) {
            it.either(::onCrossChainSwapFailed, ::onCrossChainStatusResult)
        }
    }

    /**
     * Shares getSwapData with the cross-chain status and getSwap, so observers cannot tell which
     * request produced a value.
     */
    fun getOneInchFusionStatus(swapId: Long, uuid: String) {
        loaOneInchFusionStatus.execute(LoadOneInchFusionStatus.Params(swapId, uuid)) {
            it.either(::onFusionStatusFailed, { getSwapData.postValue(it) })
        }
    }

    private fun onAdBannerLoadFailed(it: Failure) {
        MewLog.d("PurchaseHistoryViewModel", "Failed to load ads")
        getAdBannerInfoData.postValue(null)
    }

    private fun onAdBannerLoaded(info: BannerType) {
        MewLog.d("PurchaseHistoryViewModel", "Ads successfully loaded")
        getAdBannerInfoData.postValue(info)
    }

    private fun onSwapStatusUpdated(dappSwapId: Long, it: BaseInteractor.None) {
        MewLog.d("PurchaseHistoryViewModel", "The swap status is updated")
        getSwap(dappSwapId)
    }

    private fun onSwapStatusUpdateFailed(dappSwapId: Long, it: Failure) {
        MewLog.d("PurchaseHistoryViewModel", "Cannot update the swap status")
        getSwap(dappSwapId)
    }

    private fun onSaveSwapFailed(it: Failure) {
        MewLog.d("PurchaseHistoryViewModel", "Cannot save the swap to cache")
        getSavedSwapData.postValue(null)
    }

    /**
     * The id comes from SaveSwapInfo and is the key later used by getSwap(Long) and
     * updateSwapStatus.
     */
    private fun onSwapSaved(swapInfo: ShouldSwapInfo, swapId: Long) {
        MewLog.d("PurchaseHistoryViewModel", "The swap is saved")
        swapInfo.swapId = swapId
        getSavedSwapData.postValue(swapInfo)
    }

    private fun onCrossChainStatusResult(it: Swap) {
        getSwapData.postValue(it)
    }

    private fun onCrossChainSwapFailed(it: Failure) {
        MewLog.d("PurchaseHistoryViewModel", "Cannot get cross-chain swap")
        getSwapData.postValue(null)
    }

    private fun onFusionStatusFailed(it: Failure) {
        MewLog.d("PurchaseHistoryViewModel", "Cannot get cross-chain swap")
        getSwapData.postValue(null)
    }

    /**
     * If the transaction cannot be loaded, a stale swap is marked FAIL; a fresh one is only
     * re-read unchanged, so a later call can try again.
     */
    fun updateTransactionFromApi(hash: String, isStale: Boolean = false) {
        loadTransaction.execute(LoadTransaction.Params(hash)) {
            it.either({
                          MewLog.d("PurchaseHistoryViewModel", "Cannot load transaction, return null")
                          if (isStale) {
                              failSwap(hash)
                          } else {
                              getSwap(hash)
                          }
                      },
                      { transaction -> onApiTransactionLoaded(hash, transaction) })
        }
    }

    /**
     * Same failure handling as updateTransactionFromApi, but status comes from a node receipt for
     * the given blockchain.
     */
    fun updateTransactionFromNode(
        txHash: String,
        blockchain: Blockchain,
        isStale: Boolean = false
    ) {
        getTransactionReceipt.execute(LoadNodeTransactionReceipt.Params(txHash, blockchain)) {
            it.either({
                          MewLog.d("PurchaseHistoryViewModel", "Cannot get transaction receipt")
                          if (isStale) {
                              failSwap(txHash)
                          } else {
                              getSwap(txHash)
                          }
                      },
                      { receipt -> handleTransactionReceipt(txHash, receipt) })
        }
    }

    /**
     * Only a receipt status that parses to exactly one counts as SUCCESS; any other value, such as
     * zero, gives FAIL.
     */
    private fun handleTransactionReceipt(txHash: String, receipt: TransactionReceiptResponse) {
        MewLog.d("PurchaseHistoryViewModel", "Transaction receipt: ${receipt.transactionHash}, status=${receipt.status.hexToBigInteger()}")
        val status = if (receipt.status.hexToBigInteger() == BigInteger.ONE) {
            // The balance refresh runs only when the receipt's sender parses as an address;
            // otherwise it is skipped and the status update still proceeds.
            Address.createEthereum(receipt.from)?.let {
                updateBalance(it)
            }
            TransactionStatus.SUCCESS
        } else {
            TransactionStatus.FAIL
        }
        // The callback ignores the update result and re-reads the swap by hash either way.
        updateSwapStatus.execute(UpdateSwapStatus.Params(txHash, status, Date())) {
            getSwap(txHash)
        }
    }

    /**
     * Results are only logged; nothing is posted to getBalanceData, so observers must call
     * loadBalances to see the new values.
     */
    private fun updateBalance(accountAddress: Address) {
        loadBalance.execute(LoadBalance.Params(accountAddress)) {
            it.either({
                          MewLog.d("PurchaseHistoryViewModel", "Cannot load balance, return null")
                      },
                      {
                          MewLog.d("PurchaseHistoryViewModel", "Balance is updated")
                      })
        }
    }

    /**
     * A DROPPED transaction is deleted and then its swap is failed; any other status is copied to
     * the swap, using the transaction's own status and timestamp accessors.
     */
    private fun onApiTransactionLoaded(txHash: String, transaction: Transaction) {
        MewLog.d("PurchaseHistoryViewModel", "Transaction loaded")
        if (transaction.status == TransactionStatus.DROPPED) {
            deleteTransaction(transaction)
        } else {
            updateSwapStatus.execute(
                UpdateSwapStatus.Params(transaction.hash!!,
                                        transaction.transactionStatusOrPending,
                                        transaction.timestampOrCurrent)) {
                getSwap(txHash)
            }
        }
        // Runs after, and independently of, the branch above, so a SUCCESS transaction both
        // updates its swap and refreshes the sender's balance.
        if (transaction.status == TransactionStatus.SUCCESS) {
            updateBalance(Address.createEthereum(transaction.from)!!)
        }
    }

    // A dropped transaction is removed and its swap is marked as failed, whatever the delete result
    private fun onTransactionDeleteResult(transaction: Transaction) {
        updateSwapStatus.execute(UpdateSwapStatus.Params(transaction.hash!!, TransactionStatus.FAIL, Date())) {
            getSwap(transaction.hash!!)
        }
    }

    /**
     * The delete outcome is ignored; the callback always continues to mark the swap as failed.
     */
    private fun deleteTransaction(transaction: Transaction) {
        deleteTransaction.execute(DeleteTransaction.Params(transaction.hash!!)) {
            onTransactionDeleteResult(transaction)
        }
    }

    /**
     * Used only when a stale transaction's status cannot be fetched from either source.
     */
    private fun failSwap(txHash: String) {
        updateSwapStatus.execute(
            UpdateSwapStatus.Params(txHash, TransactionStatus.FAIL, Date())) {
            MewLog.d("PurchaseHistoryViewModel", "The stale swap is marked as failed")
            getSwap(txHash)
        }
    }

    /**
     * Routes by chain: Ethereum goes to the transaction API, every other blockchain to a node
     * receipt; isStale is passed through unchanged.
     */
    fun updateTransaction(txHash: String,
                          blockchain: Blockchain,
                          isStale: Boolean = false) {
        if (blockchain.isEthereum) {
            updateTransactionFromApi(txHash, isStale)
        } else {
            updateTransactionFromNode(txHash, blockchain, isStale)
        }
    }

    /**
     * A cache failure posts an empty list with the flag, so observers always get a Pair and never
     * null.
     */
    fun getHistoryForAllAccounts(isUpdated: Boolean = false) {
        getCachedBuyHistory.execute((GetCachedPurchaseHistory.Params())) {
            it.either({
                          MewLog.d("PurchaseHistoryViewModel", "Cannot get history from cache, return zero")
                          getBuyHistoryData.postValue(Pair(emptyList(), isUpdated))
                      },
                      { history ->
                          MewLog.d("PurchaseHistoryViewModel", "History cache OK")
                          getBuyHistoryData.postValue(Pair(history, isUpdated))
                      })
        }
    }

    /**
     * Lookup by cached swap id; a failure is only logged and nothing is posted.
     */
    fun getSwap(id: Long) {
        getCachedSwap.execute(GetSwap.Params(id)) {
            it.either({
                          MewLog.d("PurchaseHistoryViewModel", "Cannot get swap, return null")
                      },
                      {
                          MewLog.d("PurchaseHistoryViewModel", "Swap retrieved")
                          getSwapData.postValue(it)
                      })
        }
    }

    /**
     * Lookup by transaction hash, the key used after every status update in this class; a failure
     * posts nothing.
     */
    fun getSwap(hash: String) {
        getCachedSwap.execute(GetSwap.Params(hash)) {
            it.either({
                          MewLog.d("PurchaseHistoryViewModel", "Cannot get swap, return null")
                      },
                      {
                          MewLog.d("PurchaseHistoryViewModel", "Swap retrieved")
                          getSwapData.postValue(it)
                      })
        }
    }

    fun loadHistoryForAllAccounts() {
        // The account list is copied into a mutable list because doLoadStep consumes it from the
        // front.
        InteractorUtils.getAllAccounts(viewModelScope) {
            doLoadStep(it.toMutableList(), ArrayList())
        }
    }

    // Loads and caches the purchase history one account at a time, then reads the whole cache
    private fun doLoadStep(accountsLeft: MutableList<EntityAccount>,
                           currentHistory: MutableList<PurchaseHistoryItem>) {
        // The empty list ends the chain. For example, with two accounts there are two
        // GetBuyHistory calls in order, each followed by a save, and then one cache read posted
        // with true.
        if (accountsLeft.isEmpty()) {
            getHistoryForAllAccounts(true)
        } else {
            // Requests only the first remaining account; the next step starts only from this
            // call's callback, so requests never overlap.
            getBuyHistory.execute((GetBuyHistory.Params(accountsLeft[0].anonymousId, null))) {
                it.either({ onHistoryPortionFailed(accountsLeft, currentHistory, it) },
                          { onHistoryPortionRetrieved(accountsLeft, currentHistory, it) })
            }
        }
    }

    private fun onHistoryPortionRetrieved(accountsLeft: MutableList<EntityAccount>,
                                          currentHistory: MutableList<PurchaseHistoryItem>,
                                          purchaseHistory: PurchaseHistory) {
        MewLog.d("PurchaseHistoryViewModel", "History portion retrieved successfully")
        // The account is removed before saving so the next step sees only the remaining accounts;
        // the save outcome is ignored and both branches continue the chain.
        accountsLeft.removeAt(0)
        saveBuyHistory.execute(SavePurchaseHistory.Params(purchaseHistory.results)) {
            it.either({ doLoadStep(accountsLeft, currentHistory) },
                      { doLoadStep(accountsLeft, currentHistory) })
        }
    }

    private fun onHistoryPortionFailed(accountsLeft: MutableList<EntityAccount>,
                                       currentHistory: MutableList<PurchaseHistoryItem>,
                                       failure: Failure) {
        MewLog.d("PurchaseHistoryViewModel", "Failed to get purchase history portion")
        // A failed account is skipped rather than retried, so one bad account cannot stop the
        // others, and its cached history is left as it was.
        accountsLeft.removeAt(0)
        doLoadStep(accountsLeft, currentHistory)
    }

    fun loadBalances() {
        // Reads cached balances only; no network request is made here.
        getCachedBalance.execute((GetCachedPrimaryBalances.Params())) {
            onBalancesResult(it)
        }
    }

    /**
     * A failure posts the Failure itself to getBinanceTokensData, not an empty list.
     */
    fun getBinanceTokens(iso: String) {
        getBinanceTokens.execute((GetBinanceTokens.Params(iso))) {
            it.either({ failure ->
                          MewLog.d("PurchaseHistoryViewModel", "Cannot load Binance tokens")
                          getBinanceTokensData.post(failure)
                      },
                      ::onBinanceTokensLoaded)
        }
    }

    /**
     * Reads cached swaps only; a failure posts an empty list.
     */
    fun getExchangeHistory() {
        getExchangeHistory.execute((GetCachedSwapHistory.Params())) {
            it.either(::onExchangeHistoryFailed, ::onExchangeHistoryCached)
        }
    }

    /**
     * Any failure becomes an empty list, so getBalanceData never receives null from this path.
     */
    private fun onBalancesResult(it: Either<Failure, List<ExtBalanceInfo>>) {
        it.either({
                      MewLog.d("PurchaseHistoryViewModel", "Cannot get balance from cache, return empty list")
                      getBalanceData.postValue(emptyList())
                  },
                  { balances ->
                      getBalanceData.postValue(
                          balances.filter { balanceInfo -> !balanceInfo.hide && !balanceInfo.isWatchOnly })
                  })
    }

    private fun onExchangeHistoryFailed(it: Failure) {
        MewLog.d("PurchaseHistoryViewModel", "Cannot get exchange history from cache, return zero")
        getExchangeHistoryData.postValue(emptyList())
    }

    /**
     * The cached list is posted as is, with no filtering or sorting here.
     */
    private fun onExchangeHistoryCached(it: List<Swap>) {
        MewLog.d("PurchaseHistoryViewModel", "Exchange history cache OK")
        getExchangeHistoryData.postValue(it)
    }

    private fun onBinanceTokensLoaded(it: List<BinanceToken>) {
        MewLog.d("PurchaseHistoryViewModel", "Binance tokens loaded")
        getBinanceTokensData.post(it)
    }
}
