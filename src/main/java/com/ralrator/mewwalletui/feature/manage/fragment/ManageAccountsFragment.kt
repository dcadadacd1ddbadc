/*
 * Shows the user's accounts in a list that can be reordered by dragging and that opens a details
 * screen when an account is tapped. Account lists arrive from the view model's getAccountsData
 * into the adapter; the first load is requested by getCachedAccounts at the end of onViewCreated.
 * The toolbar switches between a normal state and an edit state, and leaving edit mode sends the
 * adapter's current order to saveAccountPosition. The adapter is built before the touch helper it
 * drags with, which is safe only because the drag callback runs after the helper is attached.
 */
package com.ralrator.mewwalletui.feature.manage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.alsoIfTrue
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.databinding.FragmentManageAccountsBinding
import com.ralrator.mewwalletui.feature.exchange.util.MovieTouchHelper
import com.ralrator.mewwalletui.feature.manage.adapter.ManageAccountsAdapter
import com.ralrator.mewwalletui.feature.manage.viewmodel.ManageAccountsViewModel

class ManageAccountsFragment : BaseBindingActivityFragment<FragmentManageAccountsBinding>() {

    private lateinit var accountsAdapter: ManageAccountsAdapter
    private lateinit var viewModel: ManageAccountsViewModel
    /**
     * Assigned near the end of onViewCreated, after the adapter's onDragStarted lambda captures
     * it; that lambda runs only when a drag begins, by which time this is set.
     */
    private lateinit var touchHelper: ItemTouchHelper

    override fun inflate(inflater: LayoutInflater, root: ViewGroup?, measure: Boolean) =
        FragmentManageAccountsBinding.inflate(inflater, root, measure)

    /**
     * A null or empty result closes the screen instead of showing an empty list.
     */
    private fun onAccountsRetrieved(data: List<ExtBalanceInfo>?) {
        if (!data.isNullOrEmpty()) {
            accountsAdapter.setData(data)
        } else {
            close()
        }
    }

    /**
     * Receives the account sent back by the details screen through the MANAGE_DETAILS event and
     * updates only its checked state in the adapter.
     */
    private fun onUpdateAccountsAdapter(result: ExtBalanceInfo) {
        accountsAdapter.changeChecked(result)
    }

    /**
     * Restores the default status bar color before the base pause runs, mirroring
     * onFragmentResume, which applies this screen's color after the base resume.
     */
    override fun onFragmentPause() {
        mainActivity?.setStatusBarColor()
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        mainActivity?.setStatusBarColor(R.color.surface_secondary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered here and the load is requested at the end of this method, so
        // the result reaches onAccountsRetrieved.
        viewModel = ViewModelProvider(this).get(ManageAccountsViewModel::class).also {
            observe(it.getAccountsData, ::onAccountsRetrieved)
        }
        // The drag callback maps an adapter position to its visible view holder so the touch
        // helper can drag that row.
        accountsAdapter = ManageAccountsAdapter(
            onDragStarted = { position ->
                touchHelper.startDrag(binding?.manageAccounts?.findViewHolderForAdapterPosition(position)!!)
            },
            onClicked = { _, item ->
                appViewModel?.observeSingle(this, AppViewModel.Event.MANAGE_DETAILS, ::onUpdateAccountsAdapter)
                addFragment(
                    ManageDetailsFragment.newInstance(item),
                    FragmentTransactor.Animate.HORIZONTAL
                ) {
                    // Reload the accounts when the details screen reports a change
                    (it.getSingle() as Boolean?)?.alsoIfTrue { viewModel.getCachedAccounts() }
                }
            }
        )
        // In edit mode the navigation icon becomes a close icon, but either way it leaves the
        // screen.
        binding?.manageAccountsToolbar?.setNavigationOnClickListener { close() }
        binding?.manageAccountsToolbar?.setTitle(R.string.manage_accounts_toolbar)
        binding?.manageAccountsToolbar?.inflateMenu(R.menu.manage_accounts_bottom)
        binding?.manageAccountsToolbar?.applyStatusBarsTopPadding()
        // Returning true marks every menu click as handled, including ids this listener does not
        // match.
        binding?.manageAccountsToolbar?.setOnMenuItemClickListener {
            when (it.itemId) {
                // Entering edit mode shows only the done item and turns on dragging in the
                // adapter.
                R.id.manage_accounts_edit -> {
                    binding?.manageAccountsToolbar?.setTitle(R.string.manage_accounts_edit_title)
                    binding?.manageAccountsToolbar?.setNavigationIcon(R.drawable.toolbar_close)
                    binding?.manageAccountsToolbar?.menu?.findItem(R.id.manage_accounts_done)
                        ?.setVisible(true)
                    binding?.manageAccountsToolbar?.menu?.findItem(R.id.manage_accounts_edit)
                        ?.setVisible(false)
                    binding?.manageAccountsToolbar?.menu?.findItem(R.id.manage_accounts_add)
                        ?.setVisible(false)
                    accountsAdapter.setDragMode(true)
                }
                R.id.manage_accounts_add -> {
                }
                // Drag mode is switched off first, then the adapter's items, in their current
                // dragged order, are passed to the view model to be saved.
                R.id.manage_accounts_done -> {
                    binding?.manageAccountsToolbar?.setTitle(R.string.manage_accounts_toolbar)
                    binding?.manageAccountsToolbar?.setNavigationIcon(R.drawable.toolbar_arrow_back)
                    binding?.manageAccountsToolbar?.menu?.findItem(R.id.manage_accounts_done)
                        ?.setVisible(false)
                    binding?.manageAccountsToolbar?.menu?.findItem(R.id.manage_accounts_edit)
                        ?.setVisible(true)
                    binding?.manageAccountsToolbar?.menu?.findItem(R.id.manage_accounts_add)
                        ?.setVisible(false)
                    accountsAdapter.setDragMode(false)
                    viewModel.saveAccountPosition(accountsAdapter.items)
                }
            }
            true
        }
        // Padding for the navigation bar is applied to the list, and clipToPadding is off so rows
        // can scroll into that padded area.
        binding?.manageAccounts?.layoutManager = LinearLayoutManager(requireContext())
        binding?.manageAccounts?.adapter = accountsAdapter
        binding?.manageAccounts?.isNestedScrollingEnabled = false
        binding?.manageAccounts?.setHasFixedSize(false)
        binding?.manageAccounts?.clipToPadding = false
        binding?.manageAccounts?.applyNavigationBarsBottomPadding()
        // MovieTouchHelper takes the adapter as its target, and attaching the helper to the list
        // enables the drags started through onDragStarted.
        val callback: ItemTouchHelper.Callback = MovieTouchHelper(accountsAdapter)
        touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding?.manageAccounts)
        // Requests the first load; the accounts arrive asynchronously through getAccountsData.
        viewModel.getCachedAccounts()
    }

    companion object {
        fun newInstance() = ManageAccountsFragment()
    }
}
