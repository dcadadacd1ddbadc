/*
 * Shows market tokens sorted by 24-hour volume for the current blockchain, fetched through
 * MarketViewModel and rendered by MarketAdapter. onViewCreated wires the observer, adapter and
 * pull-to-refresh, then schedules the first load three seconds later on a main-thread Handler.
 * updateBlockChainViews records the selected blockchain and reloads when it changes.
 * onTrendingDataLoaded drops results for any other blockchain and re-posts a load when the
 * response is null. onDestroyView clears every pending post.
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

class TrendingMarketPageFragment : BasePageMarketFragment<FragmentPageMarketAllTokensBinding>(),
    BlockchainUiCallback {
    /**
     * Main-looper handler that owns the delayed first load and the retry posts.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private lateinit var adapter: MarketAdapter
    private lateinit var viewModel: MarketViewModel
    /**
     * Last blockchain passed to updateBlockChainViews. It is the default target for loadTrending
     * and the filter for incoming results.
     */
    private lateinit var blockchain: Blockchain

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, and observe routes each (blockchain,
        // response) pair to onTrendingDataLoaded.
        viewModel = ViewModelProvider(this).get(MarketViewModel::class.java).also {
            observe(it.getMarketData, ::onTrendingDataLoaded)
        }

        // Null items are ignored. Otherwise the click sets MainMarketFragment.shouldObscure, logs
        // the clicked symbol and pushes a MarketTokenFragment for the item.
        adapter = MarketAdapter(requireContext()) {
            it?.run {
                MainMarketFragment.shouldObscure = true
                viewModel.submitEvent(AnalyticsEvent.Id.MARKET_TRENDING_CLICKED, "symbol" to it.symbol)
                (activity as MewWalletMainActivity).fragmentTransactor.add(
                    MarketTokenFragment.newInstance(this)
                )
            }
        }
        val layoutManager = LinearLayoutManager(requireContext())
        binding?.marketAllTokensList?.layoutManager = layoutManager
        binding?.marketAllTokensList?.adapter = adapter

        binding?.marketAllTokensRefresh?.setOnRefreshListener { loadTrending() }

        // The first load waits three seconds rather than running immediately.
        handler.postDelayed({ loadTrending() }, 3000)
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentPageMarketAllTokensBinding {
        return FragmentPageMarketAllTokensBinding.inflate(inflater, container, attachToRoot)
    }

    override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
        // Before onViewCreated runs, the view model does not exist, so only the blockchain is
        // stored and the delayed post performs the first load.
        if (this::viewModel.isInitialized) {
            binding?.marketAllTokensLoader?.setIndeterminateTintAccentColor()

            // Only a real change reloads and shows the loading view. A repeat call with the same
            // chain just re-tints the loader.
            if (this.blockchain != blockchain) {
                binding?.marketAllTokensLoading?.visibility = View.VISIBLE
                loadTrending(blockchain)
            }
        }
        this.blockchain = blockchain
    }

    /**
     * Always requests the VOLUME24 sort, and the result arrives asynchronously through
     * getMarketData.
     */
    private fun loadTrending(blockchain: Blockchain = this.blockchain) {
        viewModel.loadSortedMarket(blockchain, MarketSort.VOLUME24)
    }

    private fun onTrendingDataLoaded(data: Pair<Blockchain, MarketResponse?>?) {
        // Stops the refresh spinner on every emission, even one that is then ignored.
        binding?.marketAllTokensRefresh?.isRefreshing = false
        // Drops stale results, for example a response for chain A that arrives after the user
        // switched to chain B.
        data?.takeIf { it.first == blockchain }?.also {
            adapter.setParams(true)
            // Retry later while the response has no market data
            it.second?.let { market ->
                adapter.setData(market.results)
                binding?.marketAllTokensLoading?.visibility = View.GONE
            } ?: handler.postDelayed({ loadTrending() }, 3000)
        }
    }

    override fun onDestroyView() {
        // The null token removes all pending loads, so none fires after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): TrendingMarketPageFragment {
            return TrendingMarketPageFragment()
        }
    }
}
