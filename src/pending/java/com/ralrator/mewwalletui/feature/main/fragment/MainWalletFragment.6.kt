/*
 * Wires the main wallet screen's controls to navigation, analytics and refresh work: the "more
 * things" links, the trade and buy tabs, pull-to-refresh, app bar collapse, promotional banners,
 * the access lock, the add-account sheet and the backup panel. Most handlers open screens through
 * parent?.openFragment or post and observe events on appViewModel. Some register a one-shot
 * observer just before opening a screen, so a result posted later from that screen is handled
 * here. The lateinit blockchain and viewModel are read without checks, so both must be assigned
 * before any of these handlers run.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.view.View
import android.widget.Toast
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.NetworkHandler
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getString
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.dialog.OneButtonBottomSheet
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.databinding.FragmentMainBinding
import com.ralrator.mewwalletui.feature.connect.dialog.AccountsBottomSheet
import com.ralrator.mewwalletui.feature.earn.fragment.StakingInformationFragment
import com.ralrator.mewwalletui.feature.education.fragment.EducationCenterFragment
import com.ralrator.mewwalletui.feature.lock.fragment.AccessRestrictedFragment
import com.ralrator.mewwalletui.feature.main.dialog.AddAccountBottomSheet
import com.ralrator.mewwalletui.feature.main.util.LockHelper
import com.ralrator.mewwalletui.feature.main.view.wallet.WalletPagerView
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.opportunities.AdvancedFeaturesFragment
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsAndSupportFragment
import kotlin.math.abs

class MainWalletFragment : BaseMainChildFragment<FragmentMainBinding>(), WalletPagerView.Callback, BlockchainUiCallback {

    companion object {
        fun newInstance(): MainWalletFragment {
            return MainWalletFragment()
        }
    }

    /**
     * Read only in the no-address branch of say-thanks; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var blockchain: Blockchain

    /**
     * Used unguarded by say-thanks, pull-to-refresh and the banner click, so it must be assigned
     * before those listeners fire.
     */
    private lateinit var viewModel: MainWalletViewModel

    private fun setOnClickMoreThings() {
        binding?.mainWalletMoreThingsAdvanced?.clickWithDebounce { setOnClickMoreThingsAdvanced() }
        binding?.mainWalletEducationCenter?.clickWithDebounce { setOnClickEducation() }
        binding?.mainWalletMoreThingsSettings?.clickWithDebounce { setOnClickSettings() }
        binding?.mainWalletSayThanks?.clickWithDebounce { setOnClickSayThanks() }
    }

    private fun setOnClickMoreThingsAdvanced() {
        // The observer is registered before the advanced features screen opens, so an
        // ADVANCED_FEATURES_SCAN event posted from there opens ScanFragment with the token id it
        // carries.
        appViewModel?.observeSingle(this, AppViewModel.Event.ADVANCED_FEATURES_SCAN) { tokenId ->
            parent?.openFragment(ScanFragment.newInstanceForAdvanced(tokenId), null)
        }
        // Passes the balance info of the pager card currently shown, or null when getItem finds no
        // item at that position.
        parent?.openFragment(AdvancedFeaturesFragment.newInstance(getItem(getCurrentItem())?.balanceInfo))
    }

    private fun setOnClickEducation() {
        // Clears the EDUCATION event before registering a single observer for it, which then
        // routes to the buy-ether education feature.
        appViewModel?.remove(AppViewModel.Event.EDUCATION)
        appViewModel?.observeSingle(this, AppViewModel.Event.EDUCATION) {
            parent?.goToFeature(AppViewModel.Feature.EDUCATION_BUY_ETHER, false)
        }
        parent?.openFragment(EducationCenterFragment.newInstance())
    }

    private fun setOnClickSettings() {
        parent?.openFragment(SettingsAndSupportFragment.newInstance())
    }

    /**
     * Branches on the count of full addresses. With zero, it offers wallet creation. With more
     * than one, for example two, it shows a picker over the balances. With exactly one, it sends
     * the first balance straight to checkBalanceAndSend.
     */
    private fun setOnClickSayThanks() {
        val addresses = Preferences.wallet.getFullAddresses()
        val balanceInfoList = getBalances()
        // The analytics event is submitted only while a context is attached; the branching below
        // runs either way.
        context?.let { context ->
            viewModel.submitEvent(context, AnalyticsEvent.Id.SAY_THANKS_DONATE_CLICKED)
        }
        when {
            addresses.isEmpty() -> {
                val bottomSheet = OneButtonBottomSheet.newInstance(
                    blockchain.getString(requireContext(), "say_thanks_create_wallet_title"),
                    blockchain.getString(requireContext(), "say_thanks_create_wallet_description"),
                    getString(R.string.say_thanks_create_wallet_button)
                )
                bottomSheet.setCallback { appViewModel?.postValue(AppViewModel.Event.CREATE_WALLET, Any()) }
                bottomSheet.show(childFragmentManager)
            }
            addresses.size > 1 -> {
                val bottomSheet = AccountsBottomSheet.newInstance(balanceInfoList, null, getString(R.string.app_name))
                // The selected position indexes balanceInfoList directly, so the sheet must list
                // the balances in the same order it received them.
                bottomSheet.setOnItemSelectedListener {
                    parent?.openFragment(
                        SendEtherFragment.newInstance(balanceInfoList[it], null, true), null
                    )
                }
                bottomSheet.show(childFragmentManager)
            }
            else -> {
                // If there are no balances, the tap does nothing after the analytics event.
                balanceInfoList.firstOrNull()?.let { checkBalanceAndSend(it) }
            }
        }
    }

    private fun setOnClickTradeAndBuyTabs() {
        binding?.mainWalletTradeBuyTabs?.apply {
            setCallback(
                onTradeCallback = { this@MainWalletFragment.parent?.goToSwap() },
                onBuyCallback = this@MainWalletFragment::showBuyEther
            )
        }
    }

    private fun setScrollAndSwipe() {
        binding?.mainWalletSwipeRefresh?.setOnRefreshListener {
            // The three view model loads and updateData run only when a network is reported;
            // otherwise the user just sees a short toast.
            if (NetworkHandler.isNetworkConnected()) {
                viewModel.getSolanaRentExemption()
                viewModel.getCachedTransactions()
                viewModel.getSpindl()
                updateData(true)
            } else {
                Toast.makeText(requireContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            }
        }
        // Shows the toolbar's blockchain part only while the collapse stays under the range minus
        // the threshold. For example, with totalScrollRange 300 and threshold 50 the limit is 250,
        // so an offset of -200 shows it and -260 hides it.
        binding?.mainWalletAppBar?.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange = appBarLayout.totalScrollRange - getToolbarScrollThreshold()
            binding?.mainWalletToolbar?.setBlockchainVisibility(
                abs(verticalOffset) < scrollRange
            )
        }
    }

    private fun setupEnkryptBanner() {
        // The banner is always hidden here, and no listeners are attached to it.
        binding?.mainWalletEnkryptBanner?.visibility = View.GONE
    }

    private fun setupExtraIncomeBanner() {
        binding?.mainWalletExtraIncomeBanner?.setOnBannerClose { setExtraIncomeBannerClose() }
        binding?.mainWalletExtraIncomeBanner?.setOnClickListener { setExtraIncomeBannerClick() }
    }

    private fun setExtraIncomeBannerClose() {
        binding?.mainWalletExtraIncomeBanner?.visibility = View.GONE
        // Persists the dismissal in Preferences.main; the banner is only hidden here.
        Preferences.main.setExtraIncomeBannerDisabled()
    }

    private fun setExtraIncomeBannerClick() {
        viewModel.submitEvent(AnalyticsEvent.Id.EXTRA_INCOME_BANNER_CLICKED, "type" to "staked_ad")
        parent?.openFragment(StakingInformationFragment.newInstance())
    }

    private fun showAccessRestricted() {
        if (LockHelper.isRestricted()) {
            // Skipping this when AccessRestrictedFragment is already current prevents stacking a
            // second copy. Otherwise the stack is popped to its first entry, and the lock screen
            // opens without animation.
            if (mainActivity?.getFragmentTransactor()?.current !is AccessRestrictedFragment) {
                mainActivity?.getFragmentTransactor()?.popToFirst()
                parent?.openFragment(AccessRestrictedFragment.newInstance(), FragmentTransactor.Animate.NONE)
            }
        }
    }

    private fun showAddAccountDialog() {
        val title = getString(R.string.custom_restore_dialog_title)
        val description = getString(R.string.restore_dialog_text)
        val bottomSheet = AddAccountBottomSheet.newInstance(title, description, getString(R.string.add_account_card_title))
        bottomSheet.setCallback {
            // Passes the index of the last card; with 4 cards this is 3.
            onCreateWalletClick(getCardCount() - 1)
        }
        bottomSheet.show(childFragmentManager)
    }

    private fun showBackupContainer(isVisible: Boolean) {
        binding?.mainWalletBackupWindow?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
