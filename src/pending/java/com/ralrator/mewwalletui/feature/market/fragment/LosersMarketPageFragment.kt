/*
 * Shows the market's losers list: a LOSERS-sorted load is asked of MarketViewModel, and its
 * results come back through the observed getMarketData stream into onLosersDataLoaded, which fills
 * MarketAdapter. Loads start three seconds after the view is created, on pull-to-refresh, or when
 * updateBlockChainViews reports a different blockchain. Each result is tagged with its blockchain
 * and shown only if it matches the one currently stored, so a late reply for an earlier chain is
 * dropped.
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

class LosersMarketPageFragment : BasePageMarketFragment<FragmentPageMarketAllTokensBinding>(),
    BlockchainUiCallback {

    companion object {
        fun newInstance(): LosersMarketPageFragment {
            return LosersMarketPageFragment()
        }
    }

    private lateinit var viewModel: MarketViewModel

    private lateinit var adapter: MarketAdapter

    /**
     * Runs on the main looper, so the deferred load runs on the UI thread and can be cancelled in
     * onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())

    private lateinit var blockchain: Blockchain

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(MarketViewModel::class).apply {
            this@LosersMarketPageFragment.observe(getMarketData, this@LosersMarketPageFragment::onLosersDataLoaded)
        }
        adapter = MarketAdapter(requireContext()) { marketItem ->
            marketItem?.let {
                MainMarketFragment.shouldObscure = true
                viewModel.submitEvent(
                    AnalyticsEvent.Id.MARKET_LOSERS_CLICKED,
                    "symbol" to it.symbol
                )
                (activity as MewWalletMainActivity).fragmentTransactor
                    .add(MarketTokenFragment.newInstance(it))
            }
        }
        binding?.marketAllTokensList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.marketAllTokensList?.adapter = adapter
        binding?.marketAllTokensRefresh?.setOnRefreshListener {
            loadLosers()
        }
        // Initial load is deferred
        handler.postDelayed({
            loadLosers()
        }, 3000L)
    }

    override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
        // Before onViewCreated there is no view model, so the chain is only stored here and the
        // later deferred load uses it.
        if (this::viewModel.isInitialized) {
            binding?.marketAllTokensLoader?.setIndeterminateTintAccentColor()
            if (this.blockchain != blockchain) {
                binding?.marketAllTokensLoading?.visibility = View.VISIBLE
                loadLosers(blockchain)
            }
        }
        this.blockchain = blockchain
    }

    override fun onDestroyView() {
        // Drops the pending deferred load so it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * With no argument this reads the lateinit blockchain, so updateBlockChainViews must already
     * have run.
     */
    private fun loadLosers(blockchain: Blockchain = this.blockchain) {
        viewModel.loadSortedMarket(blockchain, MarketSort.LOSERS)
    }

    internal fun onLosersDataLoaded(data: Pair<Blockchain, MarketResponse?>?) {
        // Cleared on every emission, even null or mismatched ones, so the refresh spinner never
        // stays stuck.
        binding?.marketAllTokensRefresh?.isRefreshing = false
        data?.let {
            if (it.first == blockchain) {
                adapter.setParams(true)
                // A null response keeps the old rows and leaves the loading indicator visible.
                it.second?.let { response ->
                    adapter.setData(response.results)
                    binding?.marketAllTokensLoading?.visibility = View.GONE
                }
            }
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentPageMarketAllTokensBinding.inflate(inflater, container, attachToRoot)
}
