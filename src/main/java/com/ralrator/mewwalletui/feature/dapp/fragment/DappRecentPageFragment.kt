/*
 * Shows a list of recent dapps, backed by a view model scoped to this fragment. On view creation
 * it gets the view model, observes the recent list and a recent-state flag, builds the adapter and
 * requests the list. Each list it receives refills the adapter and shows or hides the empty
 * placeholder. A true state value triggers a new fetch. Adapter callbacks send item clicks to the
 * browser and send removals to the view model.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletui.core.extension.nullToFalse
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.databinding.FragmentPageDappRecentBinding
import com.ralrator.mewwalletui.feature.dapp.adapter.FavoritesAdapter
import com.ralrator.mewwalletui.feature.dapp.viewmodel.DappWebViewViewModel

class DappRecentPageFragment : BasePageDappFragment<FragmentPageDappRecentBinding>(), BlockchainUiCallback, FavoritesAdapter.RecentCallback {

    companion object {
        fun newInstance() = DappRecentPageFragment()
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) = FragmentPageDappRecentBinding.inflate(inflater, container, attachToRoot)

    // Model
    private lateinit var viewModel: DappWebViewViewModel

    // List
    private lateinit var adapter: FavoritesAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private fun onRecentDataRetrieved(apps: List<DappInfo>?) {
        // A null list is ignored, so the current rows and placeholder stay as they are.
        apps ?: return

        // The placeholder shows only for an empty list, but the empty list is still passed to the
        // adapter below.
        binding?.dappRecentEmpty?.visibility = if (apps.isEmpty()) View.VISIBLE else View.GONE
        adapter.setData(apps, true, apps.isNotEmpty())
    }

    private fun onRecentStateRetrieved(result: Boolean?) {
        // Only a true state value reloads the list through update.
        if (result.nullToFalse()) {
            update()
        }
    }

    /**
     * This runs before update in onViewCreated, so the adapter and layout manager exist when list
     * results come back.
     */
    private fun setupRecentList() {
        // Adapter
        adapter = FavoritesAdapter(requireContext(), this)

        // List manager
        layoutManager = LinearLayoutManager(requireContext())

        // Recycler view
        binding?.dappRecentList?.layoutManager = layoutManager
        binding?.dappRecentList?.adapter = adapter
    }

    override fun onClear() {
        // This uses the no-argument removeRecent, unlike the per-url call in onItemRemove.
        viewModel.removeRecent()
    }

    override fun onItemClicked(dappInfo: DappInfo) {
        openBrowser(dappInfo)
    }

    override fun onItemRemove(url: String) {
        viewModel.removeRecent(url)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Model
        viewModel = ViewModelProvider(this)[DappWebViewViewModel::class]

        observe(viewModel.getRecentData, ::onRecentDataRetrieved)
        observe(viewModel.getRecentStateData, ::onRecentStateRetrieved)

        // Setup
        setupRecentList()
        update()
    }

    /**
     * This only requests data; the result arrives through the getRecentData observer, not as a
     * return value.
     */
    fun update() {
        viewModel.getRecentList()
    }

    // Reload the list when the blockchain changes, but not during initial setup
    override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
        if (!isInitializing) {
            update()
        }
    }

}
