/*
 * Drives a market search screen: each toolbar text change is debounced through a main-looper
 * Handler and sent to MarketViewModel, and the results reach MarketAdapter only if they still
 * match the latest query. An empty query shows the saved search history instead of results.
 * Tapping an item logs an analytics event, then adds it to history and opens a token screen after
 * a short delay. Pause and resume share the isObscured flag to switch between an obscure overlay
 * and system bar colours.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.alsoIfTrue
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentMarketSearchBinding
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketViewModel
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import com.ralrator.mewwalletui.feature.market.adapter.MarketAdapter

import java.lang.ref.WeakReference

class MarketSearchFragment : BaseBindingActivityFragment<FragmentMarketSearchBinding>() {

    companion object {
        fun newInstance(): MarketSearchFragment {
            return MarketSearchFragment()
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the fragment only through a WeakReference, so a delayed search message does not keep
     * it reachable; message code 1 carries the query text.
     */
    private val searchHandler = SearchHandler(WeakReference(this))

    private lateinit var adapter: MarketAdapter
    private lateinit var viewModel: MarketViewModel

    /**
     * Latest toolbar text; onDataLoaded compares each result's key against it so late responses
     * are dropped.
     */
    private var query: String = ""
    /**
     * Only ever set to false in this class, once history arrives non-empty; an empty query then
     * hides the empty-state text.
     */
    private var isEmptyHistory: Boolean = true
    /**
     * Set on pause so the next resume restores the overlay once instead of applying the bar
     * colours.
     */
    private var isObscured = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[MarketViewModel::class]
        viewModel.apply {
            observe(getFoundMarketData) { onDataLoaded(it) }
            observe(getMarketSearchHistoryData) { onHistoryDataLoaded(it) }
        }

        adapter = MarketAdapter(requireContext()) {
            binding?.marketSearchToolbar?.hideKeyboard()
            viewModel.submitEvent(AnalyticsEvent.Id.MARKET_SEARCH_TOKEN_CLICKED, "symbol" to it?.symbol)
            // History write and navigation run 250 ms after the tap, after the keyboard hide
            // request and the analytics event.
            handler.postDelayed({
                viewModel.addToSearchHistory(it!!.contractAddress)
                (activity as? MewWalletMainActivity)?.fragmentTransactor?.add(MarketTokenFragment.newInstance(it))
            }, 250)
        }
        adapter.setSparklineBackground(R.color.surface_elevated_primary, R.drawable.market_search_gradient_blur)
        binding?.marketSearchList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.marketSearchList?.adapter = adapter
        adapter.setSearchHistory()

        binding?.marketSearchToolbar?.bind({ query ->
            searchHandler.removeMessages(1)
            // Every change first cancels the pending search. An empty query reloads history, a
            // single character clears the list without searching, and two or more characters
            // schedule a search.
            when (query.length) {
                0 -> {
                    setLoadingProgress(false)
                    adapter.setData(listOf())
                    setEmptyText(isEmptyHistory)
                    viewModel.getSearchHistory()
                }
                1 -> {
                    setLoadingProgress(false)
                    setEmptyText(true)
                    adapter.setData(listOf())
                }
                else -> {
                    // Debounce: the search runs only after typing pauses
                    searchHandler.sendMessageDelayed(searchHandler.obtainMessage(1, query), 1000)
                    // The spinner shows only when the list is empty, so earlier results stay
                    // visible while a new search loads.
                    setLoadingProgress(adapter.itemCount == 0)
                }
            }
            // Stored before the delayed search fires, so the response can be matched against it.
            this@MarketSearchFragment.query = query
        }, { close() })

        viewModel.getSearchHistory()
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): FragmentMarketSearchBinding {
        return FragmentMarketSearchBinding.inflate(inflater, parent, attachToRoot)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        if (isObscured) {
            obscure(true, binding?.marketSearchObscure, R.color.surface_elevated_primary)
            isObscured = false
        } else {
            handler.postDelayed({
                mainActivity?.enableFullScreen(false)
                mainActivity?.setSystemBarLightColor(R.color.surface_elevated_primary)
            }, 150)
        }
    }

    override fun onFragmentPause() {
        isObscured = true
        // The overlay is switched off before the base pause runs, and the flag makes the next
        // resume switch it back on.
        obscure(false, binding?.marketSearchObscure, R.color.transparent)
        super.onFragmentPause()
    }

    private fun onDataLoaded(data: Pair<String, List<MarketItem>>?) {
        data?.let {
            // A response for "et" that arrives after the user typed "eth" fails this check and is
            // ignored.
            if (query == it.first) {
                setLoadingProgress(false)
                setEmptyText(it.second.isNullOrEmpty())
                adapter.setData(it.second)
            }
        }
    }

    private fun onHistoryDataLoaded(data: List<MarketItem>?) {
        data?.let {
            // An empty history list leaves the current list and empty-state text unchanged.
            if (it.isNotEmpty()) {
                isEmptyHistory = false
                setEmptyText(false)
                adapter.setSearchHistory(data)
            }
        }
    }

    private fun setLoadingProgress(isEnabled: Boolean) {
        binding?.marketSearchLoading?.isVisible = isEnabled.alsoIfTrue { setEmptyText(!it) }
    }

    private fun setEmptyText(isEnabled: Boolean) {
        binding?.marketSearchEmpty?.isVisible = isEnabled
    }

    class SearchHandler(private val outerClass: WeakReference<MarketSearchFragment>) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(inputMessage: Message) {
            // If the fragment has already been collected, the message is dropped and no search
            // runs.
            outerClass.get()?.apply {
                viewModel.searchMarketPrices(inputMessage.obj.toString())
            }
        }
    }

}
