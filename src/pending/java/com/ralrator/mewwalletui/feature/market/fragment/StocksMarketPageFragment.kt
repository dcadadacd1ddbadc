/*
 * Shows a refreshable list of tokenized stocks for the selected blockchain, with a search button
 * and per-item trade actions. The chain arrives through updateBlockChainViews. Once the view model
 * exists, a new chain clears the list and requests a load. Results come back through observed view
 * model streams into onDataLoaded. That method converts them to market items and, when RWA trading
 * is allowed, asks the view model to check swap availability; the answer replaces the adapter
 * data. A null load result schedules a three-second retry on a main-thread handler, and any
 * pending callbacks are dropped when the view is destroyed.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletbl.data.api.market.RwaItem
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.setIndeterminateTintAccentColor
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.databinding.FragmentPageMarketAllTokensBinding
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketViewModel
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import com.ralrator.mewwalletui.feature.market.adapter.MarketAdapter
import com.ralrator.mewwalletui.feature.stocks.RwaUtils

class StocksMarketPageFragment : BasePageMarketFragment<FragmentPageMarketAllTokensBinding>(),
    BlockchainUiCallback {

    /**
     * Initialized in onViewCreated; updateBlockChainViews checks isInitialized because it can be
     * called before that.
     */
    private lateinit var viewModel: MarketViewModel
    private lateinit var adapter: MarketAdapter
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stays null until the first updateBlockChainViews call, and loadRwaList does nothing while it
     * is null.
     */
    private var blockchain: Blockchain? = null
    private var isLoading = true

    private fun initMarketAdapter() {
        // A null item opens the search screen with a fade; any other item logs an analytics event
        // carrying its symbol, then opens that token's page.
        adapter = MarketAdapter(requireContext()) { item ->
            if (item == null) {
                val mewWalletMainActivity = activity as MewWalletMainActivity

                mewWalletMainActivity.fragmentTransactor.add(
                    MarketSearchFragment.newInstance(),
                    FragmentTransactor.Animate.FADE
                )
            } else {
                MainMarketFragment.shouldObscure = true
                viewModel.submitEvent(
                    AnalyticsEvent.Id.MARKET_TOPTOKENS_CLICKED,
                    Pair("symbol", item.symbol)
                )

                val mewWalletMainActivity = activity as MewWalletMainActivity

                mewWalletMainActivity.fragmentTransactor.add(
                    MarketTokenFragment.newInstance(item)
                )
            }
        }
        // The cast assumes the parent fragment is a MainMarketFragment and throws a
        // ClassCastException otherwise.
        adapter.setTradeClick { item ->
            (parentFragment as MainMarketFragment).launchSwap(item)
        }
    }

    private fun loadRwaList() {
        blockchain?.let {
            isLoading = true
            viewModel.loadRwaList(it)
        }
    }

    /**
     * The refresh spinner is stopped first, so pull-to-refresh ends for every outcome, including
     * null data.
     */
    private fun onDataLoaded(data: List<RwaItem>?) {
        isLoading = false
        binding?.marketAllTokensRefresh?.isRefreshing = false

        data?.let {
            val list = data.map { it.toMarketItem() }

            // For an empty list, the search button is hidden and a message naming the chain is
            // shown. The non-null assertion relies on a chain having been set before any load. The
            // early return skips the adapter update.
            if (list.isEmpty()) {
                binding?.btnSearch?.visibility = View.GONE
                binding?.marketAllTokensEmpty?.visibility = View.VISIBLE
                binding?.marketAllTokensEmpty?.text =
                    getString(R.string.no_tokenized_stocks_available, blockchain!!.title)
                binding?.marketAllTokensLoading?.visibility = View.GONE
                return
            } else {
                binding?.btnSearch?.visibility = View.VISIBLE
                binding?.marketAllTokensEmpty?.visibility = View.GONE
            }

            // Every item is flagged as RWA before either trading branch.
            list.forEach { item -> item.setRWA(true) }

            // When trading is allowed, the list is shown immediately with trade buttons. The later
            // availability result then replaces it through onSwapTokenAvailabilityLoaded.
            if (RwaUtils.isRwaAllowed()) {
                list.forEach { item -> item.setTradeButtonVisible(true) }
                adapter.setData(list)

                viewModel.checkSwapTokensAvailability(list)
            } else {
                list.forEach { item ->
                    item.setTradeButtonVisible(false)
                    item.setTradeButtonEnabled(false)
                }
                adapter.setData(list)
            }

            // The loader is hidden only for non-empty data; after a null result it stays visible
            // while the retry is pending.
            binding?.marketAllTokensLoading?.visibility = View.GONE
        } ?: run {
            // No data received: retry after a delay
            handler.postDelayed(
                { loadRwaList() },
                3000
            )
        }
    }

    /**
     * A null availability result leaves the current list unchanged.
     */
    private fun onSwapTokenAvailabilityLoaded(data: List<MarketItem>?) {
        data?.let {
            adapter.setData(data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this)[MarketViewModel::class.java]
        observe(viewModel.getRwaListData, ::onDataLoaded)
        observe(viewModel.getSwapTokenAvailability, ::onSwapTokenAvailabilityLoaded)

        initMarketAdapter()

        binding?.marketAllTokensList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.marketAllTokensList?.adapter = adapter

        binding?.marketAllTokensRefresh?.setOnRefreshListener {
            loadRwaList()
        }

        // The first load waits 3000 ms and goes through loadRwaList, so it does nothing if no
        // chain has arrived by then.
        handler.postDelayed(
            { loadRwaList() },
            3000
        )

        binding?.btnSearch?.setOnClickListener {
            val mewWalletMainActivity = activity as MewWalletMainActivity

            mewWalletMainActivity.fragmentTransactor.add(
                MarketSearchFragment.newInstance(),
                FragmentTransactor.Animate.FADE
            )
        }
    }

    override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
        // Before the view model exists, the chain is only stored, and the delayed load in
        // onViewCreated uses it later.
        if (this::viewModel.isInitialized) {
            binding?.marketAllTokensLoader?.setIndeterminateTintAccentColor()

            // Repeating the same chain only re-tints the loader; it neither resets the list nor
            // reloads.
            if (this.blockchain == blockchain) return

            binding?.marketAllTokensLoading?.visibility = View.VISIBLE
            binding?.marketAllTokensEmpty?.visibility = View.GONE
            binding?.btnSearch?.visibility = View.VISIBLE
            adapter.setData(emptyList())

            this.blockchain = blockchain

            // Calls the view model directly because the chain was just assigned. The isLoading
            // flag is not set on this path.
            viewModel.loadRwaList(blockchain)
        } else {
            this.blockchain = blockchain
        }
    }

    override fun onDestroyView() {
        // The null token removes every pending retry and the initial delayed load, so none of them
        // run against a destroyed view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentPageMarketAllTokensBinding {
        return FragmentPageMarketAllTokensBinding
            .inflate(inflater, container, attachToRoot)
    }

    companion object {
        fun newInstance() = StocksMarketPageFragment()
    }
}
