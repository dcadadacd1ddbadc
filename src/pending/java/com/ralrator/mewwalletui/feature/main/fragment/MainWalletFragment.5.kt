/*
 * Drives the main wallet screen's navigation and banner wiring. Taps on cards, tabs and banners
 * log analytics events through the view model and open child screens through the parent. Adding an
 * account is routed by wallet state: no stored addresses leads to the import dialog, a failed key
 * check leads to the corrupted-keys dialog, and otherwise the add-account flow runs and its result
 * decides whether the pager moves. The two scroll helpers share one main-looper handler that posts
 * work after a delay and hands it to addOnResumeListener. This lets scrolling and navigation run
 * after the pager has been asked to move.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.BannerInfo
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.databinding.FragmentMainBinding
import com.ralrator.mewwalletui.feature.comics.fragment.ComicsFragment
import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment
import com.ralrator.mewwalletui.feature.create.fragment.AddAccountFragment
import com.ralrator.mewwalletui.feature.create.fragment.CryptoSafetyFragment
import com.ralrator.mewwalletui.feature.main.util.IsoHelper
import com.ralrator.mewwalletui.feature.main.util.LockHelper
import com.ralrator.mewwalletui.feature.main.view.wallet.WalletPagerView
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.restore.fragment.RestoreExistingFragment

/**
 * Acts as callback for both the wallet pager and blockchain UI; binding is nullable, so every view
 * access uses safe calls and does nothing once the view is gone.
 */
class MainWalletFragment : BaseMainChildFragment<FragmentMainBinding>(), WalletPagerView.Callback,
    BlockchainUiCallback {
    companion object {
        private const val TAG = "MainWalletFragment"

        fun newInstance(): MainWalletFragment {
            return MainWalletFragment()
        }
    }

    private lateinit var viewModel: MainWalletViewModel
    /**
     * Set only by handleAddAccountResult, when the added account was already in the wallet.
     */
    private var justGenerated: Address? = null
    /**
     * Bound to the main looper so delayed bodies touch views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Passed to the comics screen each time it is opened.
     */
    private var isWalletCreated = false

    private fun openCreateWalletFragment() {
        // No stored addresses means there is no wallet yet, so the import dialog is requested with
        // code 1 instead of adding an account.
        if (Preferences.wallet.fullAddresses.isEmpty()) {
            showImportDialog(1, true)
        } else {
            // Compared with false rather than negated, so a null result (no check recorded) counts
            // as a pass and the add-account flow opens.
            if (KeyIntegrityUtils.lastCheckoutResult == false) {
                parent.mainActivity?.showCorruptedKeysDialog()
            } else {
                viewModel.submitEvent(AnalyticsEvent.Id.WALLET_ADD_ACCOUNT_CLICKED)
                parent.openFragment(AddAccountFragment.newInstance(), null)
                {
                    handleAddAccountResult(it)
                }
            }
        }
    }

    /**
     * Defaults to the last card before acting. Code 1 logs and opens the safety screen, 2 opens
     * restore, and any other code does nothing after the scroll.
     */
    private fun openMewCreateRestoreFragment(requestCode: Int) = scrollToCardAndExecute {
        MewLog.d(TAG, "openMewCreateRestoreFragment (code:$requestCode)")
        when (requestCode) {
            1 -> {
                viewModel.submitEvent(AnalyticsEvent.Id.WALLET_CREATE_ACCOUNT_CLICKED)
                parent.openFragment(CryptoSafetyFragment.newInstance())
            }
            2 -> {
                parent.openFragment(RestoreExistingFragment.newInstance())
            }
        }
    }

    private fun openScan(balanceInfo: ExtBalanceInfo) {
        val fragment = ScanFragment.newInstance(balanceInfo)
        // Subscribes to the scan result before the scanner opens. If appViewModel is null, the
        // scanner still opens but its result is not routed to openScanWalletFragment.
        appViewModel?.observeSingle(this, AppViewModel.Event.SCAN_RESULT) { openScanWalletFragment(it) }
        parent.openFragment(fragment)
    }

    private fun openUrl(bannerInfo: BannerInfo) {
        viewModel.submitEvent(
            AnalyticsEvent.Id.ADS_BANNER_CLICKED,
            Pair("from", "wallet"),
            Pair("name", bannerInfo.referenceName),
            Pair("iso", IsoHelper.getIsoCode(requireContext()))
        )
        LaunchUtils.openWebSite(requireContext(), bannerInfo.url)
    }

    private fun handleAddAccountResult(it: Bundle) {
        val result = it.getSingle<AddAccountFragment.Result>()
        MewLog.d(TAG, "onAddAccountResult wasInWallet=${result.wasInWallet}")
        // Otherwise the pager scrolls to the last index 500 ms later; for example, with 3 cards it
        // scrolls to index 2.
        if (result.wasInWallet) {
            justGenerated = result.address
        } else {
            scrollToCardDelayed(getCardCount() - 1, 500)
        }
        // Runs for both outcomes of the add-account result.
        mainActivity?.updateFcmTokens()
    }

    private fun requestSpindlBanner() {
        // The banner is only requested once a backend profile id exists; without one it is hidden
        // outright.
        if (Preferences.wallet.backendProfileId.isNotEmpty()) {
            viewModel.getSpindl()
        } else {
            binding?.mainWalletSpindlBanner?.visibility = View.GONE
        }
    }

    private fun scrollToCard(index: Int) {
        MewLog.d(TAG, "scrollToCard = $index")
        binding?.mainWalletWalletsPager?.setCurrentItem(index)
    }

    // Runs body at once if the card is already selected, otherwise after scrolling to it and resuming
    private fun scrollToCardAndExecute(index: Int = getCardCount() - 1, body: () -> Unit): Any {
        // Returns either the body's value or postDelayed's Boolean, hence Any. When scrolling is
        // needed, the body is posted 250 ms later and then deferred again through the resume
        // listener.
        return if (index == getCurrentItem()) {
            body()
        } else {
            scrollToCard(index)
            handler.postDelayed({
                addOnResumeListener { body() }
            }, 250)
        }
    }

    private fun scrollToCardDelayed(index: Int, delay: Long = 10): Boolean {

        // Returns postDelayed's result, which is false if the message could not be queued.
        return handler.postDelayed({
            addOnResumeListener { scrollToCard(index) }
        }, delay)

    }

    private fun scrollToTop(): Boolean? {
        // Yields null when there is no binding or scroll view.
        return binding?.mainWalletScroll?.fullScroll(View.FOCUS_UP)
    }

    private fun setOnClickBuyAndReceiveTabs() {
        // The first lambda handles receive, using the current card or the first one; the second
        // handles buy.
        binding?.mainWalletBuyWindow?.setCallback({
            context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.MAIN_RECEIVE_BIG_CLICKED) }
            showReceive(getPositionOrFirst(getCurrentItem()))
        }, {
            context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.MAIN_BUY_BIG_CLICKED) }
            showBuyEther()
        })
    }

    private fun setDataViewsVisibility(visible: Boolean) {
        binding?.mainWalletSwipeRefresh?.isEnabled = visible
        binding?.mainWalletToolbar?.setScanEnable(visible)
        // Hiding also hides the transaction window, but showing does not bring it back here.
        if (!visible) {
            binding?.mainWalletTransactionWindow?.visibility = View.GONE
        }
    }

    private fun setEmptyWalletDataViewsVisibility(isVisible: Boolean) {
        binding?.mainWalletToolbar?.setScanEnable(isVisible)
    }

    private fun setOnClickGuidesBanner() {
        binding?.mainWalletGuidesBanner?.setOnClick {
            parent.openFragment(GuidesFragment.newInstance())
        }
    }

    private fun setOnClickGetBetterBanner() {
        binding?.mainWalletGetBetterBanner?.setOnClick {
            viewModel.submitEvent(AnalyticsEvent.Id.MAIN_GET_BETTER_BANNER_CLICKED, Pair("banner", "get_better_in_crypto"))
            parent.openFragment(GetBetterFragment.newInstance())
        }
    }

    private fun setDefaultSystemBars() {
        // Bar colours are left untouched while the app is locked.
        if (!LockHelper.isAppLocked()) {
            activity?.window?.let {
                SystemBarsUtils.setStatusBarLight(it, requireContext().getColor(R.color.surface_primary))
                SystemBarsUtils.setNavigationBarLight(it, requireContext().getColor(R.color.neutral_light))
            }
        }
    }

    private fun setOnClickComicsBanner() {
        binding?.mainWalletGuide?.clickWithDebounce {
            context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.COMIC_MAIN_CLICKED) }
            // Clears any earlier COMICS event before observing, so only an event sent after this
            // tap hides the guide.
            appViewModel?.remove(AppViewModel.Event.COMICS)
            appViewModel?.observeSingle(this, AppViewModel.Event.COMICS) {
                // The guide is hidden 300 ms after the comics event, and the preference keeps it
                // off afterwards.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding?.mainWalletGuide?.visibility = View.GONE
                    Preferences.main.guideEnabled = false
                }, 300L)
            }
            parent.openFragment(ComicsFragment.newInstance(isWalletCreated))
        }
        // Closing swaps the guide for the info container, whose button hides that container; the
        // guide stays disabled through the preference.
        binding?.mainWalletGuideClose?.setOnClickListener {
            binding?.mainWalletGuide?.visibility = View.GONE
            binding?.mainWalletInfoContainer?.visibility = View.VISIBLE
            binding?.mainWalletInfoButton?.clickWithDebounce {
                binding?.mainWalletInfoContainer?.visibility = View.GONE
            }
            Preferences.main.guideEnabled = false
        }
    }
}
