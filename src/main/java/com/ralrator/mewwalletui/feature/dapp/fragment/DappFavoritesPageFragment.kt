/*
 * Lists favorite dapps in a RecyclerView and keeps it in sync with DappWebViewViewModel. On view
 * creation it observes the favorites list and the favorite-state result, builds the adapter, then
 * requests favorites. Each list result toggles an empty placeholder. Tapping an item opens it
 * through openBrowser, and removing one calls addFavorite with its URL.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.databinding.FragmentPageDappFavoritesBinding
import com.ralrator.mewwalletui.feature.dapp.adapter.FavoritesAdapter
import com.ralrator.mewwalletui.feature.dapp.viewmodel.DappWebViewViewModel

internal class DappFavoritesPageFragment :
    BasePageDappFragment<FragmentPageDappFavoritesBinding>(),
    FavoritesAdapter.Callback {

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: FavoritesAdapter
    private lateinit var viewModel: DappWebViewViewModel

    /**
     * Refetches only when the pair is non-null and its second value is false; every other result
     * is ignored.
     */
    private fun onFavoriteStateRetrieved(pair: Pair<Boolean, Boolean>?) {
        if (pair != null && !pair.second) {
            update()
        }
    }

    /**
     * Null data is skipped, leaving the current list and placeholder as they are.
     */
    private fun onFavoritesDataRetrieved(data: List<DappInfo>?) {
        if (data == null) {
            return
        }
        binding?.dappFavoritesEmpty?.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
        adapter.setData(data, true)
    }

    /**
     * Runs after the observers are attached but before update() requests data, so the lateinit
     * adapter exists when results arrive.
     */
    private fun setupFavoritesList() {
        adapter = FavoritesAdapter(requireContext(), this)
        layoutManager = LinearLayoutManager(requireContext())
        binding?.dappFavoritesList?.layoutManager = layoutManager
        binding?.dappFavoritesList?.adapter = adapter
    }

    override fun onItemClicked(dappInfo: DappInfo) {
        openBrowser(dappInfo)
    }

    override fun onItemRemove(url: String) {
        // Removal is requested through addFavorite with the same URL. A refresh follows only if
        // getFavoriteStateData then emits a pair whose second value is false.
        viewModel.addFavorite(url)
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentPageDappFavoritesBinding {
        return FragmentPageDappFavoritesBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so each page instance gets its own view model.
        viewModel = ViewModelProvider(this)[DappWebViewViewModel::class]
        observe(viewModel.getDappInfoData) { onFavoritesDataRetrieved(it) }
        observe(viewModel.getFavoriteStateData) { onFavoriteStateRetrieved(it) }

        setupFavoritesList()
        update()
    }

    /**
     * Public so other code can force a reload, but viewModel must already be initialized in
     * onViewCreated, or the lateinit access throws.
     */
    fun update() {
        viewModel.getFavorites()
    }

    companion object {

        fun newInstance(): DappFavoritesPageFragment {
            return DappFavoritesPageFragment()
        }
    }
}
