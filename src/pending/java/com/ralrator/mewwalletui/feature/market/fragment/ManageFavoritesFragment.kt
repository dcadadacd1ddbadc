/*
 * Shows the user's market favorites in a draggable list and saves the chosen order and selection.
 * onViewCreated gets a fragment-scoped MarketViewModel and observes two streams:
 * getMarketFavorites fills the adapter, and updateFavoritesState closes the screen. Each resume
 * asks the view model for favorites again. Done sends the adapter's selected contracts to
 * saveFavoritesList. The adapter's drag callback reads touchHelper, so touchHelper must be
 * assigned before any drag starts.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentManageAccountsBinding
import com.ralrator.mewwalletui.feature.exchange.util.MovieTouchHelper
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketViewModel
import com.ralrator.mewwalletui.feature.market.adapter.MarketFavoritesManageAdapter

private const val TAG = "ManageFavoritesFragment"

class ManageFavoritesFragment : BaseBindingActivityFragment<FragmentManageAccountsBinding>() {

    private lateinit var viewModel: MarketViewModel
    private lateinit var touchHelper: ItemTouchHelper
    private var isObscured = false
    /**
     * Lazy, so it is created on first use; its callback gets an adapter position, finds that row's
     * view holder in the list and starts a drag on it.
     */
    private val adapter: MarketFavoritesManageAdapter by lazy {
        MarketFavoritesManageAdapter {
            touchHelper.startDrag(binding?.manageAccounts?.findViewHolderForAdapterPosition(it)!!)
        }
    }

    /**
     * Records whether the overlay is shown (reverse = false sets isObscured to true), then passes
     * the overlay view and a transparent color to the three-argument obscure.
     */
    private fun obscure(reverse: Boolean = false) {
        isObscured = !reverse
        obscure(reverse, binding?.manageAccountsObscure, R.color.transparent)
    }
    
    companion object {
        fun newInstance(): ManageFavoritesFragment {
            return ManageFavoritesFragment()
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentManageAccountsBinding =
        FragmentManageAccountsBinding.inflate(inflater, container, attachToRoot)

    /**
     * A null list is treated as empty, so an empty or missing result clears the list and hides
     * Done.
     */
    internal fun onFavoritesRetrieved(data: List<MarketItem>?) {
        adapter.setData(data ?: listOf())
        binding?.manageAccountsToolbar?.menu?.findItem(R.id.manage_accounts_done)?.isVisible = !data.isNullOrEmpty()
    }

    /**
     * Any result, including null or false, is only logged and then closes the screen.
     */
    internal fun onFavoritesUpdated(result: Boolean?) {
        MewLog.d(TAG, "onFavoritesUpdated: $result")
        close()
    }

    /**
     * Calls getFavorites on every resume, and removes an overlay left showing from before.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        with (viewModel) {
            getFavorites()
            if (isObscured) obscure(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val model = ViewModelProvider(this).get(MarketViewModel::class.java)

        // Both observers use this fragment as the lifecycle owner.
        model.run {
            observe(this@ManageFavoritesFragment, getMarketFavorites, ::onFavoritesRetrieved)
            observe(this@ManageFavoritesFragment, updateFavoritesState, ::onFavoritesUpdated)
        }

        // Must be assigned before onFragmentResume and the Done listener read it.
        viewModel = model

        with (binding) {
            this?.manageAccountsToolbar?.setNavigationOnClickListener {
                close()
            }
            this?.manageAccountsToolbar?.setTitle(R.string.market_manage_favorites_title)
            this?.manageAccountsToolbar?.setNavigationIcon(R.drawable.toolbar_close)
            this?.manageAccountsToolbar?.inflateMenu(R.menu.manage_accounts_bottom)
            // The menu comes from the accounts screen's layout; hiding edit and add leaves only
            // Done.
            this?.manageAccountsToolbar?.menu?.findItem(R.id.manage_accounts_edit)?.isVisible = false
            this?.manageAccountsToolbar?.menu?.findItem(R.id.manage_accounts_add)?.isVisible = false
            // Only Done saves, but returning true marks every item click as handled.
            this?.manageAccountsToolbar?.setOnMenuItemClickListener {
                if (it.itemId == R.id.manage_accounts_done) {
                    viewModel.saveFavoritesList(adapter.getSelectedContracts())
                }
                true
            }
            this?.manageAccounts?.layoutManager = LinearLayoutManager(requireContext())
            this?.manageAccounts?.adapter = adapter
            this?.manageAccounts?.isNestedScrollingEnabled = false
            this?.manageAccounts?.setHasFixedSize(false)
        }

        // This attaches the drag handling to the same list that the adapter's callback reads view
        // holders from.
        touchHelper = ItemTouchHelper(MovieTouchHelper(adapter))
        touchHelper.attachToRecyclerView(binding?.manageAccounts)
    }
}
