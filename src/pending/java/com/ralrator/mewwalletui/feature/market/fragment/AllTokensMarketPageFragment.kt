/*
 * Shows a paged list of top tokens for the current blockchain, loaded through MarketViewModel.
 * onViewCreated observes the view model's market data, sets up the adapter, search button,
 * pull-to-refresh and scroll paging, then schedules the first load three seconds later. Each
 * response reaches onDataLoaded, which replaces or extends the list. updateBlockChainViews
 * switches chains and reloads. The isLoading and isLastPage flags gate scroll paging. The lateinit
 * blockchain field is read by every load and by onDataLoaded, so updateBlockChainViews must have
 * set it before the delayed load fires.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.MarketResponse
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.setIndeterminateTintAccentColor
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.databinding.FragmentPageMarketAllTokensBinding
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketViewModel
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import com.ralrator.mewwalletui.feature.market.adapter.MarketAdapter

class AllTokensMarketPageFragment : BasePageMarketFragment<FragmentPageMarketAllTokensBinding>(), BlockchainUiCallback {

    private lateinit var adapter: MarketAdapter
    private lateinit var viewModel: MarketViewModel

    private val handler = Handler(Looper.getMainLooper())

    private lateinit var blockchain: Blockchain
    private var isLoading = true
    private var isLastPage = false

    companion object {
        fun newInstance(): AllTokensMarketPageFragment {
            return AllTokensMarketPageFragment()
        }
    }

    private fun initMarketAdapter() {
        // A null item is the search entry and opens search with a fade. Any other item sets
        // MainMarketFragment.shouldObscure, logs an analytics event with its symbol and opens that
        // token's screen.
        adapter = MarketAdapter(requireContext(), itemClick = {
            if (it == null) {
                (activity as MewWalletMainActivity).fragmentTransactor.add(
                    MarketSearchFragment.newInstance(),
                    FragmentTransactor.Animate.FADE
                )
            } else {
                MainMarketFragment.shouldObscure = true
                viewModel.submitEvent(AnalyticsEvent.Id.MARKET_TOPTOKENS_CLICKED, "symbol" to it.symbol)
                (activity as MewWalletMainActivity).fragmentTransactor.add(
                    MarketTokenFragment.newInstance(it)
                )
            }
        })
    }

    /**
     * The default false asks for the first page, as the delayed, retry and pull-to-refresh loads
     * do; only scroll paging passes true.
     */
    private fun loadTopTokens(shouldNextPage: Boolean = false) {
        viewModel.loadMarketPrices(blockchain, shouldNextPage)
    }

    /**
     * isLoading and the refresh spinner are cleared before the chain check, so a dropped response
     * still unblocks paging. Responses for a chain other than the current one are ignored.
     */
    private fun onDataLoaded(data: Pair<Blockchain, MarketResponse?>?) {
        isLoading = false
        binding?.marketAllTokensRefresh?.isRefreshing = false

        if (data == null || data.first != blockchain) return

        // A next-page token of 2 marks the first page. For example, "2" replaces the list, "3"
        // appends to it, and a null or non-numeric token sets isLastPage and appends.
        data.second?.paginationToken?.toIntOrNull().also { nextPage ->
            val isNextPage = nextPage == 2
            this.isLastPage = nextPage == null
            val items = data.second?.results.orEmpty()
            // An empty first page starts a fresh first-page load after 3 s and keeps the loading
            // overlay visible.
            if (isNextPage && items.isEmpty()) {
                handler.postDelayed({ loadTopTokens() }, 3000)
            } else if (isNextPage) {
                adapter.setData(items)
                binding?.marketAllTokensLoading?.visibility = View.GONE
            } else {
                adapter.addData(items)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this)[MarketViewModel::class]

        viewModel.apply {
            observe(getMarketData, ::onDataLoaded)
        }

        initMarketAdapter()
        val layoutManager = LinearLayoutManager(requireContext())
        binding?.marketAllTokensList?.layoutManager = layoutManager
        binding?.marketAllTokensList?.adapter = adapter

        binding?.btnSearch?.setOnClickListener {
            (activity as MewWalletMainActivity).fragmentTransactor.add(
                MarketSearchFragment.newInstance(),
                FragmentTransactor.Animate.FADE
            )
        }

        // Loads more when nothing is loading, more pages exist, the list holds at least 20 items
        // and the visible range ends within 10 of the end. For example, with 20 items and 8
        // visible from position 2, 8 + 2 = 10 ≥ 20 − 10, so it loads.
        binding?.marketAllTokensList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // near the end of the list, load the next page
                if (!isLoading && !isLastPage &&
                    visibleItemCount + firstVisibleItemPosition >= totalItemCount - 10 &&
                    firstVisibleItemPosition >= 0 &&
                    totalItemCount >= 20
                ) {
                    // Set before the request so further scroll events don't send duplicate page
                    // requests until onDataLoaded clears it.
                    isLoading = true
                    adapter.showLoading()
                    loadTopTokens(shouldNextPage = true)
                }
            }
        })

        binding?.marketAllTokensRefresh?.setOnRefreshListener { loadTopTokens() }

        // The first load waits 3 s, so it can read the blockchain that updateBlockChainViews has
        // set by then.
        handler.postDelayed({ loadTopTokens() }, 3000)
    }

    override fun updateBlockChainViews(
        blockchain: Blockchain,
        isInitializing: Boolean
    ) {
        // Before onViewCreated has made the view model, only the chain is stored. After it, a
        // chain change shows the loading overlay and asks for the new chain's first page, while
        // the same chain only retints the loader.
        if (::viewModel.isInitialized) {
            binding?.marketAllTokensLoader?.setIndeterminateTintAccentColor()
            if (this.blockchain != blockchain) {
                binding?.marketAllTokensLoading?.visibility = View.VISIBLE
                viewModel.loadMarketPrices(blockchain)
            }
        }
        // Stored last so the comparison above sees the previous chain, and onDataLoaded then drops
        // responses that still belong to it.
        this.blockchain = blockchain
    }

    override fun onDestroyView() {
        // Clears any pending delayed loads so none runs against this destroyed view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPageMarketAllTokensBinding {
        return FragmentPageMarketAllTokensBinding.inflate(inflater, parent, attachToParent)
    }

}
