/*
 * Runs a market search screen: typed text is debounced, then sent to
 * MarketViewModel.searchCollections along with the chip filter and, when it applies, the chain
 * spinner value. Results come back paired with the query that produced them, so only the reply for
 * the current text is shown, grouped into stocks and crypto sections by id prefix. While the text
 * is shorter than two characters, the list is cleared and a row of recent tokens is shown instead,
 * if any exist. currentQuery, currentFilter, selectedChain and hasRecentTokens are shared state
 * that every input path reads before deciding what to show or search.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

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
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentMarketCollectionsSearchBinding
import com.ralrator.mewwalletui.databinding.ItemMarketCollectionGroupItemBinding
import com.ralrator.mewwalletui.databinding.ItemMarketRecentTokenBinding
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketViewModel
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import com.ralrator.mewwalletui.feature.market.adapter.holder.GroupItemViewHolder
import com.ralrator.mewwalletui.feature.market.util.BlockchainChipHelper

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MarketCollectionsSearchFragment :
    BaseBindingActivityFragment<FragmentMarketCollectionsSearchBinding>() {
    /**
     * Main-looper handler that holds the pending debounced search; onDestroyView removes it so a
     * search cannot fire after the view is gone.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var viewModel: MarketViewModel

    /**
     * Latest input text; triggerSearch sends it, and onSearchResults compares each reply's key
     * against it to drop replies for older text.
     */
    private var currentQuery: String = ""
    private var selectedChain: Blockchain = Blockchain.ETHEREUM
    /**
     * null means the "all" chip; otherwise "stocks" or "crypto", taken from the chip order in
     * setupChips.
     */
    private var currentFilter: String? = null
    /**
     * Decides whether the recent view may be shown while the query is shorter than two characters.
     */
    private var hasRecentTokens: Boolean = false
    /**
     * Holds the last term sent to analytics, so a repeated search on the same text is not tracked
     * twice.
     */
    private var lastTrackedSearchTerm: String? = null
    private var currency: AppCurrency = AppCurrency.USD
    /**
     * Stays at ONE with USD until the background lookup in onViewCreated finishes.
     */
    private var exchangeRate: BigDecimal = BigDecimal.ONE

    private lateinit var resultsAdapter: SearchResultsAdapter

    /**
     * A single shared instance, so that removeCallbacks can cancel the pending search from any
     * path.
     */
    private val searchRunnable = Runnable { triggerSearch() }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentMarketCollectionsSearchBinding {
        return FragmentMarketCollectionsSearchBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mViewModel = ViewModelProvider(this)[MarketViewModel::class.java]
        observe(mViewModel.getCollectionsSearchData) { onSearchResults(it) }
        observe(mViewModel.getAllRecentTokensData) { onAllRecentTokensLoaded(it) }
        viewModel = mViewModel
        viewModel.loadAllRecentTokens()
        viewModel.submitEvent(AnalyticsEvent.Id.MARKET_SHOWN, Pair("market_tab", "search"))

        // The coroutine resumes on the main thread only after onViewCreated returns, so
        // resultsAdapter has been set by setupResultsList by then; only rows bound after this
        // point get the new currency and rate.
        viewLifecycleOwner.lifecycleScope.launch {
            val (mCurrency, mRate) = withContext(Dispatchers.IO) {
                ApplicationUtils.getCurrencyAndRate()
            }
            currency = mCurrency
            exchangeRate = mRate
            resultsAdapter.currency = currency
            resultsAdapter.exchangeRate = exchangeRate
        }

        setupResultsList()
        setupChips()
        setupChainSpinner()
        setupSearchInput()
        setupCancelButton()

        binding?.searchInput?.applyStatusBarsTopMargin()
        // Both the list and the recent view start hidden; onAllRecentTokensLoaded and the text
        // watcher decide later which one to show.
        binding?.searchResultsList?.visibility = View.GONE
        binding?.searchRecentView?.root?.visibility = View.GONE

        binding?.searchInput?.requestFocus()
        // Posted so the keyboard is requested after the input is attached and focused; a direct
        // call at this point may be ignored.
        binding?.searchInput?.post {
            val imm = requireContext().getSystemService(InputMethodManager::class.java)
            imm?.showSoftInput(binding?.searchInput, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacks(searchRunnable)
        super.onDestroyView()
    }

    // region Setup

    private fun setupCancelButton() {
        binding?.searchCancelButton?.setOnClickListener {
            hideKeyboard()
            close()
        }
    }

    private fun setupChainSpinner() {
        binding?.searchChainSpinner?.let { spinner ->
            BlockchainChipHelper.setupChainSpinner(
                spinner,
                requireContext(),
                selectedChain
            ) { chain ->
                selectedChain = chain
                // Chain changes only re-search under "all" or "crypto", because the stocks filter
                // never sends a chain; triggerSearch still returns early if the text is too short.
                if (isChainFilterApplicable) {
                    handler.removeCallbacks(searchRunnable)
                    triggerSearch()
                }
            }
        }
    }

    private fun setupChips() {
        binding?.searchChips?.let { chips ->
            val filterValues = listOf(null, "stocks", "crypto")
            val filterLabels = listOf(
                getString(R.string.market_search_filter_all),
                getString(R.string.market_search_chip_stocks),
                getString(R.string.market_search_chip_crypto)
            )
            chips.alwaysVisible = true
            chips.setChips(filterLabels)
            chips.onChipSelected = { index ->
                val filter = filterValues.getOrNull(index)
                if (currentFilter != filter) {
                    currentFilter = filter
                    updateChainSpinnerVisibility()
                    handler.removeCallbacks(searchRunnable)
                    triggerSearch()
                }
            }
            // Applies the starting state; with currentFilter null the spinner starts visible.
            updateChainSpinnerVisibility()
        }
    }

    private fun setupResultsList() {
        resultsAdapter = SearchResultsAdapter(::onTokenClicked)
        binding?.searchResultsList?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
        }
        binding?.searchResultsList?.adapter = resultsAdapter
    }

    private fun setupSearchInput() {
        binding?.searchInput?.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    currentQuery = s?.toString() ?: ""
                    handler.removeCallbacks(searchRunnable)

                    // For example, with saved recents, typing "b" shows the recent view, and "bt"
                    // hides it and schedules a search.
                    val showRecent = currentQuery.length < 2
                        && hasRecentTokens
                    binding?.searchRecentView?.root?.visibility =
                        if (showRecent) View.VISIBLE else View.GONE

                    if (currentQuery.length < 2) {
                        binding?.searchResultsList?.visibility = View.GONE
                        binding?.searchLoading?.visibility = View.GONE
                        binding?.searchEmptyText?.visibility = View.GONE
                        // Clears the adapter so old results cannot reappear when the list is shown
                        // again.
                        resultsAdapter.submitResults(emptyList(), "", "")
                    } else {
                        binding?.searchResultsList?.visibility = View.GONE
                        // The spinner shows right away, during the 400 ms wait, and stays until a
                        // reply whose key matches currentQuery arrives.
                        binding?.searchLoading?.visibility = View.VISIBLE
                        binding?.searchEmptyText?.visibility = View.GONE
                        // Debounce: search only after typing pauses
                        handler.postDelayed(searchRunnable, 400L)
                    }
                }
            })
        }

        // The keyboard search action skips the debounce: the pending search is cancelled and the
        // search runs at once.
        binding?.searchInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                handler.removeCallbacks(searchRunnable)
                triggerSearch()
                true
            } else false
        }
    }

    // endregion Setup

    private fun hideKeyboard() {
        val imm = requireContext().getSystemService(InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(binding?.searchInput?.windowToken, 0)
    }

    // region Chain Filter Logic

    private val isChainFilterApplicable: Boolean
        get() = currentFilter == null || currentFilter == "crypto"

    private fun updateChainSpinnerVisibility() {
        binding?.searchChainSpinner?.visibility = if (isChainFilterApplicable) View.VISIBLE else View.GONE
    }

    private fun triggerSearch() {
        // Shared guard for the debounce, chip, spinner and keyboard paths, so text shorter than
        // two characters never reaches the view model.
        if (currentQuery.length < 2) return

        binding?.searchResultsList?.visibility = View.GONE
        binding?.searchLoading?.visibility = View.VISIBLE
        binding?.searchEmptyText?.visibility = View.GONE

        // Under "stocks" the chain argument is null even if a chain is selected in the spinner.
        val chain = if (isChainFilterApplicable) selectedChain.apiChain else null
        trackSearchShown(currentQuery)
        viewModel.searchCollections(currentQuery, currentFilter, chain)
    }

    private fun trackSearchShown(term: String) {
        // For example, searching "eth" and then switching chips sends a new request, but the term
        // "eth" is not tracked again.
        if (term == lastTrackedSearchTerm) return
        lastTrackedSearchTerm = term
        viewModel.submitEvent(
            AnalyticsEvent.Id.MARKET_SHOWN,
            Pair("market_tab", "search"),
            Pair("search_term", term)
        )
    }

    // endregion Chain Filter Logic

    // region Search Results (keyed by query to auto-drop stale responses)

    private fun onSearchResults(emission: Pair<String, List<MarketCollectionMeta>?>?) {
        if (emission == null) return
        val (queryKey, results) = emission
        // For example, if "btc" is typed and then "btcx", a late reply keyed "btc" is ignored, and
        // the spinner keeps waiting for the "btcx" reply.
        if (queryKey != currentQuery) return

        binding?.searchLoading?.visibility = View.GONE

        // A null list and an empty list both lead to the no-results text.
        if (results.isNullOrEmpty()) {
            binding?.searchResultsList?.visibility = View.GONE
            binding?.searchEmptyText?.text = getString(R.string.market_search_no_results)
            binding?.searchEmptyText?.visibility = View.VISIBLE
            resultsAdapter.submitResults(emptyList(), "", "")
        } else {
            binding?.searchEmptyText?.visibility = View.GONE
            binding?.searchResultsList?.visibility = View.VISIBLE
            resultsAdapter.submitResults(
                results,
                getString(R.string.market_search_header_stocks),
                getString(R.string.market_search_header_crypto)
            )
        }
    }

    private fun onTokenClicked(meta: MarketCollectionMeta) {
        hideKeyboard()
        // Uses the same "rwa:" prefix rule as SearchResultsAdapter.submitResults to label the tab
        // for both the saved recent and the analytics event.
        val tab = if (meta.id.startsWith("rwa:")) "stocks" else "crypto"
        viewModel.saveRecentToken(meta, tab)
        viewModel.submitEvent(
            AnalyticsEvent.Id.MARKET_TOKEN_CLICKED,
            Pair("agnostic_id", meta.id),
            Pair("market_section", "search"),
            Pair("market_tab", tab),
            Pair("search_term", currentQuery),
            Pair("token", meta.symbol ?: "")
        )
        MainMarketFragment.shouldObscure = true
        (activity as? MewWalletMainActivity)?.fragmentTransactor?.add(
            MarketCollectionTokenFragment.newInstance(meta)
        )
    }

    // endregion Search Results

    // region Recent Tokens

    private fun onAllRecentTokensLoaded(tokens: List<MarketCollectionMeta>?) {
        // Either null or an empty list counts as having no recents.
        hasRecentTokens = !tokens.isNullOrEmpty()

        binding?.searchRecentView?.recentTokensContainer?.let { container ->
            container.removeAllViews()
            val inflater = LayoutInflater.from(requireContext())
            tokens?.forEach { meta ->
                val chipBinding = ItemMarketRecentTokenBinding.inflate(inflater, container, false)
                chipBinding.recentTokenIcon.setLogo(meta.symbol ?: "", meta.icon, meta.isRwa())
                chipBinding.root.setOnClickListener { onRecentTokenClicked(meta) }
                container.addView(chipBinding.root)
            }
        }

        // With two or more characters typed, the recent view stays hidden no matter what has
        // loaded.
        if (currentQuery.length < 2) {
            binding?.searchRecentView?.let {
                it.root.visibility = if (hasRecentTokens) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Unlike onTokenClicked, this path opens the token screen without saving a recent or sending
     * an analytics event.
     */
    private fun onRecentTokenClicked(meta: MarketCollectionMeta) {
        hideKeyboard()
        MainMarketFragment.shouldObscure = true
        (activity as? MewWalletMainActivity)?.fragmentTransactor?.add(
            MarketCollectionTokenFragment.newInstance(meta)
        )
    }

    // endregion Recent Tokens

    // region Results Adapter

    class SearchResultsAdapter(
        private val onTokenClick: (MarketCollectionMeta) -> Unit
    ) : RecyclerView.Adapter<SearchResultsAdapter.ItemHolder>() {

        /**
         * Flat row model that mixes section headers and tokens in a single list.
         */
        sealed class Row {
            data class Header(val title: String) : Row()
            data class Token(val meta: MarketCollectionMeta) : Row()
        }

        private var rows: List<Row> = emptyList()
        var currency: AppCurrency = AppCurrency.USD
        var exchangeRate: BigDecimal = BigDecimal.ONE

        /**
         * Stocks always come before crypto, and a section's header is added only if the section
         * has tokens; ids with neither prefix are dropped. For example, ids [crypto:a, rwa:b,
         * crypto:c] give Header(stocksTitle), b, Header(cryptoTitle), a, c, which is 5 rows.
         */
        fun submitResults(results: List<MarketCollectionMeta>, stocksTitle: String, cryptoTitle: String) {
            val newRows = mutableListOf<Row>()
            val stocks = results.filter { it.id.startsWith("rwa:") }
            val crypto = results.filter { it.id.startsWith("crypto:") }

            if (stocks.isNotEmpty()) {
                newRows.add(Row.Header(stocksTitle))
                stocks.forEach { newRows.add(Row.Token(it)) }
            }
            if (crypto.isNotEmpty()) {
                newRows.add(Row.Header(cryptoTitle))
                crypto.forEach { newRows.add(Row.Token(it)) }
            }

            rows = newRows
            // The whole list is replaced, so every visible row is bound again.
            notifyDataSetChanged()
        }

        /**
         * View type 0 means header and 1 means token; onCreateViewHolder and the casts in
         * onBindViewHolder depend on this mapping.
         */
        override fun getItemViewType(position: Int): Int = when (rows[position]) {
            is Row.Header -> 0
            is Row.Token -> 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                0 -> ItemHolder.HeaderHolder(
                    inflater.inflate(
                        R.layout.item_market_search_section_header,
                        parent, false
                    )
                )

                else -> {
                    val binding = ItemMarketCollectionGroupItemBinding.inflate(inflater, parent, false)
                    ItemHolder.TokenHolder(binding)
                }
            }
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            // The casts are valid because getItemViewType and onCreateViewHolder pair each Row
            // kind with its holder type.
            when (val row = rows[position]) {
                is Row.Header -> (holder as ItemHolder.HeaderHolder).bind(row.title)
                is Row.Token -> (holder as ItemHolder.TokenHolder).bind(row.meta, currency, exchangeRate, onTokenClick)
            }
        }

        override fun getItemCount(): Int = rows.size

        sealed class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {

            class HeaderHolder(view: View) : ItemHolder(view) {
                fun bind(title: String) {
                    (itemView as? TextView)?.text = title
                }
            }

            class TokenHolder(private val binding: ItemMarketCollectionGroupItemBinding) :
                ItemHolder(binding.root) {
                fun bind(meta: MarketCollectionMeta, currency: AppCurrency, exchangeRate: BigDecimal, onClick: (MarketCollectionMeta) -> Unit) {
                    // Each bind wraps the same binding in a new GroupItemViewHolder, which does
                    // the price and click setup.
                    GroupItemViewHolder(binding).bind(meta, currency, exchangeRate, onClick)
                }
            }
        }
    }

    // endregion Results Adapter

    companion object {
        fun newInstance(): MarketCollectionsSearchFragment {
            return MarketCollectionsSearchFragment()
        }
    }
}
