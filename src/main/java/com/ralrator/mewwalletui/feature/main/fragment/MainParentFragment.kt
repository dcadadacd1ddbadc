/*
 * Hosts the main tabbed screen: a ViewPager2 that cannot be swiped and is driven by a bottom
 * navigation view, whose selected item id maps to a page index. Code elsewhere switches tabs
 * through setMenuItem, and the navigation listener then moves the pager. The goTo methods select a
 * tab and, after a short posted delay, call into that tab's fragment. Pending push requests stored
 * in MainWalletStatesHelper are handled on the main thread, and if the app is locked they wait for
 * the UNLOCKED event. A network receiver is registered on resume and unregistered on pause, and it
 * shows or hides a no-internet snackbar; an app update pill is told whether the navigation bar is
 * visible and whether the current tab is on its root screen.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.NetworkHandler
import com.ralrator.mewwalletbl.util.NetworkStateReceiver
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.ui.dialog.CreateWalletBottomSheet
import com.ralrator.mewwalletui.core.ui.fragment.BaseFragment
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.ui.view.getCurrentFragment
import com.ralrator.mewwalletui.core.ui.view.getFragmentByPosition
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.databinding.FragmentMainParentBinding
import com.ralrator.mewwalletui.feature.appupdate.presentation.pill.AppUpdatePillAction
import com.ralrator.mewwalletui.feature.appupdate.presentation.pill.AppUpdatePillHost
import com.ralrator.mewwalletui.feature.appupdate.presentation.pill.AppUpdatePillViewModel
import com.ralrator.mewwalletui.feature.energy.fragment.EnergyScreenFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.MainSwapFragment
import com.ralrator.mewwalletui.feature.main.util.LockHelper
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper
import com.ralrator.mewwalletui.feature.main.adapter.MainParentFragmentsAdapter
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletFragment
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyAlreadyFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainParentFragment : Hilt_MainParentFragment<FragmentMainParentBinding>() {

    /**
     * Created in onViewCreated and used there to set the offscreen page limit.
     */
    private lateinit var adapter: MainParentFragmentsAdapter
    /**
     * Set by the first back press on the first tab and cleared by a callback posted 2000 ms later;
     * while it is set, the next back press goes to the superclass.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Built in onViewCreated; setConnectedStatus needs it to be built before the receiver can
     * report a change.
     */
    private lateinit var snackbar: Snackbar
    private val appUpdatePillViewModel: AppUpdatePillViewModel by viewModels()

    /**
     * Runs every delayed tab call and pending push request on the main thread; each runs after the
     * click or event that started it has returned.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Calls setConnectedStatus when the network state changes.
     */
    private val networkStateReceiver = NetworkStateReceiver(::setConnectedStatus)
    /**
     * Tag of the last tab that got onFragmentSelected, so choosing the same tab again does not
     * notify it twice.
     */
    private var previousFragmentTag = ""

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentMainParentBinding {
        return FragmentMainParentBinding.inflate(inflater, container, attachToRoot)
    }

    private fun applyWindowInsets() {
        binding?.mainParentCoordinatorLayout?.let { rootView ->
            rootView.applyStatusBarsTopPadding()
        }
        binding?.mainParentNavigation?.let { bottomNavigation ->
            bottomNavigation.applyNavigationBarsBottomPadding()
        }
    }

    /**
     * Returns null when the view binding is gone, so the posted calls that cast its result with
     * as? do nothing then.
     */
    fun getCurrentFragment(): Fragment? {
        return binding?.mainParentFragmentsPager?.let {
            it.getCurrentFragment(childFragmentManager)
        }
    }

    companion object {
        fun newInstance(): MainParentFragment {
            return MainParentFragment()
        }
    }

    /**
     * The 250 ms delay gives the pager time to show the wallet page; if the current page is not a
     * WalletFragment by then, the buy flow is not started.
     */
    fun goToBuyEther() {
        setMenuItem(R.id.main_menu_wallet)
        handler.postDelayed({
            (getCurrentFragment() as? WalletFragment)?.startBuyFlow()
        }, 250)
    }

    fun goToCreateWallet() {
        setMenuItem(R.id.main_menu_wallet)
        handler.postDelayed({
            (getCurrentFragment() as? WalletFragment)?.startCreateWalletFlow()
        }, 250)
    }

    fun goToEarn() {
        setMenuItem(R.id.main_menu_earn)
    }

    /**
     * Switches to the exchange tab and passes all three arguments unchanged to MainSwapFragment
     * after 400 ms.
     */
    fun goToSwap(
        toContract: Address? = null,
        fromAsset: ExtBalanceInfo? = null,
        tradeMode: Boolean = false,
    ) {
        setMenuItem(R.id.main_menu_exchange)
        handler.postDelayed(
            { (getCurrentFragment() as? MainSwapFragment)?.shouldSwapTokens(toContract, fromAsset, tradeMode) },
            400
        )
    }

    fun goToSwapHistory() {
        setMenuItem(R.id.main_menu_exchange)
        handler.postDelayed(
            { (getCurrentFragment() as? MainSwapFragment)?.showSwapHistory() },
            400
        )
    }

    /**
     * Back is handled in this order: the current tab first, then a return to the first tab from
     * any other tab, then the double-press-to-exit check.
     */
    override fun onBackPressed(): Boolean {
        val child = getCurrentFragment()

        if ((child as BaseFragment).onBackPressed()) {
            return true
        }

        // A missing binding counts as page 0, so control falls through to the exit check.
        val currentPagerItem = binding?.mainParentFragmentsPager?.currentItem ?: 0
        if (currentPagerItem > 0) {
            setMenuItem(R.id.main_menu_wallet)
            return true
        }

        // Example: the first press shows the toast and returns true; a second press within 2000 ms
        // goes to super, and one after that shows the toast again.
        if (doubleBackToExitPressedOnce) {
            return super.onBackPressed()
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(requireContext(), getString(R.string.double_back_to_exit), Toast.LENGTH_SHORT).show()
        handler.postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        return true
    }

    private fun onBottomNavigationVisibilityChanged(isVisible: Boolean) {
        appUpdatePillViewModel.dispatch(AppUpdatePillAction.BottomNavigationVisibilityChanged(isVisible))
    }

    /**
     * Selecting the current tab's fragment happens inside the addOnResumeListener callback;
     * fragments that are not BaseMainChildFragment are ignored.
     */
    private fun onMenuItemSelected() {
        addOnResumeListener {
            (getCurrentFragment() as? BaseMainChildFragment<*>)?.let {
                // Only notify when the selected tab actually changes
                if (it.fragmentTag != previousFragmentTag) {
                    // The tag is stored before onFragmentSelected runs, so a selection started
                    // from inside that call sees this tab as already notified.
                    previousFragmentTag = it.fragmentTag
                    it.onFragmentSelected()
                    MewLog.d("MainParentFragment", "${it.fragmentTag} is selected")
                }
            }
        }
    }

    /**
     * The flag is checked both before and inside the post, because another call or event may clear
     * it before the posted block runs.
     */
    private fun openPendingEnergy() {
        if (!MainWalletStatesHelper.isPendingEnergyPush()) return
        handler.post {
            if (!MainWalletStatesHelper.isPendingEnergyPush()) return@post

            fun openEnergy() {
                // The flag is cleared before the lock and wallet checks, so a blocked request is
                // dropped and not kept for later.
                MainWalletStatesHelper.setPendingEnergyPush(false)
                if (LockHelper.isRestricted() || Preferences.wallet.walletAddresses.isEmpty()) {
                    return
                }

                val mainActivity = this.mainActivity
                val fragmentTransactor = mainActivity?.fragmentTransactor
                val currentFragment = fragmentTransactor?.current
                // Keeps a second energy screen from being stacked on one that is already on top.
                if (currentFragment is EnergyScreenFragment) {
                    return
                }

                MewLog.d("MainParentFragment", "opening dark energy")
                openFragment(
                    EnergyScreenFragment.newInstance(),
                    FragmentTransactor.Animate.VERTICAL,
                    null
                )
            }

            if (!LockHelper.isAppLocked()) {
                openEnergy()
                return@post
            }

            val appViewModel = this.appViewModel
            // While the app is locked, opening waits for one UNLOCKED event.
            appViewModel?.observeSingle<Any>(this, AppViewModel.Event.UNLOCKED) {
                openEnergy()
            }
        }
    }

    /**
     * Works like openPendingEnergy, but the pending token is read again and cleared inside
     * openToken.
     */
    private fun openPendingMarketToken() {
        val pending = MainWalletStatesHelper.getPendingMarketTokenPush()
        MewLog.d("RwaPush", "openPendingMarketToken pending=${pending?.id}")
        if (pending == null) return

        handler.post {
            if (MainWalletStatesHelper.getPendingMarketTokenPush() == null) return@post

            fun openToken() {
                // Posts and unlock callbacks run one after another on the main thread, so only the
                // first to run finds the token; every later call returns here, and the token opens
                // at most once.
                val token = MainWalletStatesHelper.getPendingMarketTokenPush() ?: return
                MainWalletStatesHelper.setPendingMarketTokenPush(null)
                MewLog.d("RwaPush", "opening token ${token.id}")
                openFragment(
                    MarketCollectionTokenFragment.newInstance(
                        token.id,
                        token.name,
                        token.symbol,
                        token.icon,
                        "push_notification"
                    ),
                    FragmentTransactor.Animate.HORIZONTAL,
                    null
                )
            }

            MewLog.d("RwaPush", "openPendingMarketToken isAppLocked=${LockHelper.isAppLocked()}")
            if (!LockHelper.isAppLocked()) {
                openToken()
                return@post
            }

            val appViewModel = this.appViewModel
            appViewModel?.observeSingle<Any>(this, AppViewModel.Event.UNLOCKED) {
                MewLog.d("RwaPush", "UNLOCKED received -> open token")
                openToken()
            }
        }
    }

    /**
     * Reads the current connection state instead of a value passed in, so repeated callbacks only
     * show or dismiss the same snackbar.
     */
    private fun setConnectedStatus() {
        if (NetworkHandler.isNetworkConnected()) {
            MewLog.d("MainParentFragment", "Connected")
            snackbar.dismiss()
        } else {
            MewLog.d("MainParentFragment", "Disconnected")
            snackbar.show()
        }
    }

    private fun setupAppUpdatePill() {
        binding?.mainParentUpdatePill?.let { pill ->
            pill.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            pill.setContent {
                MewTheme {
                    AppUpdatePillHost(appUpdatePillViewModel)
                }
            }
        }
        // Sends the pill the starting navigation visibility, because later changes come only
        // through setBottomNavigationVisibilityChanged.
        binding?.mainParentNavigation?.let { navigation ->
            onBottomNavigationVisibilityChanged(navigation.visibility == View.VISIBLE)
        }
        onTabStackChanged()
    }

    /**
     * If the current page is not a BaseMainChildFragment, or there is none, the pill is told the
     * tab is on its root screen.
     */
    fun onTabStackChanged() {
        val child = getCurrentFragment() as? BaseMainChildFragment<*>
        appUpdatePillViewModel.dispatch(
            AppUpdatePillAction.TabRootChanged(child?.isOnRootScreen ?: true),
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        handler.postDelayed({
            val currentPosition = binding?.mainParentFragmentsPager?.currentItem ?: 0
            // Example: on page 3, prevPosition is 2, so the pager jumps to 2 and back to 3 without
            // animation. On page 1 or 0, prevPosition clamps to 0 and nothing is done, so only
            // pages 2 and up are reset.
            val prevPosition = (currentPosition - 1).let { if (it <= 0) 0 else it }
            if (prevPosition > 0) {
                MewLog.d("MainParentFragment", "Try to fix ViewPager2 bug")
                binding?.mainParentFragmentsPager?.setCurrentItem(prevPosition, false)
                binding?.mainParentFragmentsPager?.setCurrentItem(currentPosition, false)
            }
        }, 250)
    }

    /**
     * Only the current tab is paused here, while onFragmentResume resumes every page it finds.
     */
    override fun onFragmentPause() {
        networkStateReceiver.unregister(requireContext())

        val child = getCurrentFragment()
        if (child is BaseMainChildFragment<*>) {
            child.callOnFragmentPause()
        }

        MewLog.d("MainParentFragment", "onFragmentPause")
    }

    override fun onFragmentResume() {
        MewLog.d("MainParentFragment", "onFragmentResume")

        // The loop bound is the number of child fragments in childFragmentManager, and each index
        // is looked up in the pager.
        val fragmentsAmount = childFragmentManager.fragments.size
        for (i in 0 until fragmentsAmount) {
            val childFragment = binding?.mainParentFragmentsPager?.let {
                it.getFragmentByPosition(
                    childFragmentManager,
                    i
                )
            }

            if (childFragment is BaseMainChildFragment<*>) {
                childFragment.callOnFragmentResume()
            }
        }

        // The snackbar state is updated from here on through the receiver; onViewCreated sets its
        // first state.
        networkStateReceiver.register(requireContext())

        // A market token push that is still pending is checked on every resume; energy pushes are
        // handled only when the ENERGY_OPEN event arrives.
        openPendingMarketToken()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MewLog.d("MainParentFragment", "onViewCreated")

        // With swiping turned off, pages change only through the navigation listener.
        binding?.mainParentFragmentsPager?.isUserInputEnabled = false
        adapter = MainParentFragmentsAdapter(this)
        binding?.mainParentFragmentsPager?.adapter = adapter
        // Keeps every page alive off screen, so every page exists when the pager looks up the
        // current fragment and during the resume loop.
        binding?.mainParentFragmentsPager?.setOffscreenPageLimit(adapter.itemCount)
        binding?.mainParentFragmentsPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Runs for every page change, including ones caused by setMenuItem, so the tab gets
            // its selection callback and the pill gets the root state.
            override fun onPageSelected(position: Int) {
                onMenuItemSelected()
                onTabStackChanged()
            }
        })

        // A null tint list makes the menu icons keep their own colors.
        binding?.mainParentNavigation?.itemIconTintList = null

        applyWindowInsets()
        setupAppUpdatePill()

        // main_menu_wallet and any unknown id fall into else and go to page 0; returning true
        // marks the item as selected.
        binding?.mainParentNavigation?.setOnItemSelectedListener {
            binding?.mainParentFragmentsPager?.setCurrentItem(
                when (it.itemId) {
                    R.id.main_menu_market -> 1
                    R.id.main_menu_exchange -> 2
                    R.id.main_menu_earn -> 3
                    R.id.main_menu_dapp -> 4
                    else -> 0
                }
            )
            onMenuItemSelected()
            true
        }

        // Build snackbar
        snackbar = Snackbar.make(
            requireBinding().mainParentCoordinatorLayout,
            R.string.no_internet_connection,
            Snackbar.LENGTH_INDEFINITE
        )

        // Sets the first state here, because the receiver is registered only in onFragmentResume.
        if (!NetworkHandler.isNetworkConnected()) {
            snackbar.show()
        }

        val appViewModel = this.appViewModel
        // After switching tabs, the selection check runs again after 500 ms, once the new page is
        // current.
        appViewModel?.observe<Any>(this, AppViewModel.Event.OPEN_DAPP) {
            MewLog.d("MainParentFragment", "openDapp event received")
            setMenuItem(R.id.main_menu_dapp)
            handler.postDelayed({ onMenuItemSelected() }, 500)
        }
        appViewModel?.observe<Any>(this, AppViewModel.Event.MARKET_TRENDING) {
            setMenuItem(R.id.main_menu_market)
            handler.postDelayed({ onMenuItemSelected() }, 500)
        }
        // These two events only start the pending push handlers, which do nothing when no request
        // is stored.
        appViewModel?.observe<Any>(this, AppViewModel.Event.MARKET_TOKEN_DETAIL) {
            MewLog.d("RwaPush", "MARKET_TOKEN_DETAIL observed")
            openPendingMarketToken()
        }
        appViewModel?.observe<Any>(this, AppViewModel.Event.ENERGY_OPEN) {
            MewLog.d("MainParentFragment", "ENERGY_OPEN observed")
            openPendingEnergy()
        }
    }

    /**
     * Hands the fragment, animation and result callback to addFragment.
     */
    fun openFragment(fragment: Fragment, animate: FragmentTransactor.Animate = FragmentTransactor.Animate.VERTICAL, resultCallback: ((result: Bundle) -> Unit)? = null) {
        addFragment(fragment, animate, resultCallback)
    }

    /**
     * Hiding uses GONE, and the pill is told about every change so it can adjust its own
     * placement.
     */
    fun setBottomNavigationMenuVisible(isVisible: Boolean) {
        binding?.mainParentNavigation?.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        onBottomNavigationVisibilityChanged(isVisible)
    }

    /**
     * Setting selectedItemId makes the navigation listener run, and that is what moves the pager.
     */
    fun setMenuItem(itemId: Int) {
        binding?.mainParentNavigation?.selectedItemId = itemId
    }

    /**
     * Both choices close the sheet first: creating a wallet goes to the wallet tab's create flow,
     * and restoring opens WatchOnlyAlreadyFragment with the default vertical animation.
     */
    fun showCreateWalletDialog() {
        val title = getString(R.string.create_wallet_dialog_title)
        val message = getString(R.string.create_wallet_dialog_message)
        val createWalletDialog = CreateWalletBottomSheet.newInstance(title, message)
        createWalletDialog.onCreateWalletClicked = {
            createWalletDialog.dismiss()
            goToCreateWallet()
        }
        createWalletDialog.onRestoreWalletClicked = {
            createWalletDialog.dismiss()
            openFragment(WatchOnlyAlreadyFragment.newInstance())
        }
        createWalletDialog.show(childFragmentManager)
    }
}
