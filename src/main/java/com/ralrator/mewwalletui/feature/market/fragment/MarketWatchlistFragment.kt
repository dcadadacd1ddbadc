/*
 * Shows the user's market watchlist as a scrolling list that can be narrowed to all items, stocks,
 * or crypto on one chosen chain. The view model loads tokens when the view is created and again on
 * each resume, and observed results are stored in allTokens. Every change of data, chip or chain
 * runs applyFilter, which picks a subset by id prefix and hands it to the nested adapter. Currency
 * and exchange rate are fetched once off the main thread and pushed into the adapter, which then
 * rebinds every row. Tapping a row logs an analytics event and opens a token detail screen.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.edge.EdgeToEdge
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.databinding.FragmentMarketWatchlistBinding
import com.ralrator.mewwalletui.databinding.ItemMarketCollectionGroupItemBinding
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketWatchlistViewModel
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import com.ralrator.mewwalletui.feature.market.adapter.holder.GroupItemViewHolder
import com.ralrator.mewwalletui.feature.market.util.BlockchainChipHelper
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MarketWatchlistFragment : BaseBindingActivityFragment<FragmentMarketWatchlistBinding>() {
    private lateinit var viewModel: MarketWatchlistViewModel
    private lateinit var listAdapter: WatchlistAdapter

    /**
     * A null value means the "All" chip; "crypto" and "stocks" are the only other values
     * applyFilter treats differently.
     */
    private var currentFilter: String? = null
    private var allIds: List<String> = emptyList()
    private var allTokens: List<MarketCollectionMeta> = emptyList()
    /**
     * Read only while currentFilter is "crypto", where it is compared against the second
     * colon-separated segment of each token id.
     */
    private var selectedChain = Blockchain.ETHEREUM
    private var currency: AppCurrency = AppCurrency.USD
    /**
     * These defaults keep prices in USD at a rate of one until the background lookup in
     * onViewCreated finishes.
     */
    private var exchangeRate: BigDecimal = BigDecimal.ONE

    companion object {
        fun newInstance(): MarketWatchlistFragment {
            return MarketWatchlistFragment()
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentMarketWatchlistBinding {
        return FragmentMarketWatchlistBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * Switching to the loading state before reloading hides the rows and empty message from the
     * previous load.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        binding?.watchlistLoading?.isVisible = true
        binding?.watchlistList?.isVisible = false
        binding?.watchlistEmpty?.isVisible = false

        viewModel.loadWatchlistTokens()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider is scoped to this fragment, so the view model and its loaded data outlive a
        // rebuilt view but not the fragment itself.
        viewModel = ViewModelProvider(this)[MarketWatchlistViewModel::class]

        observe(viewModel.watchlistIdsData, this::onWatchlistIdsReceived)
        observe(viewModel.watchlistTokensData, this::onTokensLoaded)
        observe(viewModel.watchlistTokensLoading, this::onLoadingChanged)

        // The launch starts on the main thread and suspends at withContext, so the rest of
        // onViewCreated, including setupList, runs before the lines below. That makes listAdapter
        // initialized when they touch it.
        viewLifecycleOwner.lifecycleScope.launch {
            val (appCurrency, rate) = withContext(Dispatchers.IO) {
                ApplicationUtils.getCurrencyAndRate()
            }
            currency = appCurrency
            exchangeRate = rate
            listAdapter.currency = currency
            listAdapter.exchangeRate = exchangeRate
            listAdapter.notifyDataSetChanged()
        }

        setupBackButton()
        setupList()
        setupChips()
        setupChainSpinner()
        EdgeToEdge.regularScreen(requireBinding().root)

        viewModel.loadWatchlistTokens()
    }

    private fun onWatchlistIdsReceived(ids: List<String>?) {
        // A null delivery is stored as an empty list.
        allIds = ids ?: emptyList()
    }

    private fun onTokensLoaded(tokens: List<MarketCollectionMeta>?) {
        // A null list counts as empty, which makes applyFilter show the empty message unless the
        // loading indicator is visible.
        allTokens = tokens ?: emptyList()
        applyFilter()
    }

    /**
     * Ending a load only hides the indicator. List or empty visibility is then set by applyFilter
     * when tokens arrive.
     */
    private fun onLoadingChanged(isLoading: Boolean?) {
        binding?.watchlistLoading?.isVisible = isLoading == true
        if (isLoading == true) {
            binding?.watchlistList?.isVisible = false
            binding?.watchlistEmpty?.isVisible = false
        }
    }

    private fun applyFilter() {
        // Example: with filter "crypto" and a selected chain whose chainId is 1, an id
        // "crypto:1:abc" passes, while "crypto:5:abc" and "rwa:abc" do not. Under "stocks" only
        // "rwa:" ids pass, and any other filter value keeps every token.
        val filtered = when (currentFilter) {
            "crypto" -> allTokens.filter { token ->
                token.id.startsWith("crypto:") && token.id.split(":").getOrNull(1) == selectedChain.chainId.toString()
            }
            "stocks" -> allTokens.filter { token -> token.id.startsWith("rwa:") }
            else -> allTokens
        }

        listAdapter.submitTokens(filtered)

        // While the loading indicator is visible, the else branch runs even for an empty result,
        // so the empty list is shown beside the indicator instead of the empty message.
        if (filtered.isEmpty() && binding?.watchlistLoading?.isVisible != true) {
            binding?.watchlistEmpty?.isVisible = true
            binding?.watchlistList?.isVisible = false
        } else {
            binding?.watchlistEmpty?.isVisible = false
            binding?.watchlistList?.isVisible = true
        }
    }

    private fun setupBackButton() {
        binding?.watchlistBackButton?.setOnClickListener {
            (activity as? MewWalletMainActivity)?.fragmentTransactor?.pop()
        }
    }

    private fun setupChips() {
        binding?.watchlistChips?.apply {
            // Positions must line up with labels: index 0 maps to null (All), 1 to stocks and 2 to
            // crypto. An out-of-range index also yields null through getOrNull.
            val filterIds = listOf(null, "stocks", "crypto")
            val labels = listOf(
                getString(R.string.market_search_filter_all),
                getString(R.string.market_watchlist_chip_stocks),
                getString(R.string.market_watchlist_chip_crypto)
            )
            alwaysVisible = true
            setChips(labels)
            onChipSelected = { index ->
                val newFilter = filterIds.getOrNull(index)
                if (currentFilter != newFilter) {
                    currentFilter = newFilter
                    // The chain spinner matters only for the crypto filter, so it is shown just
                    // then.
                    binding?.watchlistChainSpinner?.isVisible = currentFilter == "crypto"
                    applyFilter()
                }
            }
            // Sets the starting visibility, which is hidden because currentFilter begins as null.
            binding?.watchlistChainSpinner?.isVisible = currentFilter == "crypto"
        }
    }

    private fun setupChainSpinner() {
        binding?.watchlistChainSpinner?.let { spinner ->
            BlockchainChipHelper.setupChainSpinner(spinner, requireContext(), selectedChain) { chain ->
                selectedChain = chain
                // Under other filters a new chain is only remembered, and it takes effect once
                // crypto is chosen.
                if (currentFilter == "crypto") {
                    applyFilter()
                }
            }
        }
    }

    private fun setupList() {
        // The lateinit adapter must exist before applyFilter or the currency coroutine use it.
        listAdapter = WatchlistAdapter(::onTokenClicked)
        binding?.watchlistList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = listAdapter
            clipToPadding = false
        }
    }

    private fun onTokenClicked(token: MarketCollectionMeta) {
        viewModel.submitEvent(
            AnalyticsEvent.Id.MARKET_TOKEN_CLICKED,
            "agnostic_id" to token.id,
            "market_section" to "watchlist",
            "market_tab" to "watchlist",
            "token" to (token.symbol ?: "")
        )

        MainMarketFragment.shouldObscure = true

        (activity as? MewWalletMainActivity)?.fragmentTransactor?.add(
            MarketCollectionTokenFragment.newInstance(token),
            FragmentTransactor.Animate.HORIZONTAL
        )
    }

    /**
     * The adapter does no diffing, so every update swaps the whole list and redraws all rows.
     */
    class WatchlistAdapter(
        private val onTokenClick: (MarketCollectionMeta) -> Unit
    ) : RecyclerView.Adapter<GroupItemViewHolder>() {

        private var tokens: List<MarketCollectionMeta> = emptyList()
        /**
         * Currency and rate are set from outside and read only when a row is bound, so a change
         * shows only after the owner calls notifyDataSetChanged.
         */
        var currency: AppCurrency = AppCurrency.USD
        var exchangeRate: BigDecimal = BigDecimal.ONE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupItemViewHolder {
            val binding = ItemMarketCollectionGroupItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return GroupItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: GroupItemViewHolder, position: Int) {
            val token = tokens[position]
            holder.bind(token, currency, exchangeRate, onTokenClick)
        }

        override fun getItemCount(): Int = tokens.size

        /**
         * The given list is kept as is, and the full refresh below rebinds every visible row.
         */
        fun submitTokens(tokens: List<MarketCollectionMeta>) {
            this.tokens = tokens
            notifyDataSetChanged()
        }
    }
}
