/*
 * Shows a paged list of tokens for one market collection group, with chips to switch between the
 * group's items. On view creation it reads the selected group and index from the activity-scoped
 * MarketViewModel, observes its token and loading streams, and asks it to start the list for that
 * item. Scrolling near the end requests the next page using the data and type strings saved by the
 * last selection. Token taps and chip changes submit analytics events, and a tap pushes a token
 * detail fragment through the main activity's transactor. Currency and exchange rate are read off
 * the main thread and then pushed into the adapter.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import android.annotation.SuppressLint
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
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionComponent
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionGroupItem
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentMarketCollectionAllTokensBinding
import com.ralrator.mewwalletui.databinding.ItemMarketCollectionGroupItemBinding
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketViewModel
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import com.ralrator.mewwalletui.feature.market.adapter.holder.GroupItemViewHolder
import com.ralrator.mewwalletui.feature.market.util.RootContent
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MarketCollectionAllTokensFragment : BaseBindingActivityFragment<FragmentMarketCollectionAllTokensBinding>() {

    companion object {
        fun newInstance() = MarketCollectionAllTokensFragment()
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentMarketCollectionAllTokensBinding.inflate(inflater, container, attachToRoot)

    /**
     * Set once in onViewCreated, and read only for the group id sent with analytics events.
     */
    private var component: MarketCollectionComponent.CollectionGroup? = null
    private lateinit var viewModel: MarketViewModel

    private lateinit var tokensAdapter: AllTokensAdapter

    /**
     * Index into groupItems, updated by each chip selection; token clicks use it to find which
     * item to report.
     */
    private var selectedIndex = 0

    /**
     * Currency and rate keep these defaults until the coroutine in onViewCreated replaces them.
     */
    private var currency = AppCurrency.USD
    private var exchangeRate: BigDecimal = BigDecimal.ONE

    private var groupItems: List<MarketCollectionGroupItem> = emptyList()
    /**
     * data and type stay blank until initTokensForIndex succeeds, and loadNextPage does nothing
     * while either is blank.
     */
    private var data = ""
    private var type = ""

    /**
     * An out-of-range index returns early and leaves data and type unchanged. When the item has no
     * dataType, the selected collection tab is used instead. With resetAccumulated true, the list
     * is restarted, seeded with the view model's preloaded tokens only for the index the screen
     * opened with. For example, if it opened at index 2, choosing chip 0 starts empty, and
     * returning to chip 2 reuses the preloaded tokens. With false it loads the next page instead.
     * Both callers pass true.
     */
    private fun initTokensForIndex(index: Int, resetAccumulated: Boolean) {
        val item = groupItems.getOrNull(index) ?: return
        data = item.dataType ?: viewModel.selectedCollectionTab
        type = item.type

        if (resetAccumulated) {
            val initialTokens = if (index == viewModel.selectedCollectionGroupIndex) {
                viewModel.selectedGroupInitialTokens
            } else {
                emptyList()
            }
            viewModel.initCollectionTokens(data, type, initialTokens)
            return
        }

        loadNextPage()
    }

    private fun loadNextPage() {
        if (data.isNotBlank() && type.isNotBlank()) {
            viewModel.loadMoreCollectionTokens(data, type)
        }
    }

    /**
     * A null value counts as not loading, so the spinner is hidden.
     */
    private fun onLoadingChanged(isLoading: Boolean?) {
        binding?.allTokensLoading?.visibility = if (isLoading == true) View.VISIBLE else View.GONE
    }

    private fun onTokenClicked(meta: MarketCollectionMeta) {
        // Null when selectedIndex is out of range; the event then falls back to the selected tab
        // for data_id and sends null slug and type ids.
        val item = groupItems.getOrNull(selectedIndex)
        viewModel.submitEvent(
            AnalyticsEvent.Id.MARKET_TOKEN_CLICKED,
            "agnostic_id" to meta.id,
            "data_id" to (item?.dataType ?: viewModel.selectedCollectionTab),
            "group_id" to component?.group?.groupId,
            "market_section" to "collection",
            "market_tab" to viewModel.selectedCollectionTab,
            "slug_id" to item?.slug?.slugId,
            "token" to (meta.symbol ?: ""),
            "type_id" to item?.type,
        )
        MainMarketFragment.shouldObscure = true
        (activity as? MewWalletMainActivity)?.fragmentTransactor?.add(
            MarketCollectionTokenFragment.newInstance(meta),
        )
    }

    /**
     * Only the token list is used, and the String in the pair is ignored. A null pair or list
     * leaves the adapter's current rows in place.
     */
    private fun onTokensLoaded(data: Pair<List<MarketCollectionMeta>, String?>?) {
        data?.first?.let(tokensAdapter::submitTokens)
    }

    private fun setupBackButton() {
        binding?.allTokensBackButton?.setOnClickListener(::onBackButtonClicked)
    }

    private fun onBackButtonClicked(view: View) {
        (activity as? MewWalletMainActivity)?.fragmentTransactor?.pop()
    }

    /**
     * Labels use the slug title, then the item title, then an empty string. The listener is
     * attached after selectIndex, so that first selection does not reach onChipSelected through
     * it.
     */
    private fun setupChips() {
        binding?.allTokensChips?.let { chips ->
            chips.setChips(groupItems.map { item -> item.slug?.title ?: item.title ?: "" })
            chips.selectIndex(selectedIndex)
            chips.onChipSelected = ::onChipSelected
        }
    }

    /**
     * The index is stored before the event and reload, so later token clicks report the newly
     * chosen item.
     */
    private fun onChipSelected(position: Int) {
        selectedIndex = position
        groupItems.getOrNull(position)?.let { item ->
            viewModel.submitEvent(
                AnalyticsEvent.Id.MARKET_COLLECTION_SLUG_CLICKED,
                "data_id" to (item.dataType ?: viewModel.selectedCollectionTab),
                "group_id" to component?.group?.groupId,
                "market_section" to "collection",
                "market_tab" to viewModel.selectedCollectionTab,
                "slug_id" to item.slug?.slugId,
                "type_id" to item.type,
            )
        }
        // Passing true restarts the list for the new item rather than appending to the old one.
        initTokensForIndex(position, true)
    }

    private fun setupList() {
        // Created here, before the coroutine in onViewCreated resumes and writes currency and rate
        // into it.
        tokensAdapter = AllTokensAdapter(::onTokenClicked)

        val layoutManager = LinearLayoutManager(requireContext())

        binding?.allTokensList?.layoutManager = layoutManager
        binding?.allTokensList?.adapter = tokensAdapter
        binding?.allTokensList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Upward scrolls and zero-distance calls never trigger a load.
                if (dy <= 0) {
                    return
                }

                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount
                // Loads the next page once the last visible row is within three of the end. For
                // example, with 20 rows this happens when row 17 is last visible. It may fire on
                // several scroll events in a row.
                if (totalItemCount > 0 && lastVisibleItem >= totalItemCount - 3) {
                    loadNextPage()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so this fragment reads the selected group and index from the
        // same instance that other fragments of that activity get.
        viewModel = ViewModelProvider(requireActivity())[MarketViewModel::class]
        observe(viewModel.collectionTokensData, ::onTokensLoaded)
        observe(viewModel.collectionTokensLoading, ::onLoadingChanged)

        binding?.allTokensTitleContainer?.applyStatusBarsTopPadding()
        binding?.root?.applyNavigationBarsBottomPadding()

        component = viewModel.selectedCollectionGroup
        selectedIndex = viewModel.selectedCollectionGroupIndex
        groupItems = component?.group?.items ?: emptyList()
        // Prefers the group's detailsTitle, then a title built from the group id and title, then
        // an empty string when there is no group.
        binding?.allTokensTitle?.text = component?.group?.detailsTitle
            ?: component?.group?.let { group ->
                RootContent.CollectionGroupTitle(group.groupId, group.title).text(requireContext())
            }
            ?: ""

        // The IO call returns to the main thread only after onViewCreated has finished, so
        // setupList has already created tokensAdapter.
        viewLifecycleOwner.lifecycleScope.launch {
            val (currencyVal, exchangeRateVal) = withContext(Dispatchers.IO) {
                ApplicationUtils.getCurrencyAndRate()
            }
            currency = currencyVal
            exchangeRate = exchangeRateVal

            tokensAdapter.currency = currency
            tokensAdapter.exchangeRate = exchangeRate
            // Currency and rate are only applied when rows bind, so all rows are rebound to show
            // the new values.
            tokensAdapter.notifyDataSetChanged()
        }

        setupBackButton()
        setupList()
        setupChips()

        // Starts the list for the index the view model was opened with, after the chips and list
        // exist.
        initTokensForIndex(selectedIndex, true)
    }

    /**
     * Holds the whole current list, which each submitTokens replaces. Currency and rate are read
     * at bind time, so changing them needs a notify call to show.
     */
    class AllTokensAdapter(private val onTokenClick: (MarketCollectionMeta) -> Unit) : RecyclerView.Adapter<GroupItemViewHolder>() {
        private var tokens: List<MarketCollectionMeta> = emptyList()
        var currency = AppCurrency.USD
        var exchangeRate: BigDecimal = BigDecimal.ONE

        @SuppressLint("NotifyDataSetChanged")
        fun submitTokens(tokens: List<MarketCollectionMeta>) {
            this.tokens = tokens
            notifyDataSetChanged()
        }

        override fun getItemCount() = tokens.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupItemViewHolder {
            val itemBinding = ItemMarketCollectionGroupItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return GroupItemViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: GroupItemViewHolder, position: Int) {
            // Each row gets the adapter's current currency and rate together with the shared click
            // callback.
            holder.bind(tokens[position], currency, exchangeRate, onTokenClick)
        }
    }
}
