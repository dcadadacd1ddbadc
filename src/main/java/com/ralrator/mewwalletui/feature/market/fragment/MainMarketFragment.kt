/*
 * Hosts the market screen: a tabbed ViewPager2 kept in step with a TabLayout, a collapsing header
 * whose color follows the scroll offset, a search button and analytics events. Visibility hooks
 * from the parent (onFragmentSelected, onFragmentResume, onFragmentPause) restyle the system bars,
 * pass resume on to the current page and fade an obscuring overlay in or out. Other code sets the
 * companion fields shouldObscure and pendingTabOrdinal to steer the next pause and the next tab
 * choice. viewModel and adapter are lateinit and assigned in onViewCreated, so the selection and
 * resume hooks depend on the view having been created first.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.MarketAssetAction
import com.ralrator.mewwalletui.core.extension.isEth
import com.ralrator.mewwalletui.core.ui.view.getCurrentFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.DayNightManager
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.databinding.FragmentMainMarketBinding
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketViewModel
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import com.ralrator.mewwalletui.feature.main.fragment.BaseMainChildFragment
import com.ralrator.mewwalletui.feature.market.adapter.MarketTabsPagerAdapter

import kotlin.math.abs
import kotlin.math.min

class MainMarketFragment : BaseMainChildFragment<FragmentMainMarketBinding>() {

    companion object {
        const val TAG = "MainMarketFragment"

        /**
         * Shared across instances; when true at pause, the overlay fades in, and obscure resets it
         * to false.
         */
        var shouldObscure: Boolean = false
        /**
         * Tab index to open next; read in onViewCreated and cleared only once onFragmentSelected
         * applies it.
         */
        var pendingTabOrdinal: Int? = null

        fun newInstance(): MainMarketFragment = MainMarketFragment()
    }

    /**
     * Reused by updateHeaderColor for every scroll offset change.
     */
    private val evaluator = ArgbEvaluator()

    private lateinit var viewModel: MarketViewModel

    private val defaultColor: Int by lazy {
        requireContext().getColor(R.color.surface_primary)
    }
    private val obscuredColor: Int by lazy {
        requireContext().getColor(R.color.surface_elevated_primary)
    }

    private lateinit var adapter: MarketTabsPagerAdapter

    /**
     * Gates updateHeaderColor so scroll callbacks don't recolor the status bar while this screen
     * is paused.
     */
    private var isResumedFragment = false
    /**
     * Tracks overlay state so a fade in or fade out runs only when it would change that state.
     */
    private var isObscured = false
    private var blockchain: Blockchain? = null
    /**
     * Last tab reported as MARKET_SHOWN; set back to null on pause so the same tab is reported
     * again on return.
     */
    private var lastTrackedTab: String? = null

    override fun inflate(
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
    ): FragmentMainMarketBinding {
        return FragmentMainMarketBinding.inflate(inflater, container, attachToRoot)
    }

    override val fragmentTag: String = TAG

    /**
     * reverse=false fades the overlay in, reverse=true fades it out; nothing runs in night mode or
     * when the fragment is not resumed and added.
     */
    private fun obscure(reverse: Boolean = false) {
        if (!DayNightManager.isNightModeEnabled && isResumed && isAdded) {
            // A fade in needs isObscured false and a fade out needs it true; any other call
            // returns early, so repeated calls don't restart the animation.
            if (isObscured != reverse) return
            isObscured = !isObscured

            shouldObscure = false

            val toColor = requireContext().getColor(R.color.transparent_background) 
            val targetEvaluator = ArgbEvaluator()

            val startValue = 0f
            val endValue = 1f

            val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(startValue, endValue).setDuration(300L)

            valueAnimator.addUpdateListener { valueAnim ->
                val progress = Math.abs((if (reverse) 1f else 0f) - (valueAnim.animatedValue as Float))
                binding?.mainMarketObscure?.alpha = progress
                activity?.window?.statusBarColor = targetEvaluator.evaluate(progress, Color.TRANSPARENT, toColor) as Int
            }
            valueAnimator.start()
        }
    }

    /**
     * Posts a SWAP event for the item's contract, with an ETH address swapped for the default
     * address first.
     */
    fun launchSwap(marketItem: MarketItem) {
        appViewModel?.postValue(AppViewModel.Event.SWAP, marketItem.contractAddress.replaceDefaultContact(),)
    }

    /**
     * Only BUY actions do anything; every other action type is ignored.
     */
    private fun handleAssetAction(action: MarketAssetAction) {
        if (action.type == MarketAssetAction.Type.BUY) {
            parent.goToBuyEther()
        }
    }

    /**
     * toLocal=true turns an ETH address into Address.createDefault(); toLocal=false turns a
     * default address into the fixed raw address; any other address is returned unchanged.
     */
    private fun Address.replaceDefaultContact(toLocal: Boolean = true): Address {
        return when {
            toLocal && isEth() -> Address.createDefault()
            !toLocal && isDefault() -> Address.createRaw("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee")
            else -> this
        }
    }

    private fun setDefaultSystemsBars() {
        activity?.window?.also { window ->
            SystemBarsUtils.setFullScreenMode(window, false)
            SystemBarsUtils.setStatusBarLight(window, requireContext().getColor(R.color.surface_primary))
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        isResumedFragment = true
        setDefaultSystemsBars()

        // Fades out any overlay left from the last pause.
        obscure(true)

        // The pager's visible page does not get the host's resume on its own, so it is passed on
        // here.
        val currentFragment = binding?.mainMarketPager?.getCurrentFragment(childFragmentManager)
        if (currentFragment is BasePageMarketFragment<*>) {
            currentFragment.resumeFragment()
        }
    }

    override fun onFragmentPause() {
        isResumedFragment = false
        // Clearing this lets onFragmentSelected report MARKET_SHOWN again even if the tab is
        // unchanged.
        lastTrackedTab = null
        if (shouldObscure) {
            obscure()
            shouldObscure = false
        }
        super.onFragmentPause()
    }

    override fun onFragmentSelected() {
        super.onFragmentSelected()
        setDefaultSystemsBars()

        // Applies a tab request made while the screen was away, then clears it so it applies only
        // once.
        pendingTabOrdinal?.also { tabOrdinal ->
            binding?.mainMarketPager?.currentItem = tabOrdinal
            pendingTabOrdinal = null
        }

        context?.also { context ->
            viewModel.submitEvent(context, AnalyticsEvent.Id.MARKET_MAINSCREEN_SHOWN)
        }

        // Falls back to index 0 when the binding is gone.
        val currentTab = MarketTabsPagerAdapter.getAnalyticsTab(binding?.mainMarketPager?.currentItem ?: 0)
        trackMarketShown(currentTab)

        // The prior MARKET_ASSET registration is removed before observing again on each selection.
        appViewModel?.remove(AppViewModel.Event.MARKET_ASSET)
        appViewModel?.observe(this, AppViewModel.Event.MARKET_ASSET, ::handleAssetAction)
    }

    override fun onResume() {
        super.onResume()
        callOnFragmentResume(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SystemBarsUtils.setNavigationBarLight(activity?.window, requireContext().getColor(R.color.neutral_light))

        viewModel = ViewModelProvider(requireActivity())[MarketViewModel::class.java]
        adapter = MarketTabsPagerAdapter(this@MainMarketFragment)

        // Keeps two pages on each side of the current one alive.
        binding?.mainMarketPager?.offscreenPageLimit = 2
        // Swiping is off, so pages change only through tab taps or code that sets currentItem.
        binding?.mainMarketPager?.isUserInputEnabled = false
        binding?.mainMarketPager?.adapter = adapter

        TabLayoutMediator(requireBinding().mainMarketTabLayout, requireBinding().mainMarketPager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.attach()

        binding?.mainMarketPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Starts at 0, so selecting page 0 first sends no tab event, while any other first
            // page does.
            private var lastPosition = 0
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (lastPosition != position) {
                    context?.also { context ->
                        viewModel.submitEvent(context, adapter.getAnalyticsEvent(position))
                    }
                }
                lastPosition = position
                val tab = MarketTabsPagerAdapter.getAnalyticsTab(position)
                trackMarketShown(tab)
            }
        })

        // The offset is negative while collapsing; its size is capped at 100, so -40 gives 0.4 and
        // anything beyond -100 gives 1.0, the obscured color.
        binding?.mainMarketCollapse?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            updateHeaderColor(min(100, abs(verticalOffset)) / 100f)
        })

        // Opens the requested tab if one is pending, otherwise STOCKS.
        binding?.mainMarketPager?.currentItem = pendingTabOrdinal ?: MarketTabsPagerAdapter.Items.STOCKS.ordinal

        requireBinding().mainMarketTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.submitEvent(
                    AnalyticsEvent.Id.MARKET_TAB_CLICKED,
                    "market_tab" to MarketTabsPagerAdapter.getAnalyticsTab(tab.position)
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // Adds the search screen on the activity's transactor; does nothing if the activity is not
        // MewWalletMainActivity.
        binding?.btnSearch?.setOnClickListener {
            (activity as? MewWalletMainActivity)?.fragmentTransactor?.also { transactor ->
                transactor.add(MarketCollectionsSearchFragment.newInstance(), FragmentTransactor.Animate.NONE)
            }
        }
    }

    /**
     * Skips duplicates, so a tab is reported once until another tab is shown or the fragment
     * pauses.
     */
    private fun trackMarketShown(tab: String) {
        if (tab == lastTrackedTab)
            return
        lastTrackedTab = tab
        viewModel.submitEvent(AnalyticsEvent.Id.MARKET_SHOWN, "market_tab" to tab)
    }

    private fun updateHeaderColor(ratio: Float) {
        // Recolors only while resumed and while the parent shows this fragment, since the status
        // bar is shared with other screens.
        if (isResumedFragment && parent.getCurrentFragment() is MainMarketFragment) {
            val animatedColor = evaluator.evaluate(ratio, defaultColor, obscuredColor) as Int
            binding?.mainMarketTabBarContainer?.setBackgroundColor(animatedColor)
            binding?.mainMarketTabContainer?.setBackgroundColor(animatedColor)
            SystemBarsUtils.setStatusBarColor(activity?.window, animatedColor)
        }
    }
}
