/*
 * Runs the main dapp discovery screen. It themes the banner, tabs and status bar for the selected
 * blockchain, wires the catalog banner and search buttons, and reports analytics events through an
 * AnalyticsViewModel. The tab pager is not built when the view is created. It is built once, 300
 * ms after the first DAPP_ON_FRAGMENT_SELECTED event, inside an addOnResumeListener block, and
 * that setup also registers app-level observers for wallet creation and a pending dapp URL. After
 * that, each fragment resume schedules a delayed refresh of the favorites and recent pages.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getDappRadarUrl
import com.ralrator.mewwalletui.core.extension.getString
import com.ralrator.mewwalletui.core.extension.isAvailableBuy
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.view.BlockchainSpinner
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.DayNightManager
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.databinding.FragmentMainDappBinding
import com.ralrator.mewwalletui.feature.dapp.adapter.DappTabsPagerAdapter
import com.ralrator.mewwalletui.feature.dapp.dialog.DisclaimerDappCatalogBottomSheet
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper

class MainDappFragment : BaseDappFragment<FragmentMainDappBinding>(), BlockchainUiCallback {

    /**
     * Stays uninitialized until the first selection builds the pager, so every path that reads it
     * checks isInitialized first or runs only after that setup.
     */
    private lateinit var adapter: DappTabsPagerAdapter
    /**
     * Posts the delayed setup and refresh work to the main thread, where it touches views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Lazy because requireContext cannot be called while the fragment is being constructed.
     */
    private val barColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.surface_primary)
    }

    /**
     * Assigned in onViewCreated, so the spinner callbacks and openDappCatalog must not run before
     * the view exists.
     */
    private lateinit var viewModel: AnalyticsViewModel

    override fun getBlockchainSpinner(): BlockchainSpinner? =
        binding?.mainDappBlockchain

    override fun onBlockchainSpinnerClick() {
        viewModel.submitEvent(AnalyticsEvent.Id.GENERAL_CHAIN_SELECTION_CLICKED)
    }

    override fun onBlockchainSpinnerItemClick() {
        viewModel.submitEvent(AnalyticsEvent.Id.GENERAL_CHAIN_SELECTION_SELECTED)
    }

    override fun onFragmentResume() {
        MewLog.d(TAG, "onFragmentResume")
        super.onFragmentResume()
        setStatusBarColored(true)
        // A resume before the first selection has no pager yet, and updateFragments would
        // otherwise read the uninitialized adapter.
        if (::adapter.isInitialized) {
            updateFragments()
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColored(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MewLog.d(TAG, "onViewCreated")
        // Scoped to this fragment, so the instance lives as long as this fragment does.
        viewModel = ViewModelProvider(this).get(AnalyticsViewModel::class.java)
        setupClickListeners()
        appViewModel?.observe<Any?>(
            this,
            AppViewModel.Event.DAPP_ON_FRAGMENT_SELECTED
        ) {
            onFragmentSelected()
        }
    }

    private fun onFragmentSelected() {
        MewLog.d(TAG, "onFragmentSelected")
        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.DAPP_MAINSCREEN_SHOWN) }
        // Checked before the delay and again when the setup runs, so later selections neither
        // rebuild the pager nor register its observers again.
        if (!::adapter.isInitialized) {
            // The pager is set up lazily on the first selection
            handler.postDelayed({
                // Two selections within 300 ms each post a setup block, and this early return
                // keeps the second one from building a second adapter and mediator.
                addOnResumeListener {
                    if (::adapter.isInitialized) return@addOnResumeListener
                    val pagerAdapter = DappTabsPagerAdapter(this@MainDappFragment)
                    adapter = pagerAdapter
                    // Keeps up to two pages on each side of the current one alive instead of
                    // letting them be destroyed.
                    binding?.mainDappPager?.offscreenPageLimit = 2
                    binding?.mainDappPager?.adapter = pagerAdapter
                    // Creates one tab per adapter page and takes each tab's title from
                    // getPageTitle at the same position.
                    TabLayoutMediator(
                        requireBinding().mainDappTabLayout,
                        requireBinding().mainDappPager
                    ) { tab, position -> tab.setText(adapter.getPageTitle(position)) }.attach()
                    // Forwards DAPP_CREATE_WALLET from the pages as DAPP_GO_TO_CREATE_WALLET.
                    appViewModel?.observe<Any?>(
                        this@MainDappFragment,
                        AppViewModel.Event.DAPP_CREATE_WALLET
                    ) {
                        appViewModel?.postValue(AppViewModel.Event.DAPP_GO_TO_CREATE_WALLET)
                    }
                    // If a dapp is waiting to be opened, its URL is posted as DAPP_OPEN_URL only
                    // once the next UNLOCKED event arrives, through a single-shot observer.
                    MainWalletStatesHelper.getOpenDapp()?.let { openDapp ->
                        appViewModel?.observeSingle<Any?>(
                            this@MainDappFragment,
                            AppViewModel.Event.UNLOCKED
                        ) {
                            appViewModel?.postValue(
                                AppViewModel.Event.DAPP_OPEN_URL,
                                DappInfo(openDapp)
                            )
                        }
                    }
                    updateFragments()
                }
            }, 300)
        }
    }

    /**
     * For example, BSC shows the discover_dapps_bsc image, MATIC shows the polygon one, and every
     * other chain falls back to the eth image. The banner is hidden when the chain is not
     * available for buying.
     */
    override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
        MewLog.i(TAG, "updateBlockChainViews - $blockchain $isInitializing")
        binding?.mainDappBannerTitle?.text =
            blockchain.getString(requireContext(), "main_dapp_title")
        binding?.mainDappTabLayout?.setSelectedTabIndicatorColor(blockchain.color)
        binding?.mainDappTabLayout?.setTabTextColors(
            ContextCompat.getColor(requireContext(), R.color.secondary_label),
            blockchain.color
        )
        binding?.mainDappBannerContainer?.isVisible = blockchain.isAvailableBuy()
        binding?.mainDappBannerBackground?.setImageResource(
            when (blockchain) {
                Blockchain.BSC -> R.drawable.discover_dapps_bsc
                Blockchain.MATIC -> R.drawable.discover_dapps_polygon
                else -> R.drawable.discover_dapps_eth
            }
        )
    }

    /**
     * If the binding is null, no listeners are set and null is returned.
     */
    private fun setupClickListeners(): FragmentMainDappBinding? = binding?.apply {
        mainDappBanner.setOnClickListener {
            // Only the sheet's callback records the disclaimer as shown, so closing the sheet
            // without triggering it shows it again on the next click.
            if (Preferences.main.wasDappCatalogDisclaimerShown()) {
                openDappCatalog()
                return@setOnClickListener
            }
            DisclaimerDappCatalogBottomSheet.newInstance().apply {
                callback = {
                    Preferences.main.setDappCatalogDisclaimerShown()
                    openDappCatalog()
                }
            }.show(childFragmentManager)
        }
        mainDappSearch.setOnClickListener {
            appViewModel?.postValue(AppViewModel.Event.DAPP_OPEN_SEARCH, null)
        }
    }

    private fun openDappCatalog() {
        // An empty URL for the current chain sends neither the analytics event nor the open
        // request.
        val url = Preferences.persistent.blockchain.getDappRadarUrl()
        if (url.isEmpty()) return
        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.DAPP_MAIN_BANNER_CLICKED) }
        appViewModel?.postValue(AppViewModel.Event.DAPP_OPEN_URL, DappInfo(url))
    }

    /**
     * In night mode this does nothing. In day mode, true applies surface_primary and false applies
     * surface_secondary, and the navigation bar is set light using neutral_light.
     */
    private fun setStatusBarColored(isEnable: Boolean) {
        val textColor = ContextCompat.getColor(requireContext(), R.color.neutral_light)
        if (!DayNightManager.isNightModeEnabled) {
            SystemBarsUtils.setStatusBarColor(
                activity?.window,
                if (isEnable) barColor else ContextCompat.getColor(
                    requireContext(),
                    R.color.surface_secondary
                )
            )
            SystemBarsUtils.setNavigationBarLight(activity?.window, textColor)
        }
    }

    /**
     * Runs 700 ms later inside addOnResumeListener. A page fragment that getFragment returns as
     * null is skipped without calling update.
     */
    private fun updateFragments() {
        handler.postDelayed({
            addOnResumeListener {
                (adapter.getFragment(DappTabsPagerAdapter.Items.FAVORITES.ordinal) as DappFavoritesPageFragment?)?.update()
                (adapter.getFragment(DappTabsPagerAdapter.Items.RECENT.ordinal) as DappRecentPageFragment?)?.update()
            }
        }, 700)
    }

    /**
     * Inflates this fragment's layout binding from the inflater and container it is given.
     */
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentMainDappBinding.inflate(inflater, container, attachToRoot)

    companion object {
        const val TAG = "MainDappFragment"

        fun newInstance() = MainDappFragment()
    }
}
