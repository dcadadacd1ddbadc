/*
 * Shows the selected Solana account's address on a card and lets the user share or copy it, switch
 * accounts or open support. onViewCreated gets the view model, observes its primary balances, sets
 * up the toolbar, card offset and support button, and then asks for the cached balances. When the
 * balances arrive, onPrimaryRetrieved selects the first account and only then wires the account
 * picker, share and copy controls. The address card is the one place the current selection is
 * stored, and every action reads the address back from it.
 */
package com.ralrator.mewwalletui.feature.solana.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentSolanaSendMyselfBinding
import com.ralrator.mewwalletui.feature.connect.dialog.AccountsBottomSheet
import com.ralrator.mewwalletui.feature.main.util.IntercomUtils
import com.ralrator.mewwalletui.feature.main.util.MainWalletCardSizeHelper
import com.ralrator.mewwalletui.feature.solana.viewmodel.SolanaSendMyselfViewModel

class SolanaSendMyselfFragment : BaseBindingActivityFragment<FragmentSolanaSendMyselfBinding>() {

	private lateinit var viewModel: SolanaSendMyselfViewModel

	override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentSolanaSendMyselfBinding =
		FragmentSolanaSendMyselfBinding.inflate(inflater, container, attachToRoot)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[SolanaSendMyselfViewModel::class]
		// The observer is registered before getCachedBalances is called at the end of
		// onViewCreated, so the balances it returns reach onPrimaryRetrieved.
		observe(viewModel.getPrimaryBalancesData, ::onPrimaryRetrieved)

		binding?.run {
			solanaSendMyselfToolbar.applyStatusBarsTopPadding()
			solanaSendMyselfToolbar.setNavigationOnClickListener { onNavigateBack() }
			// Offsets the card by the side margin minus 20dp. For example, a side margin of 30px
			// and a dimension of 40px move the card 10px to the left.
			solanaSendMyselfCard.translationX =
				(MainWalletCardSizeHelper.sideMargin - resources.getDimension(R.dimen.dimen_20dp))
			solanaSendMyselfSupport.setOnClickListener { openSupport() }
		}
		viewModel.getCachedBalances()
	}

	/**
	 * Passes the current address so the sheet can mark the current account; a pick goes through
	 * onAccountSelected like the initial selection.
	 */
	private fun showAccountPicker(list: List<ExtBalanceInfo>) {
		AccountsBottomSheet.newInstance(list, getSelectedAddress(), getString(R.string.swap_select_account_title))
			.apply { onItemSelectedListener = ::onAccountSelected }
			.show(childFragmentManager)
	}

	private fun openSupport() {
		IntercomUtils.show()
	}

	private fun onNavigateBack() {
		close()
	}

	/**
	 * Shares whatever address the card currently holds, using the share-text string from
	 * resources.
	 */
	private fun shareAddress() {
		LaunchUtils.shareText(
			getContext(),
			getString(R.string.receive_funds_address_share),
			getSelectedAddress()?.address,
		)
	}

	/**
	 * Puts the card's address on the clipboard as plain text with an empty label, then confirms it
	 * with a short toast.
	 */
	private fun copyAddress() {
		requireContext().getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(
			ClipData.newPlainText("", getSelectedAddress()?.address)
		)

		Toast.makeText(activity, R.string.receive_funds_address_copied, Toast.LENGTH_SHORT)
			.show()
	}

	private fun getSelectedAddress() = binding?.solanaSendMyselfCard?.address

	/**
	 * Updates the account row and the card together, so the row the user sees matches the address
	 * that share and copy use.
	 */
	private fun onAccountSelected(account: ExtBalanceInfo) {
		binding?.solanaSendMyselfAccount?.fill(account.address, account.accountName)
		binding?.solanaSendMyselfCard?.bind(account.address)
	}

	/**
	 * A null or empty list selects nothing and attaches no listeners, so the account, share and
	 * copy controls stay inactive.
	 */
	private fun onPrimaryRetrieved(data: List<ExtBalanceInfo>?) {
		data?.firstOrNull()?.let {
			onAccountSelected(it)
			binding?.solanaSendMyselfAccount?.setMultiple { showAccountPicker(data) }
			binding?.solanaSendMyselfShare?.clickWithDebounce { shareAddress() }
			binding?.solanaSendMyselfCopy?.clickWithDebounce { copyAddress() }
		}
	}

	companion object {
		fun newInstance() = SolanaSendMyselfFragment()
	}
}
