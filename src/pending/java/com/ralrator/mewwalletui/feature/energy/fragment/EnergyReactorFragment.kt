/*
 * Shows one reward of an energy season and lets the user convert energy into it, using the
 * EnergyBalance and reward id passed as arguments. Once the view exists, cached primary balances
 * are loaded. A non-empty result enables or disables the convert button by price, and an empty one
 * closes the screen. Convert starts a progress animation and a signed purchase request. The
 * 3-second timer and the view model's purchase result both call stopAnimation, which uses the
 * shared isAnimationTimeUp flag to open a review or synthesis screen only after both have
 * happened. All delayed work runs on one main-thread handler that is cleared in onDestroy.
 */
package com.ralrator.mewwalletui.feature.energy.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType
import com.ralrator.mewwalletbl.data.api.energy.EnergyPurchaseResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.nullToFalse
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.databinding.FragmentEnergyReactorBinding
import com.ralrator.mewwalletui.feature.energy.adapter.EnergyReactorAdapter
import com.ralrator.mewwalletui.feature.energy.dialog.EnergyReactorRewardsBottomSheet
import com.ralrator.mewwalletui.feature.energy.util.PurchaseRequestHelper
import com.ralrator.mewwalletui.feature.energy.view.EnergyPriceView
import com.ralrator.mewwalletui.feature.energy.viewmodel.EnergyReactorViewModel
import com.ralrator.mewwalletui.feature.stocks.RwaUtils
import kotlin.math.min

/**
 * Argument key with the same value as the literal "balance" that newInstance and getSeasonData
 * use.
 */
private const val EXTRA_BALANCE = "balance"

/**
 * Argument key with the same value as the literal "reward_id" that newInstance and getRewardId
 * use.
 */
private const val EXTRA_REWARD_ID = "reward_id"

/**
 * 1000 ms, the same value as the delay before the progress animation starts in onViewCreated.
 */
private const val ANIMATION_DELAY = 1000L

/**
 * 3000 ms, the same value as the minimum animation time set in showAnimation.
 */
private const val ANIMATION_DURATION = 3000L

/**
 * 800 ms, the same value as the delay before the progress view is stopped after navigation in
 * stopAnimation.
 */
private const val ANIMATION_CANCEL_DELAY = 800L

class EnergyReactorFragment : BaseBindingActivityFragment<FragmentEnergyReactorBinding>() {

    private lateinit var viewModel: EnergyReactorViewModel

    /**
     * Read and lowercased once, when the fragment object is constructed, then sent with every
     * purchase request.
     */
    private val profileId = Preferences.wallet.backendProfileId.lowercase()
    private var accountAddress: Address? = null

    /**
     * Main-looper handler for every delayed UI step; onDestroy removes its pending callbacks so
     * none of them run after the fragment is gone.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set by whichever of the timer and the purchase result calls stopAnimation first, and cleared
     * again when the second call proceeds.
     */
    private var isAnimationTimeUp = false
    /**
     * First item of a successful purchase result; stopAnimation reads it to choose the next
     * screen.
     */
    private var synthesizedReward: EnergyReward? = null

    /**
     * Returns the first reward whose id equals the reward id argument. It throws if the season has
     * no rewards list or no match, so the argument must name a reward of that season.
     */
    private fun getReward(): EnergyBalance.Season.Reward =
        getSeason().rewards?.first { it.rewardId == getRewardId() }!!

    /**
     * Picks the item with the largest amount parsed as an int, counting missing or non-numeric
     * amounts as 0, and returns that amount as a string. For amounts "10", "50" and "x" the result
     * is "50"; stopAnimation compares the new item's amount string with it.
     */
    private val maxEnergy: String
        get() = getReward().items.maxBy { it.payload.amount?.toIntOrNull() ?: 0 }.payload.amount.toString()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentEnergyReactorBinding.inflate(inflater, container, attachToRoot)

    companion object {

        // Packs the balance parcelable and the reward id into arguments; the balance must carry a
        // non-null season, because getSeason asserts it.
        fun newInstance(balance: EnergyBalance, rewardId: String): EnergyReactorFragment {
            return EnergyReactorFragment().apply {
                arguments = bundleOf("balance" to balance, "reward_id" to rewardId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before cached balances are requested, so that result reaches
        // onPrimaryRetrieved.
        viewModel = ViewModelProvider(this)[EnergyReactorViewModel::class.java].apply {
            observe(getPrimaryBalancesData, this@EnergyReactorFragment::onPrimaryRetrieved)
            observe(getPurchaseResult, this@EnergyReactorFragment::onSynthesized)

            // Assigns the lateinit field inside apply, before getCachedPrimaryBalances, so an
            // observer callback that runs during these calls already finds viewModel initialised.
            this@EnergyReactorFragment.viewModel = this

            getCachedPrimaryBalances()
        }

        binding?.energyReactorClose?.setOnClickListener { close() }

        handleToolbarScrolling()

        binding?.energyReactorCooling?.visibility = View.GONE

        // The stocks-ended banner is visible only when RwaUtils allows RWA and the season id
        // equals 11.
        binding?.energyReactorStocksEnded?.visibility =
            if (RwaUtils.isRwaAllowed() && getSeason().seasonId == 11) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding?.energyReactorRewards?.setOnClickListener {
            viewModel.submitEventRewardId(AnalyticsEvent.Id.ENERGY_REWARD_PURCHASE_INFO_CLICKED, getRewardId())

            EnergyReactorRewardsBottomSheet
                .newInstance(getSeason(), getRewardId())
                .show(parentFragmentManager)
        }

        binding?.energyReactorConvert?.setOnClickListener {
            viewModel.submitEventRewardId(AnalyticsEvent.Id.ENERGY_REWARD_PURCHASE_CLICKED, getRewardId())

            // The animation starts before the request, so the 3-second timer runs alongside the
            // purchase.
            showAnimation()
            requestReward(getSeason().seasonId, getRewardId())
        }

        showStocksItems()
        showNftItems()

        // The progress animation starts one second after view creation; binding is read when the
        // runnable runs, so nothing happens if the view is gone by then.
        handler.postDelayed({ binding?.energyReactorProgress?.startAnimation() }, 1000)
    }

    override fun onBackPressed(): Boolean {
        // Restores normal system bars before closing, because showAnimation may have switched the
        // window to fullscreen; returning true consumes the back press.
        setDefaultScreenParams()
        close()

        return true
    }

    override fun onDestroy() {
        // Drops any pending start, stop and screen-switch runnables.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun getSeasonData() =
        arguments?.getParcelableSafely("balance", EnergyBalance::class.java)!!

    /**
     * A missing argument yields an empty string.
     */
    private fun getRewardId() = arguments?.getString("reward_id", "") ?: ""

    private fun getSeason() = getSeasonData().season!!

    private fun getBalance() = getSeasonData().balance

    private fun handleToolbarScrolling() {
        // The toolbar fades in over the first 24dp of scroll: alpha is scrollY divided by that
        // distance, capped at 1. With a distance of 72px, scrollY 36 gives 0.5 and any scrollY of
        // 72 or more gives 1.
        val startScrollingDistance = resources.getDimension(R.dimen.dimen_24dp)
        binding?.energyReactorScroll?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val toolbarAlpha = min(1f, min(1f, scrollY / startScrollingDistance))
            binding?.energyReactorToolbar?.alpha = toolbarAlpha
        }
    }

    /**
     * Fullscreen with a transparent status bar for the animation; yields null when there is no
     * activity.
     */
    private fun setFullScreen() = activity?.window?.apply {
        SystemBarsUtils.setFullScreenMode(this, true)
        SystemBarsUtils.setStatusBarDark(this, Color.TRANSPARENT)
    }

    /**
     * Reverses setFullScreen and colours the status bar with surface_primary.
     */
    private fun setDefaultScreenParams() = activity?.window?.apply {
        SystemBarsUtils.setFullScreenMode(this, false)
        SystemBarsUtils.setStatusBarLight(
            this,
            context.getColor(R.color.surface_primary))
    }

    private fun requestReward(seasonId: Int, rewardId: String) {
        // The message is signed before purchaseBody is read. If no body results, an error toast is
        // shown and the screen is left without calling the view model.
        val purchaseHelper = PurchaseRequestHelper.createPurchase(profileId, rewardId, seasonId)
        purchaseHelper.signMessage()
        purchaseHelper.purchaseBody?.let { purchase ->
            viewModel.purchaseReward(profileId, purchase)
        } ?: run {
            showError()
        }
    }

    private fun showAnimation() {
        binding?.energyReactorProgress?.showAnimation()

        setFullScreen()

        // The timer's call is one of the two stopAnimation calls needed before navigation.
        handler.postDelayed({ stopAnimation() }, 3000)
    }

    // Called both by the animation timer and by the purchase result; proceeds only on the second call
    private fun stopAnimation() {
        // Either order works: if the purchase result arrives before the 3-second timer, its call
        // only sets the flag and the timer's call carries on.
        if (!isAnimationTimeUp) {
            isAnimationTimeUp = true
        } else {
            isAnimationTimeUp = false
            setDefaultScreenParams()

            // Rewards flagged for review open the review screen. Others open the synthesis screen
            // with the season meta and whether the item's amount equals maxEnergy, and this screen
            // closes after that transaction. With no stored reward, only the system bars are
            // restored.
            synthesizedReward?.let {
                if (it.review.nullToFalse()) {
                    addFragment(EnergyRewardReviewFragment.newInstance(it))
                } else {
                    addFragment(
                        EnergySynthesisFragment.newInstance(
                            it,
                            getSeasonData().meta.orEmpty(),
                            it.item.payload.amount == maxEnergy
                        ),
                        FragmentTransactor.Animate.FADE_OUT
                    ) { close() }
                }
            }

            // The progress view is stopped 800 ms after navigation starts.
            handler.postDelayed({ binding?.energyReactorProgress?.stopAnimation() }, 800)
        }
    }

    //************************************************************************************************************
    //*************************************************   Show   *************************************************
    //************************************************************************************************************

    private fun showStocksItems() {
        // The stocks list and its title are always hidden here, and the description is set to the
        // generic reactor text.
        binding?.energyReactorStocks?.visibility = View.GONE
        binding?.energyReactorStocksTitle?.visibility = View.GONE
        binding?.energyReactorDescription?.setText(R.string.energy_reactor_description)
    }

    private fun showNftItems() {
        val nftItemsUrls = mutableListOf<String>()
        // Only NFT items with a non-null url are collected; NFT items without a url are skipped.
        getReward().items.filter { it.type == EnergyItemType.NFT }.forEach { item ->
            item.payload.url?.let {
                nftItemsUrls.add(it)
            }
        }

        // With no urls, the list and its title are hidden rather than shown empty.
        if (nftItemsUrls.isNotEmpty()) {
            binding?.energyReactorNfts?.apply {
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false
                )
            }

            binding?.energyReactorNfts?.adapter = EnergyReactorAdapter(nftItemsUrls)
        } else {
            binding?.energyReactorNfts?.visibility = View.GONE
            binding?.energyReactorNftsTitle?.visibility = View.GONE
        }
    }

    private fun showPriceOrNotEnough() {
        val priceRewardInt = getReward().price.toInt()
        val balance = getBalance()
        // For example, a price of 500 and a balance of 320 give 180, so the button is disabled
        // with the shortfall text. A zero or negative value enables it and shows the price as a
        // trailing view.
        val notEnough = priceRewardInt - balance

        if (notEnough > 0) {
            binding?.energyReactorConvert?.isEnabled = false
            binding?.energyReactorConvert?.setText(
                getString(R.string.energy_special_not_enough, notEnough)
            )
        } else {
            binding?.energyReactorConvert?.isEnabled = true
            binding?.energyReactorConvert?.setTrailingView {
                EnergyPriceView(requireContext()).apply {
                    setParams(R.color.white, 14f)
                    bind(getReward().price)
                }
            }
        }
    }

    private fun showError() {
        Toast.makeText(context, R.string.energy_confirm_claim_error, Toast.LENGTH_SHORT).show()
        // Leaves through onBackPressed, which also restores the system bars.
        onBackPressed()
    }

    //************************************************************************************************************
    //*************************************************   Data   *************************************************
    //************************************************************************************************************

    internal fun onPrimaryRetrieved(result: List<ExtBalanceInfo>?) {
        // A null or empty list closes the screen.
        if (result?.isNotEmpty() == true) {
            // Takes the account with the smallest id.
            accountAddress = result.minBy { it.id }.address

            showPriceOrNotEnough()
        } else {
            close()
        }
    }

    internal fun onSynthesized(result: EnergyPurchaseResult?) {
        // Only the first item is used; a null or empty result counts as a failure.
        if (result?.items?.isNotEmpty() == true) {
            val firstItem = result.items.first()
            viewModel.submitEventRewardId(AnalyticsEvent.Id.ENERGY_REWARD_PURCHASE_SUCCESS, getRewardId(), firstItem.item.itemId)

            // Non-energy items also post ENERGY_REWARDS; the balance event is posted on every
            // success.
            if (firstItem.item.type != EnergyItemType.ENERGY) {
                appViewModel?.postValue(AppViewModel.Event.ENERGY_REWARDS, false)
            }
            appViewModel?.postValue(AppViewModel.Event.ENERGY_BALANCE, false)
            // Must be stored before stopAnimation is called, so that whichever call proceeds can
            // navigate.
            synthesizedReward = firstItem

            stopAnimation()
        } else {
            viewModel.submitEventRewardId(AnalyticsEvent.Id.ENERGY_REWARD_PURCHASE_FAIL, getRewardId())
            showError()
        }
    }
}
