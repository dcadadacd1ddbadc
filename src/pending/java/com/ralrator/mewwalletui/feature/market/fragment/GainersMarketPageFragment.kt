/*
 * Shows the market's gainers list for the current blockchain with pull-to-refresh, and opens a
 * token detail screen when a row is tapped. The host sets the chain through updateBlockChainViews.
 * onViewCreated wires the view model observer, adapter and refresh listener, then schedules the
 * first load three seconds later. Each load requests data sorted by MarketSort.GAINERS, and
 * onGainersDataLoaded renders only results whose chain matches the stored one.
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
import com.ralrator.mewwalletbl.data.api.MarketResponse
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.setIndeterminateTintAccentColor
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.databinding.FragmentPageMarketAllTokensBinding
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketViewModel
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import com.ralrator.mewwalletui.feature.market.adapter.MarketAdapter
import com.ralrator.mewwalletui.feature.market.data.MarketSort

class GainersMarketPageFragment : BasePageMarketFragment<FragmentPageMarketAllTokensBinding>(), BlockchainUiCallback {

    private lateinit var viewModel: MarketViewModel
    private lateinit var adapter: MarketAdapter
    /**
     * Set by updateBlockChainViews and read by both loading and result filtering, so it must hold
     * a value before either runs.
     */
    private lateinit var blockchain: Blockchain

    private val handler = Handler(Looper.getMainLooper())

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentPageMarketAllTokensBinding =
        FragmentPageMarketAllTokensBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this)[MarketViewModel::class].apply {
            // Every emission of getMarketData is routed to onGainersDataLoaded for filtering.
            this@GainersMarketPageFragment.observe(getMarketData, this@GainersMarketPageFragment::onGainersDataLoaded)
        }

        adapter = MarketAdapter(requireContext()) {
            it?.let {
                MainMarketFragment.shouldObscure = true
                // Logs the tap with the token symbol before pushing the detail screen.
                viewModel.submitEvent(AnalyticsEvent.Id.MARKET_GAINERS_CLICKED, Pair("symbol", it.symbol))
                (activity as MewWalletMainActivity).fragmentTransactor.add(
                    MarketTokenFragment.newInstance(it)
                )
            }
        }

        binding?.marketAllTokensList?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@GainersMarketPageFragment.adapter
        }

        binding?.marketAllTokensRefresh?.run {
            setOnRefreshListener { loadGainers() }
        }

        // The first load waits 3000 ms on the main thread.
        handler.postDelayed({
            loadGainers()
        }, 3000)
    }

    /**
     * Defaults to the stored chain, while updateBlockChainViews passes the new chain explicitly.
     */
    private fun loadGainers(blockchain: Blockchain = this.blockchain) {
        viewModel.loadSortedMarket(blockchain, MarketSort.GAINERS)
    }

    internal fun onGainersDataLoaded(data: Pair<Blockchain, MarketResponse?>?) {
        // The refresh spinner stops on every result, including ones that are then ignored.
        binding?.marketAllTokensRefresh?.isRefreshing = false

        // Results for another chain are dropped, such as a late reply after a switch. A null
        // response leaves the loading overlay visible.
        if (data != null && data.first == blockchain) {
            adapter.setParams(true)
            data.second?.let {
                adapter.setData(it.results)
                binding?.marketAllTokensLoading?.visibility = View.GONE
            }
        }
    }

    override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
        // Before onViewCreated the view model is unset, so only the chain is recorded and the
        // scheduled first load uses it.
        if (this::viewModel.isInitialized) {
            binding?.marketAllTokensLoader?.setIndeterminateTintAccentColor()
            // Switching from one chain to another shows the overlay and fetches the new chain,
            // while resending the same chain only retints the loader.
            if (this.blockchain != blockchain) {
                binding?.marketAllTokensLoading?.visibility = View.VISIBLE
                loadGainers(blockchain)
            }
        }
        this.blockchain = blockchain
    }

    override fun onDestroyView() {
        // Drops the pending first load so it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = GainersMarketPageFragment()
    }

}
