package com.ralrator.mewwalletui.feature.exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.json.MarketGson
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionComponent
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionsResponse
import com.ralrator.mewwalletbl.data.database.EntityMarketRecentToken
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.feature.market.interactor.LoadCollectionTokens
import com.ralrator.mewwalletui.feature.market.interactor.LoadMarketCollectionsV4
import com.ralrator.mewwalletui.feature.market.interactor.SearchMarketCollections
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Market screen state: collections per tab, recent tokens from the local database, search results,
 * and two paginated token lists. Each list keeps its own cursor and in-flight guard.
 */
class MarketViewModel(application: Application) : AnalyticsViewModel(application) {

    companion object {
        private const val TAG = "MEW_MARKET"
    }

    /**
     * The interactors run on viewModelScope, so pending requests are cancelled when the ViewModel
     * is cleared.
     */
    private val loadMarketCollectionsV4 = LoadMarketCollectionsV4(viewModelScope)

    private val searchMarketCollections = SearchMarketCollections(viewModelScope)

    private val loadCollectionTokens = LoadCollectionTokens(viewModelScope)

    /** Triple(tab, response?, currency) — response может быть null (кэш отсутствует). */
    var getCollectionsData = MutableLiveData<Triple<String, MarketCollectionsResponse?, Pair<AppCurrency, BigDecimal>>>()

    /** Сигнал о завершении сетевого запроса (вне зависимости от успеха/ошибки). String = tab key. */
    var collectionsNetworkDone = MutableLiveData<String>()

    val getRecentTokensData = mapOf(
        "crypto" to MutableLiveData<List<MarketCollectionMeta>>(),
        "stocks" to MutableLiveData<List<MarketCollectionMeta>>()
    )

    /** Live data for all recent tokens, without a tab filter */
    var getAllRecentTokensData = MutableLiveData<List<MarketCollectionMeta>>()

    var getCollectionsSearchData = MutableLiveData<Pair<String, List<MarketCollectionMeta>?>>()

    /** Current tab key, e.g. "crypto" or "stocks" */
    var selectedCollectionTab: String = "crypto"

    /** Currently selected collection group. */
    var selectedCollectionGroup: MarketCollectionComponent.CollectionGroup? = null

    /** Position of the selected group within the current tab's collection list. */
    var selectedCollectionGroupIndex: Int = 0

    /** Initial tokens of the selected group */
    var selectedGroupInitialTokens: List<MarketCollectionMeta> = emptyList()

    // --- Collection tokens pagination ---
    var collectionTokensData = MutableLiveData<Pair<List<MarketCollectionMeta>, String?>>()
    var collectionTokensLoading = MutableLiveData<Boolean>(false)
    private var collectionTokensNextKey: String? = null
    private var collectionTokensExhausted = false
    private var collectionTokensAccumulated: MutableList<MarketCollectionMeta> = mutableListOf()
    private val collectionTokensLoadingGuard = AtomicBoolean(false)
    private var collectionTokensGeneration = 0

    // --- Group list tokens pagination ---
    /** Each loaded page of the group list, with the data type (tab) it was asked for. */
    var groupListTokensData = MutableLiveData<Pair<String, List<MarketCollectionMeta>>?>()
    var groupListTokensLoading = MutableLiveData<Boolean>(false)
    private var groupListData: String = ""
    private var groupListType: String = ""
    private var groupListChain: String? = null
    private var groupListNextKey: String? = null
    private var groupListExhausted = false
    private val groupListLoadingGuard = AtomicBoolean(false)
    private var groupListGeneration = 0

    /** Reset collection tokens accumulator and seed with initial tokens */
    fun initCollectionTokens(data: String, type: String, initialTokens: List<MarketCollectionMeta>) {
        collectionTokensAccumulated = initialTokens.toMutableList()
        collectionTokensNextKey = null
        collectionTokensExhausted = false
        collectionTokensGeneration++
        collectionTokensLoadingGuard.set(false)
        // Posts the seed tokens with a null key before any network call, so the list shows at
        // once.
        collectionTokensData.postValue(collectionTokensAccumulated.toList() to null)
        loadMoreCollectionTokens(data, type)
    }

    fun loadMoreCollectionTokens(data: String, type: String) {
        // Only one page request runs at a time. Once a response comes back with no nextKey, later
        // calls return immediately until initCollectionTokens resets the state.
        if (collectionTokensExhausted || !collectionTokensLoadingGuard.compareAndSet(false, true)) return
        collectionTokensLoading.postValue(true)
        val generation = collectionTokensGeneration
        loadCollectionTokens.execute(
            LoadCollectionTokens.Params(data, type, collectionTokensNextKey),
            { result ->
                if (generation != collectionTokensGeneration) return@execute
                collectionTokensLoadingGuard.set(false)
                collectionTokensLoading.postValue(false)
                result.either(
                    { failure ->
                        MewLog.e(TAG, "✗ loadMoreCollectionTokens error: ${failure.throwable?.message}")
                    },
                    { response ->
                        val items = response.items ?: emptyList()
                        MewLog.d(TAG, "✓ loadMoreCollectionTokens: got ${items.size} tokens, nextKey=${response.nextKey}")
                        // Dedup is by id against everything accumulated, including the seed. For
                        // example, with ids {a, b} held and a page of [b, c], only c is added.
                        val existingIds = collectionTokensAccumulated.map { it.id }.toHashSet()
                        val newItems = items.filter { it.id !in existingIds }
                        collectionTokensAccumulated.addAll(newItems)
                        collectionTokensNextKey = response.nextKey
                        // A null nextKey marks the end of the list.
                        collectionTokensExhausted = response.nextKey == null
                        collectionTokensData.postValue(collectionTokensAccumulated.toList() to response.nextKey)
                    }
                )
            }
        )
    }

    /**
     * Start pagination for a group list (groupList).
     * Uses the same loadCollectionTokens interactor and posts each loaded page.
     */
    fun initGroupListTokens(data: String, type: String, chain: String?) {
        groupListData = data
        groupListType = type
        groupListChain = chain
        groupListNextKey = null
        groupListExhausted = false
        groupListGeneration++
        groupListLoadingGuard.set(false)
        loadMoreGroupListTokens()
    }

    fun loadMoreGroupListTokens() {
        if (groupListExhausted || !groupListLoadingGuard.compareAndSet(false, true)) return
        groupListTokensLoading.postValue(true)
        val data = groupListData
        val generation = groupListGeneration
        loadCollectionTokens.execute(
            LoadCollectionTokens.Params(
                groupListData,
                groupListType,
                groupListNextKey,
                groupListChain
            ),
            { result ->
                if (generation != groupListGeneration) {
                    // Another tab's page still goes to that tab's page; the cursor is left to the newer request.
                    if (data != groupListData) result.either({}, { groupListTokensData.value = data to (it.items ?: emptyList()) })
                    return@execute
                }
                groupListLoadingGuard.set(false)
                groupListTokensLoading.postValue(false)
                result.either(
                    { failure ->
                        MewLog.e(TAG, "✗ loadMoreGroupListTokens error: ${failure.throwable?.message}")
                    },
                    { response ->
                        val items = response.items ?: emptyList()
                        MewLog.d(TAG, "✓ loadMoreGroupListTokens: got ${items.size} tokens nextKey=${response.nextKey}")
                        groupListNextKey = response.nextKey
                        groupListExhausted = response.nextKey == null
                        // Only the current page is posted, not a running list, and it is not
                        // deduplicated. The observer must append it itself. Set at once (results come on the main
                        // thread): two tabs' pages posted together would leave only the last.
                        groupListTokensData.value = data to items
                    }
                )
            }
        )
    }

    /** Загрузить все недавние токены из БД, без фильтра по типу. */
    fun loadAllRecentTokens() {
        viewModelScope.launch(Dispatchers.IO) {
            val tokens = Database.getInstance().marketRecentTokenDao
                .getAll()
                .mapNotNull { entity ->
                    try {
                        // A row that fails to deserialize is logged and skipped, so one bad entry
                        // does not empty the list.
                        MarketGson.gson.fromJson(entity.metaJson, MarketCollectionMeta::class.java)
                    } catch (e: Exception) {
                        MewLog.e("MarketViewModel", "Failed to deserialize recent token: ${entity.tokenId}", e)
                        null
                    }
                }
            getAllRecentTokensData.postValue(tokens)
        }
    }

    fun loadCollections(tab: String, chain: String? = null) {
        MewLog.d("MarketViewModel", "Loading collections for tab: $tab chain=$chain")
        MewLog.d(TAG, "► loadCollections(tab=$tab chain=$chain)")
        viewModelScope.launch(Dispatchers.IO) {
            // The currency rate is fetched at the same time as the cache read. Both are needed
            // before the first post.
            val deferredCurrency = async { ApplicationUtils.getCurrencyAndRate() }

            // Показываем кэш сразу (только для all-chains запроса)
            val cached = if (chain == null) loadMarketCollectionsV4.loadCacheForTab(tab) else null
            val currency = deferredCurrency.await()
            if (cached != null) {
                getCollectionsData.setOnMain(Triple(tab, cached, currency))
            }

            // Загружаем свежие данные
            val result = loadMarketCollectionsV4.runForTab(tab, chain)
            result.either(
                { failure ->
                    MewLog.e(TAG, "✗ API error tab=$tab chain=$chain: ${failure.throwable?.message}")
                    // Null is posted only when nothing was shown yet. A cached response already on
                    // screen stays after a network error.
                    if (cached == null) {
                        // Кэша нет — отдаём null
                        getCollectionsData.setOnMain(Triple(tab, null, currency))
                    }
                    // Если кэш есть, он уже отображён — оставляем как есть
                    collectionsNetworkDone.setOnMain(tab)
                },
                { response ->
                    MewLog.d(TAG, "✓ API ok tab=$tab chain=$chain | items=${response.tab?.items?.size} meta=${response.meta.size}")
                    if (chain == null) {
                        loadMarketCollectionsV4.saveCacheForTab(tab, response)
                    }
                    getCollectionsData.setOnMain(Triple(tab, response, currency))
                    collectionsNetworkDone.setOnMain(tab)
                }
            )
        }
    }

    /**
     * Sets the value on the main thread. Unlike postValue, each value arrives: the stocks and crypto pages load together
     * and a second post before the first was delivered would drop the first tab's response.
     */
    private fun <T> MutableLiveData<T>.setOnMain(value: T) {
        viewModelScope.launch(Dispatchers.Main) { this@setOnMain.value = value }
    }

    /**
     * Загружает недавние токены из БД для нужной вкладки.
     * Фильтрует по типу (crypto / rwa) на основе префикса ID.
     */
    fun loadRecentTokens(tab: String) {
        // "stocks" maps to the "rwa:" prefix. Every other tab maps to "crypto:".
        val isRwa = tab == "stocks"
        val prefix = if (isRwa) "rwa:" else "crypto:"
        viewModelScope.launch(Dispatchers.IO) {
            val tokens = Database.getInstance().marketRecentTokenDao
                .getAll()
                .mapNotNull { entity ->
                    try {
                        MarketGson.gson.fromJson(entity.metaJson, MarketCollectionMeta::class.java)
                    } catch (e: Exception) {
                        MewLog.e("MarketViewModel", "Failed to deserialize recent token: ${entity.tokenId}", e)
                        null
                    }
                }
                .filter { it.id.startsWith(prefix) }
            // Only "crypto" and "stocks" have LiveData in getRecentTokensData. Results for any
            // other tab are dropped.
            getRecentTokensData[tab]?.postValue(tokens)
        }
    }

    fun saveRecentToken(meta: MarketCollectionMeta, tab: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val dao = Database.getInstance().marketRecentTokenDao
                val metaJson = MarketGson.gson.toJson(meta)
                dao.insertOrReplace(
                    EntityMarketRecentToken(
                        meta.id,
                        metaJson,
                        Date()
                    )
                )
                // Trimming runs after the insert, so the new token takes part in it.
                dao.trimOldEntries()
                // Refreshes only this tab's recent list. getAllRecentTokensData is not reloaded
                // here.
                loadRecentTokens(tab)
            } catch (e: Exception) {
                MewLog.e("MarketViewModel", "Failed to save recent token: ${meta.id}", e)
            }
        }
    }

    fun searchCollections(query: String, data: String?, chain: String? = null) {
        searchMarketCollections.execute(
            SearchMarketCollections.Params(query, data, chain),
            { result ->
                result.either(
                    { _ -> getCollectionsSearchData.postValue(query to null) },
                    { resultCollections -> getCollectionsSearchData.postValue(query to resultCollections) }
                )
            }
        )
    }
}
