/*
 * Backs a dapp browser screen: it relays raw requests from the page to a node, flags URLs whose
 * host hash is on a deny list, manages favorites and recents, pages dapp radar items into a cache,
 * and loads nonce, gas price and gas estimates, sends, saves and waits for transactions. Most
 * public methods start an interactor on viewModelScope, and its callback posts the result to one
 * of the LiveData fields, often posting null or only logging on failure. The deny list is the only
 * in-memory state; it is filled by getDappDenyList and read by isPhishingUrl, so URL checks made
 * before it loads return false. Request ids given to requestNode and the id overload of
 * loadEstimatedGas come back paired with the answer on sendRawRequestToNodeData, so callers can
 * match replies to requests.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.BannerType
import com.ralrator.mewwalletbl.data.Contact
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.crc32
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.dapp.interactor.AddFavorite
import com.ralrator.mewwalletui.feature.dapp.interactor.AddRecent
import com.ralrator.mewwalletui.feature.dapp.interactor.CheckFavorite
import com.ralrator.mewwalletbl.data.dappradar.DappRadarItem
import com.ralrator.mewwalletui.feature.dapp.interactor.DeleteDappRadarItems
import com.ralrator.mewwalletui.feature.dapp.interactor.GetCachedDappRadarItems
import com.ralrator.mewwalletui.feature.dapp.interactor.GetCachedFavorites
import com.ralrator.mewwalletui.feature.dapp.interactor.GetCachedRecent
import com.ralrator.mewwalletui.feature.dapp.interactor.GetDappDenyList
import com.ralrator.mewwalletui.feature.dapp.interactor.LoadDappRadarItems
import com.ralrator.mewwalletui.feature.dapp.interactor.RemoveRecent
import com.ralrator.mewwalletui.feature.dapp.interactor.SaveDappRadarItems
import com.ralrator.mewwalletui.feature.dapp.interactor.SendRawRequestToNode
import com.ralrator.mewwalletui.feature.dapp.interactor.WaitTransactionMined
import com.ralrator.mewwalletui.feature.dapp.util.DappUrlUtil
import com.ralrator.mewwalletui.feature.earn.interactor.GetAdBannerInfo
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.ErrorLiveData
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances
import com.ralrator.mewwalletui.feature.send.interactor.GetNonce
import com.ralrator.mewwalletui.feature.send.interactor.LoadEstimatedGas
import com.ralrator.mewwalletui.feature.send.interactor.LoadGasPrice
import com.ralrator.mewwalletui.feature.send.interactor.SaveTransaction
import com.ralrator.mewwalletui.feature.send.interactor.SendRawTransaction
import java.math.BigInteger
import java.util.Date

/**
 * Results reach observers only through postValue or post, so each answer arrives asynchronously
 * and observers see only the latest value posted to a field.
 */
class DappWebViewViewModel(application: Application) : AnalyticsViewModel(application) {

    companion object {
        private const val TAG = "DappWebViewViewModel"
    }

    /**
     * These interactors are created once and reused for every call, while SendRawTransaction,
     * SaveTransaction, GetNonce, LoadGasPrice, WaitTransactionMined and one LoadEstimatedGas
     * overload get a new instance on each call.
     */
    private val sendRawRequestToNode = SendRawRequestToNode(viewModelScope)
    private val getCachedBalance = GetCachedPrimaryBalances(viewModelScope)
    private val getFavorites = GetCachedFavorites(viewModelScope)
    private val checkFavorite = CheckFavorite(viewModelScope)
    private val addFavorite = AddFavorite(viewModelScope)
    private val addRecent = AddRecent(viewModelScope)
    private val removeRecent = RemoveRecent(viewModelScope)
    private val getRecent = GetCachedRecent(viewModelScope)
    private val loadDappRadarItems = LoadDappRadarItems(viewModelScope)
    private val saveDappRadarItems = SaveDappRadarItems(viewModelScope)
    private val getDappRadarItems = GetCachedDappRadarItems(viewModelScope)
    private val deleteDappRadarItems = DeleteDappRadarItems(viewModelScope)

    private val loadEstimatedGas = LoadEstimatedGas(viewModelScope)
    private val getDappDenyList = GetDappDenyList(viewModelScope)
    private val getAdBannerInfo = GetAdBannerInfo(viewModelScope)

    // region LiveData

    var sendRawRequestToNodeData = MutableLiveData<Pair<Long, String?>>()
    var getBalanceData = MutableLiveData<List<ExtBalanceInfo>>()
    var getDappInfoData = MutableLiveData<List<DappInfo>>()
    /**
     * The Boolean is the phishing verdict, posted together with a MalwareCheckoutData so the
     * observer knows which URL was checked and whether to navigate.
     */
    var checkUrlIsMalwareData = ErrorLiveData<Boolean>()
    var getNonceData = MutableLiveData<BigInteger>()
    val getGasPriceData = MutableLiveData<BigInteger>()
    val getEstimatedGasData = MutableLiveData<BigInteger>()
    /**
     * The first value is true when posted by addFavorite and false when posted by checkFavorite;
     * the second is the favorite state the interactor returned.
     */
    var getFavoriteStateData = MutableLiveData<Pair<Boolean, Boolean>>()
    var getRecentStateData = MutableLiveData<Boolean>()
    var getRecentData = MutableLiveData<List<DappInfo>>()
    var sendRawTransactionData = ErrorLiveData<String>()
    var saveTransactionData = MutableLiveData<Boolean>()
    var waitTransactionMinedData = MutableLiveData<String>()
    var getAdBannerInfoData = MutableLiveData<BannerType>()

    // endregion

    private var denyList: MutableList<String> = mutableListOf()

    /**
     * On success the returned hash string is posted to sendRawTransactionData; on failure the
     * Failure itself is posted there, so one observer handles both outcomes.
     */
    fun sendRawTransaction(hash: ByteArray?) {
        SendRawTransaction(viewModelScope).execute(SendRawTransaction.Params(hash)) {
            it.either(::onSendRawTransactionFailed, ::onSendRawTransactionHash)
        }
    }

    /**
     * The id is not sent to the node; it is only carried through to the callback and posted as the
     * Pair's first value, with null as the second on failure.
     */
    fun requestNode(id: Long, data: String) {
        sendRawRequestToNode.execute(SendRawRequestToNode.Params(data)) {
            it.either(
                { error -> onRequestNodeFailed(id, error) },
                { result -> onRequestNodeSucceeded(id, result) })
        }
    }

    /**
     * The check runs synchronously against the current deny list, so the verdict reflects whatever
     * getDappDenyList has loaded so far.
     */
    fun checkAndGoToUrl(url: String, goToUrl: Boolean = true) {
        checkUrlIsMalwareData.post(isPhishingUrl(url), MalwareCheckoutData(url, goToUrl))
    }

    /**
     * Page 1 clears the cached items first, then each page asks for 200 items. A non-empty page is
     * saved and the next page is requested from the save callback, so the loop ends only on an
     * empty page or a failure. Example: pages 1 to 3 hold items and page 4 is empty, giving four
     * loads, after which the update time is stored.
     */
    fun loadDappRadarItems(page: Int = 1) {
        if (page == 1) {
            deleteDappRadarItems.execute(DeleteDappRadarItems.Params()) {}
        }
        loadDappRadarItems.execute(LoadDappRadarItems.Params(page, 200)) {
            it.either(
                { error -> onDappRadarPageFailed(page, error) },
                { result -> onDappRadarPageItems(page, result) })
        }
    }

    fun isPhishingUrl(url: String): Boolean {
        val domain = url.lowercase().substringAfter("://")
            .substringBefore('/').substringBefore('?').substringBefore('#')
        return denyList.contains(domain.crc32().lowercase())
    }

    /**
     * The cached raw string from preferences seeds the list right away if it is non-empty, then a
     * fresh list is requested; onDenyListLoaded replaces the seeded list only when that load
     * succeeds.
     */
    fun getDappDenyList() {
        Preferences.main.apply {
            if (!rawDappDenyString.isNullOrEmpty()) {
                denyList.clear()
                denyList.addAll(DappUrlUtil.convertRawStringToDenyList(rawDappDenyString))
            }
        }
        getDappDenyList.execute(GetDappDenyList.Params()) {
            onDenyListLoaded(it)
        }
    }

    /**
     * Failure is only logged; paging stops at this page and dappRadarUpdateTime is not written, so
     * the cache may hold only the earlier pages.
     */
    private fun onDappRadarPageFailed(page: Int, it: Failure) {
        MewLog.d(TAG, "Cannot load dapp radar page=$page")
    }

    /**
     * The next page is requested from the save callback without checking the save result, so a
     * failed save does not stop paging.
     */
    private fun onDappRadarPageItems(page: Int, it: List<DappRadarItem>) {
        if (it.isEmpty()) {
            Preferences.main.dappRadarUpdateTime = System.currentTimeMillis()
        } else {
            saveDappRadarItems.execute(SaveDappRadarItems.Params(it)) { loadDappRadarItems(page + 1) }
        }
    }

    /**
     * On failure rightOrNull is null and the method returns early, keeping the list seeded from
     * preferences or loaded earlier.
     */
    private fun onDenyListLoaded(it: Either<Failure, List<String>>) {
        val loaded = it.rightOrNull ?: return
        denyList.clear()
        denyList.addAll(loaded)
    }

    /**
     * Posting null with the id tells the page's caller that this request got no answer.
     */
    private fun onRequestNodeFailed(requestId: Long, failure: Failure) {
        MewLog.d(TAG, "Request to node failed ")
        sendRawRequestToNodeData.postValue(Pair(requestId, null))
    }

    private fun onRequestNodeSucceeded(requestId: Long, response: String) {
        MewLog.d(TAG, "Request to node succeeded: $response")
        sendRawRequestToNodeData.postValue(Pair(requestId, response))
    }

    /**
     * A cache failure posts an empty list rather than null, so observers always get a list; on
     * success hidden balances are filtered out before posting.
     */
    fun loadBalances() {
        getCachedBalance.execute(GetCachedPrimaryBalances.Params()) { result ->
            result.either({ failure: Failure ->
                MewLog.d(
                    TAG,
                    "Cannot get balance from cache, return empty list"
                )
                getBalanceData.postValue(emptyList())
            }) { balances: List<ExtBalanceInfo> ->
                MewLog.d(TAG, "Balance cache ok: ${balances.firstOrNull()?.balance}")
                getBalanceData.postValue(balances.filter { !it.hide })
            }
        }
    }

    /**
     * Failures are only logged, so getFavoriteStateData keeps its last value when adding fails.
     */
    fun addFavorite(url: String, title: String? = null) {
        addFavorite.execute(AddFavorite.Params(url, title)) { result: Either<Failure, Boolean> ->
            result.either({ failure: Failure ->
                MewLog.d(
                    TAG,
                    "Cannot get favorite"
                )
            }) { isFavorite: Boolean ->
                getFavoriteStateData.postValue(Pair(true, isFavorite))
            }
        }
    }

    /**
     * Shares getRecentStateData with removeRecent; an observer sees the latest state from either
     * call.
     */
    fun addRecent(url: String, title: String? = null) {
        addRecent.execute(AddRecent.Params(url, title)) { result: Either<Failure, Boolean> ->
            result.either({ failure: Failure ->
                MewLog.d(
                    TAG,
                    "Cannot get recent"
                )
            }) { isRecent: Boolean ->
                getRecentStateData.postValue(isRecent)
            }
        }
    }

    /**
     * Posts Pair(false, state) so the observer can tell a plain check from the result of
     * addFavorite.
     */
    fun checkFavorite(url: String) {
        checkFavorite.execute(CheckFavorite.Params(url)) { result: Either<Failure, Boolean> ->
            result.either({ failure: Failure ->
                MewLog.d(
                    TAG,
                    "Cannot get favorite"
                )
            }) { isFavorite: Boolean -> getFavoriteStateData.postValue(Pair(false, isFavorite)) }
        }
    }

    /**
     * Posts to getDappInfoData, the same field getFavorites uses; whichever result is posted last
     * is what observers see.
     */
    fun getDappRadarItems() {
        getDappRadarItems.execute(GetCachedDappRadarItems.Params()) { result: Either<Failure, List<DappInfo>> ->
            result.either({ MewLog.d(TAG, "Cannot get dapp radar items") }) { items: List<DappInfo> -> getDappInfoData.postValue(items) }
        }
    }

    fun getFavorites() {
        getFavorites.execute(GetCachedFavorites.Params()) { result: Either<Failure, List<DappInfo>> ->
            result.either({ failure: Failure ->
                MewLog.d(
                    TAG,
                    "Cannot get favorites"
                )
            }) { favorites: List<DappInfo> -> getDappInfoData.postValue(favorites) }
        }
    }

    /**
     * The optional url is passed as is to RemoveRecent; failure is logged with its throwable and
     * nothing is posted.
     */
    fun removeRecent(url: String? = null) {
        removeRecent.execute(RemoveRecent.Params(url)) { result: Either<Failure, Boolean> ->
            result.either({ failure: Failure ->
                MewLog.d(
                    TAG,
                    "Cannot get recent",
                    failure.throwable
                )
            }) { isRecent: Boolean ->
                getRecentStateData.postValue(isRecent)
            }
        }
    }

    /**
     * Posts to getRecentData, separate from getRecentStateData, which carries only the Boolean
     * from addRecent and removeRecent.
     */
    fun getRecentList() {
        getRecent.execute(GetCachedRecent.Params()) { result: Either<Failure, List<DappInfo>> ->
            result.either({ failure: Failure ->
                MewLog.d(
                    TAG,
                    "Cannot get favorites"
                )
            }) { favorites: List<DappInfo> -> getRecentData.postValue(favorites) }
        }
    }

    /**
     * Success posts true without looking at the Boolean the interactor returned; failure posts
     * false.
     */
    fun saveTransaction(
        transaction: LegacyTransaction,
        txHash: String,
        amount: BigInteger,
        balanceInfo: BalanceInfo,
        contact: Contact
    ) {
        SaveTransaction(viewModelScope).execute(
            SaveTransaction.Params(
                transaction,
                txHash,
                amount, balanceInfo, contact
            )
        ) { result: Either<Failure, Boolean> ->
            result.either({ failure: Failure ->
                saveTransactionData.postValue(
                    false
                )
            }) { saved: Boolean -> saveTransactionData.postValue(true) }
        }
    }

    /**
     * A failure posts null to getNonceData, so observers must treat null as a failed nonce load.
     */
    fun loadNonce(address: Address) {
        GetNonce(viewModelScope).execute(GetNonce.Params(address)) { result: Either<Failure, BigInteger> ->
            result.either({ failure: Failure ->
                onNonceFailed(failure)
            }) { nonce: BigInteger -> onNonceFetched(nonce) }
        }
    }

    /**
     * The Params sent to LoadGasPrice are empty; a failure posts null to getGasPriceData.
     */
    fun loadGasPrice(address: Address, contractAddress: String? = null) {
        LoadGasPrice(viewModelScope).execute(LoadGasPrice.Params()) { result: Either<Failure, BigInteger> ->
            result.either({ failure: Failure ->
                onFailedGasPrice(failure)
            }) { price: BigInteger -> onGasPriceFetched(price) }
        }
    }

    /**
     * The estimate is returned to the page like a node reply: as a hex string on
     * sendRawRequestToNodeData under the given id, or with null on failure.
     */
    fun loadEstimatedGas(id: Long, transaction: Transaction) {
        loadEstimatedGas.execute(LoadEstimatedGas.Params(transaction)) { either ->
            onEstimatedGasResult(id, either)
        }
    }

    /**
     * Unlike the id overload, this one posts the raw BigInteger to getEstimatedGasData and null on
     * failure.
     */
    fun loadEstimatedGas(transaction: Transaction) {
        LoadEstimatedGas(viewModelScope).execute(LoadEstimatedGas.Params(transaction)) { either ->
            onEstimatedGasLoaded(either)
        }
    }

    /**
     * Success posts null and failure posts a message, so observers read null as mined and any
     * string as an error text.
     */
    fun waitTransactionMined(txHash: String) {
        WaitTransactionMined(viewModelScope).execute(WaitTransactionMined.Params(txHash)) {
            it.either(::onWaitTransactionMinedFailed, ::onWaitTransactionMinedDone)
        }
    }

    /**
     * Falls back to a fixed message when the Failure has no throwable or the throwable has no
     * message.
     */
    private fun onWaitTransactionMinedFailed(failure: Failure) {
        waitTransactionMinedData.postValue(
            failure.throwable?.message ?: "Transaction doesn't mined: unknown error"
        )
    }

    private fun onWaitTransactionMinedDone(none: BaseInteractor.None) {
        waitTransactionMinedData.postValue(null)
    }

    /**
     * A failure posts null to getAdBannerInfoData, so observers treat null as no banner.
     */
    fun loadAdBannerInfo(isoCode: String) {
        getAdBannerInfo.execute(GetAdBannerInfo.Params(isoCode)) {
            it.either(::onAdBannerFailed, ::onAdBannerLoaded)
        }
    }

    private fun onAdBannerFailed(failure: Failure) {
        MewLog.d(TAG, "Failed to load ads")
        getAdBannerInfoData.postValue(null)
    }

    private fun onAdBannerLoaded(bannerType: BannerType) {
        MewLog.d(TAG, "Ads successfully loaded")
        getAdBannerInfoData.postValue(bannerType)
    }

    /**
     * The ErrorLiveData receives the Failure object, not a message, leaving formatting to the
     * observer.
     */
    private fun onSendRawTransactionFailed(failure: Failure) {
        sendRawTransactionData.post(failure)
    }

    private fun onSendRawTransactionHash(hash: String) {
        sendRawTransactionData.post(hash)
    }

    private fun onNonceFetched(nonce: BigInteger) {
        getNonceData.postValue(nonce)
    }

    private fun onNonceFailed(failure: Failure) {
        getNonceData.postValue(null)
    }

    private fun onGasPriceFetched(price: BigInteger) {
        getGasPriceData.postValue(price)
    }

    private fun onFailedGasPrice(failure: Failure) {
        getGasPriceData.postValue(null)
    }

    /**
     * Splits the result so both branches keep the request id needed to answer the page.
     */
    private fun onEstimatedGasResult(requestId: Long, either: Either<Failure, BigInteger>) {
        either.either(
            { failure -> onEstimatedGasFailed(requestId, failure) },
            { price -> onEstimatedGasReceived(requestId, price) })
    }

    /**
     * Posts the same null-with-id shape as a failed node request, so the page handles both
     * failures alike.
     */
    private fun onEstimatedGasFailed(requestId: Long, failure: Failure) {
        sendRawRequestToNodeData.postValue(Pair(requestId, null))
    }

    /**
     * Only the hex form is posted, matching the string responses that requestNode passes through.
     */
    private fun onEstimatedGasReceived(requestId: Long, price: BigInteger) {
        MewLog.d(TAG, "EstimatedGas: $price -> ${price.toHexString()}")
        sendRawRequestToNodeData.postValue(Pair(requestId, price.toHexString()))
    }

    private fun onEstimatedGasLoaded(it: Either<Failure, BigInteger>) {
        it.either(::onEstimatedGasError, ::onEstimatedGasFetched)
    }

    private fun onEstimatedGasFetched(it: BigInteger) {
        MewLog.d(TAG, "Estimated gas: ${it.toDouble()}")
        getEstimatedGasData.postValue(it)
    }

    private fun onEstimatedGasError(it: Failure) {
        getEstimatedGasData.postValue(null)
        MewLog.d(TAG, "Cannot load estimated gas")
    }

    /**
     * Carries the checked URL and the caller's goToUrl flag alongside the phishing verdict in
     * checkUrlIsMalwareData.
     */
    data class MalwareCheckoutData(val url: String, val goToUrl: Boolean)

}
