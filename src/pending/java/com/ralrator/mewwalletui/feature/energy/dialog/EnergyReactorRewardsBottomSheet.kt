/*
 * Lists the items of one reward from an energy season in a two-column grid, below the season's
 * title and a countdown to its end. It depends on the arguments set by newInstance(season,
 * rewardId): onViewCreated reads both back, looks up the reward by id in the season's rewards, and
 * closes the sheet when none matches. Tapping the season row opens the season-info sheet as a
 * child, and scrolling fades in a divider.
 */
package com.ralrator.mewwalletui.feature.energy.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.isZero
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.BottomSheetEnergyReactorRewardsBinding
import com.ralrator.mewwalletui.feature.energy.adapter.RewardItemsAdapter
import com.ralrator.mewwalletui.feature.energy.extension.getSeasonCountdown
import com.ralrator.mewwalletui.feature.stocks.RwaUtils

class EnergyReactorRewardsBottomSheet : BaseBindingBottomSheet<BottomSheetEnergyReactorRewardsBinding>() {

    private lateinit var adapter: RewardItemsAdapter

    override fun getFragmentTag(): String {
        return "EnergyReactorRewardsBottomSheet"
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both arguments are unwrapped with !!, so a sheet created through the no-argument
        // newInstance throws here once its view is created.
        val season = arguments?.getParcelableSafely(
            "season",
            EnergyBalance.Season::class.java
        )!!
        val rewardId = arguments?.getString("reward_id")!!

        handleToolbarScrolling()

        binding?.reactorRewardsClose?.setOnClickListener {
            dismiss()
        }

        binding?.reactorRewardsSeasonName?.text =
            getString(R.string.energy_main_season_rewards, season.title)

        val seasonEndInfo = season.endOn.getSeasonCountdown(context)
        binding?.reactorRewardsSeasonEnd?.text =
            getString(R.string.energy_main_season_ends, seasonEndInfo)

        binding?.reactorRewardsSeason?.setOnClickListener {
            EnergySeasonInfoBottomSheet.newInstance().show(childFragmentManager)
        }

        // When no reward has this id, the sheet dismisses before the adapter is assigned. The
        // lateinit adapter then stays uninitialized, and the list and footnote are never set up.
        val reward = season.rewards?.firstOrNull { it.rewardId == rewardId }
        if (reward == null) {
            dismiss()
            return
        }
        // Items whose chance is zero are left out of the grid.
        adapter = RewardItemsAdapter(reward.items.filter { !it.chance.isZero() })
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding?.reactorRewardsList?.layoutManager = layoutManager
        binding?.reactorRewardsList?.adapter = adapter

        // The footnote is shown only when RwaUtils.isRwaAllowed() returns true, but its text and
        // link handling are set either way.
        binding?.reactorRewardsFootnote?.isVisible = RwaUtils.isRwaAllowed()
        binding?.reactorRewardsFootnote?.text =
            StringUtils.fromHtml(getString(R.string.energy_reactor_rewards_footnote))
        // Needed so that links in the HTML footnote respond to taps.
        binding?.reactorRewardsFootnote?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetEnergyReactorRewardsBinding {
        return BottomSheetEnergyReactorRewardsBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    private fun handleToolbarScrolling() {
        val minRange = resources.getDimension(R.dimen.dimen_32dp)
        // Fades the divider in over the first scrolled range
        binding?.reactorRewardsScroll?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val alpha = minOf(1.0F, minOf(1.0F, scrollY / minRange))
            binding?.reactorRewardsDivider?.alpha = alpha
        }
    }

    companion object {
        fun newInstance() = EnergyReactorRewardsBottomSheet()

        /**
         * These keys must match the ones read back in onViewCreated.
         */
        fun newInstance(season: EnergyBalance.Season, rewardId: String): EnergyReactorRewardsBottomSheet {
            return newInstance().apply {
                arguments = Bundle().apply {
                    putParcelable("season", season)
                    putString("reward_id", rewardId)
                }
            }
        }
    }
}
