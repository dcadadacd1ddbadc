/*
 * Shows one market tab's collections in a RecyclerView, fed by a MarketViewModel scoped to the
 * activity and shared with the other tab pages. onViewCreated registers LiveData observers, wires
 * adapter callbacks to analytics events and screen navigation, then starts the recent-token and
 * collection loads. Results come back through the observers, which ignore anything tagged with
 * another tab's name. A null collections response triggers up to three delayed retries, and the
 * network-done signal stops the refresh spinner. Group-list pagination is seeded from the first
 * non-pager collection group and extended as the user scrolls near a list-mode group's bottom.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionComponent
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionsResponse
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.databinding.FragmentPageMarketCollectionsBinding
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketViewModel
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import com.ralrator.mewwalletui.feature.market.adapter.MarketCollectionsAdapter
import com.ralrator.mewwalletui.feature.market.adapter.holder.GroupViewHolder
import com.ralrator.mewwalletui.feature.market.data.CollectionBannerId
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MarketPageFragment : BasePageMarketFragment<FragmentPageMarketCollectionsBinding>() {

    companion object {
        private const val ARG_TAB = "arg_tab"
        /**
         * Retry delays grow linearly with the attempt number: 3000 ms, then 6000 ms, then 9000 ms,
         * after which no further retry is scheduled.
         */
        private const val MAX_RETRIES = 3
        private const val RETRY_DELAY_MS = 3000L

        /**
         * The tab name travels in the fragment arguments, so tabName can read it back after the
         * fragment is recreated.
         */
        fun newInstance(tab: String): MarketPageFragment {
            return MarketPageFragment().apply {
                arguments = Bundle().apply { putString(ARG_TAB, tab) }
            }
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean) = FragmentPageMarketCollectionsBinding.inflate(inflater, container, attach)

    /**
     * Falls back to "crypto" when no argument was set; every shared-ViewModel result is matched
     * against this value.
     */
    private val tabName: String get() = arguments?.getString(ARG_TAB) ?: "crypto"
    private lateinit var adapter: MarketCollectionsAdapter
    /**
     * Counts consecutive null responses; it is reset on success, on pull-to-refresh and on a chain
     * change.
     */
    private var retryCount = 0
    /**
     * Null until the user picks a chain, so loads are first sent with a null apiChain.
     */
    private var selectedChain: Blockchain? = null
    private lateinit var viewModel: MarketViewModel

    /**
     * Only a manual refresh resets the counter; automatic retries call this with the default, so
     * the count keeps rising toward MAX_RETRIES.
     */
    private fun loadCollections(isManualRefresh: Boolean = false) {
        if (isManualRefresh) {
            retryCount = 0
        }
        viewModel.loadCollections(tabName, selectedChain?.apiChain)
    }

    private fun initGroupListPagination(components: List<MarketCollectionComponent>) {
        // Pager-style groups are skipped. The first item of the first remaining group supplies the
        // data type (or tabName when it has none) and the type used for the initial group-list
        // load; with no such group or item, nothing is requested.
        val firstCollectionGroup = components.filterIsInstance<MarketCollectionComponent.CollectionGroup>().firstOrNull { it.style != "pager" }
        val firstItem = firstCollectionGroup?.group?.items?.firstOrNull()
        if (firstItem != null) {
            val dataType = firstItem.dataType ?: tabName
            val slugId = firstItem.type
            viewModel.initGroupListTokens(dataType, slugId, selectedChain?.apiChain)
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        adapter.resumeBanner(binding?.marketCollectionsList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity rather than this fragment, which is why every observer below
        // filters by tabName.
        val model = ViewModelProvider(requireActivity())[MarketViewModel::class.java]
        observe(model.getCollectionsData, ::onCollectionsLoaded)
        observe(model.collectionsNetworkDone, ::onCollectionsNetworkDone)

        observe(model.groupListTokensData, ::onGroupListTokensLoaded)
        observe(model.groupListTokensLoading, ::onGroupListLoadingChanged)
        viewModel = model

        adapter = MarketCollectionsAdapter()
        adapter.onWatchlistClick = ::onWatchlistActiveChanged
        adapter.onNetworkChainSelected = ::onNetworkChainSelected
        adapter.onTokenClick = ::onTokenClicked
        adapter.onRecentTokenClick = ::onRecentTokenClicked
        adapter.onBannerClick = ::onBannerClicked
        adapter.onBannerClose = { bannerId ->
            Preferences.main.dismissCollectionBanner(bannerId)
        }
        // Logs the chip choice, then reloads the group list for the chosen data and type on the
        // current chain.
        adapter.onChipSelected = { data, type, groupId, slugId ->
            viewModel.submitEvent(AnalyticsEvent.Id.MARKET_COLLECTION_SLUG_CLICKED, Pair("data_id", data), Pair("group_id", groupId), Pair("market_section", "collection"), Pair("market_tab", tabName), Pair("slug_id", slugId), Pair("type_id", type))
            viewModel.initGroupListTokens(data, type, selectedChain?.apiChain)
        }
        // The selection is written to the shared ViewModel before the all-tokens screen is added;
        // its newInstance takes no arguments, so these fields are the only state handed over here.
        adapter.onShowAllClick = { component, index, initialTokens ->
            val item = component.group.items.getOrNull(index)
            viewModel.submitEvent(AnalyticsEvent.Id.MARKET_COLLECTION_SHOW_ALL_CLICKED, Pair("data_id", item?.dataType ?: tabName), Pair("group_id", component.group.groupId), Pair("market_section", "collection"), Pair("market_tab", tabName), Pair("slug_id", item?.slug?.slugId), Pair("type_id", item?.type))
            viewModel.selectedCollectionGroup = component
            viewModel.selectedCollectionGroupIndex = index
            viewModel.selectedCollectionTab = tabName
            viewModel.selectedGroupInitialTokens = initialTokens
            (activity as? MewWalletMainActivity)?.fragmentTransactor?.add(MarketCollectionAllTokensFragment.newInstance(), FragmentTransactor.Animate.HORIZONTAL)
        }
        adapter.onFaqItemClick = { faqId ->
            viewModel.submitEvent(AnalyticsEvent.Id.MARKET_FAQ_ITEM_CLICKED, Pair("faq_id", faqId))
        }
        adapter.onTokenClickWithContext = { meta, dataType, groupId, slug, type ->
            viewModel.submitEvent(AnalyticsEvent.Id.MARKET_TOKEN_CLICKED, Pair("agnostic_id", meta.id), Pair("data_id", dataType), Pair("group_id", groupId), Pair("market_section", "collection"), Pair("market_tab", tabName), Pair("slug_id", slug), Pair("token", meta.symbol.orEmpty()), Pair("type_id", type))
        }

        binding?.marketCollectionsList?.let { list ->
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = adapter
        }

        // Recent tokens are kept per tab; when the map has no entry for this tab, no observer is
        // registered and the recent list is never filled.
        viewModel.getRecentTokensData[tabName]?.let { liveData ->
            observe(liveData, ::onRecentTokensLoaded)
        }

        // Loads the next page of a list-mode group once the user scrolls close to its bottom
        binding?.marketCollectionsList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger paging.
                if (dy <= 0) return
                val lm = rv.layoutManager as? LinearLayoutManager ?: return
                val lastVisibleItem = lm.findLastVisibleItemPosition()
                val totalItemCount = lm.itemCount
                if (totalItemCount <= 0) return
                // Example: with 10 adapter items the threshold is 8, so nothing happens until item
                // 8 or 9 is the last one visible.
                val loadMoreThreshold = totalItemCount - 2
                if (lastVisibleItem < loadMoreThreshold) return

                // Checks the last visible holder and up to three above it, because the list-mode
                // group may not be the final row; at most one load is requested per scroll event.
                val firstVisible = maxOf(0, lastVisibleItem - 3)
                for (i in lastVisibleItem downTo firstVisible) {
                    val vh = rv.findViewHolderForAdapterPosition(i)
                    if (vh is GroupViewHolder && vh.isListMode && vh.isListNearBottom()) {
                        viewModel.loadMoreGroupListTokens()
                        return
                    }
                }
            }
        })

        // The full-screen loader stays hidden; the swipe-refresh spinner shows progress instead.
        binding?.marketCollectionsLoading?.visibility = View.GONE

        binding?.marketCollectionsRefresh?.setOnRefreshListener { loadCollections(true) }

        viewModel.loadRecentTokens(tabName)

        // The spinner is cleared by onCollectionsNetworkDone, not by onCollectionsLoaded.
        binding?.marketCollectionsRefresh?.isRefreshing = true
        loadCollections()
    }

    /**
     * The triple holds the tab name, the response (null on failure) and the currency with its
     * number format.
     */
    private fun onCollectionsLoaded(collections: Triple<String, MarketCollectionsResponse?, Pair<AppCurrency, BigDecimal>>?) {
        if (collections == null || collections.first != tabName) {
            return
        }

        val data = collections.second
        if (data == null) {
            if (retryCount < MAX_RETRIES) {
                retryCount++
                val delayMs = RETRY_DELAY_MS * retryCount
                // Launched on the view's lifecycle scope, so a pending retry is cancelled if the
                // view is destroyed during the delay.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(delayMs)
                    loadCollections()
                }
            }
            return
        }

        retryCount = 0

        // A response without a tab still replaces the adapter content, with an empty component
        // list.
        val components = data.tab?.items ?: emptyList()
        val meta = data.meta
        val (appCurrency, numberFormat) = collections.third

        adapter.submitComponents(components, meta, appCurrency, numberFormat, tabName)
        // Runs after every successful load, so a refresh or chain change restarts pagination from
        // the new first group.
        initGroupListPagination(components)
    }

    private fun onCollectionsNetworkDone(tab: String?) {
        // Another tab's completion signal must not stop this page's spinner.
        if (tab == null || tab != tabName) {
            return
        }

        binding?.marketCollectionsRefresh?.isRefreshing = false
    }

    private fun onGroupListTokensLoaded(page: Pair<String, List<MarketCollectionMeta>>?) {
        // Null or empty pages are dropped, so the adapter only receives tokens to append; so are another tab's
        // pages (the ViewModel is shared by every tab page).
        val newTokens = page?.takeIf { it.first == tabName }?.second
        if (newTokens.isNullOrEmpty()) {
            return
        }

        adapter.appendGroupListTokens(newTokens, binding?.marketCollectionsList)
    }

    private fun onGroupListLoadingChanged(isLoading: Boolean?) {
        // A null value is treated as not loading.
        adapter.setGroupListLoading(isLoading ?: false, binding?.marketCollectionsList)
    }

    private fun onWatchlistActiveChanged() {
        viewModel.submitEvent(AnalyticsEvent.Id.MARKET_WATCHLIST_CLICKED, Pair("market_tab", tabName))
        (activity as? MewWalletMainActivity)?.fragmentTransactor?.add(MarketWatchlistFragment.newInstance(), FragmentTransactor.Animate.HORIZONTAL)
    }

    private fun onNetworkChainSelected(chain: Blockchain) {
        // A new chain resets retries and shows the spinner before reloading, and the result
        // re-seeds pagination for that chain.
        selectedChain = chain
        retryCount = 0
        binding?.marketCollectionsRefresh?.isRefreshing = true
        loadCollections()
    }

    private fun onTokenClicked(meta: MarketCollectionMeta) {
        // The token is recorded in this tab's recent list before the detail screen opens.
        viewModel.saveRecentToken(meta, tabName)
        MainMarketFragment.shouldObscure = true
        (activity as? MewWalletMainActivity)?.fragmentTransactor?.add(MarketCollectionTokenFragment.newInstance(meta), FragmentTransactor.Animate.HORIZONTAL)
    }

    private fun onRecentTokenClicked(meta: MarketCollectionMeta) {
        val token = meta.symbol.orEmpty()
        viewModel.submitEvent(AnalyticsEvent.Id.MARKET_TOKEN_CLICKED, Pair("agnostic_id", meta.id), Pair("market_section", "recently_viewed"), Pair("market_tab", tabName), Pair("token", token))
        MainMarketFragment.shouldObscure = true
        (activity as? MewWalletMainActivity)?.fragmentTransactor?.add(MarketCollectionTokenFragment.newInstance(meta), FragmentTransactor.Animate.HORIZONTAL)
    }

    private fun onRecentTokensLoaded(tokens: List<MarketCollectionMeta>?) {
        // The stocks tab keeps only ids starting with "rwa:" and every other tab keeps "crypto:"
        // ones; an id such as "crypto:abc" shows on the crypto tab but is dropped on stocks.
        val prefix = if (tabName == "stocks") "rwa:" else "crypto:"
        val filtered = tokens?.filter { it.id.startsWith(prefix) } ?: emptyList()
        adapter.submitRecentTokens(filtered)
    }

    private fun onBannerClicked(url: String, bannerId: String?) {
        // A null bannerId goes into the label as the text "market.null".
        viewModel.submitEvent(AnalyticsEvent.Id.BANNER_CLICKED, Pair("banner", "market.$bannerId"))
        // This one banner id skips its URL and posts a TRADE event to the app ViewModel; every
        // other banner opens its URL through LaunchUtils.
        if (bannerId == CollectionBannerId.ANTHROPIC.bannerId) {
            getAppViewModel()?.postValue(AppViewModel.Event.TRADE, Any())
            return
        }

        LaunchUtils.openWebSite(requireContext(), url)
    }
}
