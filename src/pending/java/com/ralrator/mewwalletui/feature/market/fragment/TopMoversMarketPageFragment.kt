/*
 * Shows the market's top movers list for the current blockchain and keeps it fresh. The list loads
 * through MarketViewModel when the view is created, on pull-to-refresh and when the blockchain
 * changes. Every result delivered to onMoversDataLoaded schedules another load after
 * MOVERS_UPDATE_DELAY on the main-looper handler, and onDestroyView clears that handler. Loads
 * with no argument read the lateinit blockchain field, so updateBlockChainViews must have run
 * before the view is created.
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
import com.ralrator.mewwalletui.feature.market.adapter.MarketTopMoversAdapter

internal class TopMoversMarketPageFragment: BasePageMarketFragment<FragmentPageMarketAllTokensBinding>(),
    BlockchainUiCallback {

    companion object {
        fun newInstance(): TopMoversMarketPageFragment = TopMoversMarketPageFragment()
    }

    private lateinit var viewModel: MarketViewModel
    private lateinit var blockchain: Blockchain
    private lateinit var adapter: MarketTopMoversAdapter
    /**
     * Runs the periodic reloads on the main thread; its pending posts are dropped in
     * onDestroyView.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentPageMarketAllTokensBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered before the field is assigned, and the click handler below
        // reads the field when it runs.
        val viewModel = ViewModelProvider(this)[MarketViewModel::class.java]
        observe(viewModel.getMarketMoversData, ::onMoversDataLoaded)
        this.viewModel = viewModel

        adapter = MarketTopMoversAdapter(requireContext()) { item ->
            MainMarketFragment.shouldObscure = true
            this.viewModel.submitEvent(AnalyticsEvent.Id.MARKET_TOPMOVERS_CLICKED, "symbol" to item.symbol)
            (activity as MewWalletMainActivity).fragmentTransactor.add(
                MarketTokenFragment.newInstance(
                    item
                )
            )
        }
        val layoutManager = LinearLayoutManager(requireContext())
        binding?.marketAllTokensList?.layoutManager = layoutManager
        binding?.marketAllTokensList?.adapter = adapter
        binding?.marketAllTokensRefresh?.setOnRefreshListener {
            loadTopMovers()
        }
        // Reads this.blockchain, which throws if no blockchain has been delivered yet.
        loadTopMovers()
    }

    private fun loadTopMovers(blockchain: Blockchain = this.blockchain) {
        viewModel.loadMarketMovers(blockchain)
    }

    private fun onMoversDataLoaded(data: MarketResponse?) {
        // The spinner stops on every delivery, even a null one, but the list and the loading view
        // change only when data is present.
        binding?.marketAllTokensRefresh?.isRefreshing = false
        if (data != null) {
            adapter.setItems(data.results)
            binding?.marketAllTokensLoading?.visibility = View.GONE
        }
        // Schedule the next periodic refresh of the movers list
        handler.postDelayed({ loadTopMovers() }, MOVERS_UPDATE_DELAY)
    }

    override fun onDestroyView() {
        // Passing null removes every pending post, so no reload fires against a destroyed view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
        // Before the view model exists, only the blockchain is recorded, and onViewCreated then
        // loads for it.
        if (::viewModel.isInitialized) {
            binding?.marketAllTokensLoader?.setIndeterminateTintAccentColor()
            // The reload and loading overlay happen only when the chain actually differs from the
            // stored one.
            if (this.blockchain != blockchain) {
                binding?.marketAllTokensLoading?.visibility = View.VISIBLE
                loadTopMovers(blockchain)
            }
        }
        // Assigned after the comparison so the check above sees the previous chain.
        this.blockchain = blockchain
    }
}
