/*
 * Shows the user's favorite market items in a list on one market page. It asks the MarketViewModel
 * to load favorites, and the observed getMarketFavorites result fills the adapter and switches the
 * empty and loading views. A reload happens when the view is created, on each fragment resume, on
 * the app-wide favorites-update event and when the active blockchain changes. Tapping an entry
 * opens either the favorites editor or the detail screen for that token.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.setIndeterminateTintAccentColor
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.databinding.FragmentPageMarketFavoritesBinding
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketViewModel
import com.ralrator.mewwalletui.feature.market.adapter.MarketAdapter

class FavoritesMarketPageFragment : BasePageMarketFragment<FragmentPageMarketFavoritesBinding>(),
    BlockchainUiCallback {

    private lateinit var viewModel: MarketViewModel
    private lateinit var adapter: MarketAdapter
    private lateinit var blockchain: Blockchain

    companion object {
        fun newInstance(): FavoritesMarketPageFragment {
            return FavoritesMarketPageFragment()
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentPageMarketFavoritesBinding {
        return FragmentPageMarketFavoritesBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Reloads on every resume, so favorites changed elsewhere appear when the page is shown
        // again.
        update()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty message starts hidden and appears only after a load comes back with no items.
        binding?.marketFavoritesEmpty?.visibility = View.GONE
        viewModel = ViewModelProvider(this)[MarketViewModel::class.java].also {
            // Registered before the first update() call so that result is delivered to
            // onFavoritesLoaded.
            observe(it.getMarketFavorites) { onFavoritesLoaded(it) }
        }
        adapter = MarketAdapter(requireContext()) {
            when (it) {
                // A null item stands for the "edit favorites" entry
                null -> {
                    context?.let {
                        viewModel.submitEvent(it, AnalyticsEvent.Id.MARKET_FAVORITES_EDIT)
                    }
                    mainActivity?.fragmentTransactor?.add(ManageFavoritesFragment.newInstance(), FragmentTransactor.Animate.FADE)
                }
                else -> {
                    // Sets the shared flag on MainMarketFragment before the token screen is added.
                    MainMarketFragment.shouldObscure = true
                    context?.let {
                        viewModel.submitEvent(
                            it,
                            AnalyticsEvent.Id.MARKET_FAVORITES_CLICKED
                        )
                    }
                    mainActivity?.fragmentTransactor?.add(MarketTokenFragment.newInstance(it))
                }
            }
        }.apply {
            setParams(true, true)
        }
        binding?.marketFavoritesList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@FavoritesMarketPageFragment.adapter
        }
        // Favorites changed in another screen post this event, which triggers a reload here.
        appViewModel?.observe(
            this@FavoritesMarketPageFragment,
            AppViewModel.Event.MARKET_FAVORITES_UPDATE
        ) {
            update()
        }
        // Starts the first load once the observer, adapter and list are in place.
        update()
    }

    fun update() {
        viewModel.getFavorites()
    }

    override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
        // Skips view updates and reloads when the call comes before onViewCreated has created the
        // view model.
        if (::viewModel.isInitialized) {
            binding?.marketFavoritesLoader?.setIndeterminateTintAccentColor()
            // Only a real change of chain shows the loader and reloads; repeated calls with the
            // same chain do nothing.
            if (this.blockchain != blockchain) {
                binding?.marketFavoritesLoading?.visibility = View.VISIBLE
                update()
            }
        }
        // Stored in every case, so a later call can be compared against the last chain seen.
        this.blockchain = blockchain
    }

    // Private

    private fun onFavoritesLoaded(data: List<MarketItem>?) {
        // A null result is shown as an empty list.
        adapter.setData(data ?: emptyList())
        binding?.marketFavoritesEmpty?.visibility =
            if (data != null && data.isNotEmpty()) View.GONE else View.VISIBLE
        // Hides the loader shown on a chain change, whatever the result.
        binding?.marketFavoritesLoading?.visibility = View.GONE
    }

}
