/*
 * Shows one energy season reward, either as an item to buy or as one already granted, and lets the
 * user make an unlocked icon the app icon. On the purchase path, onViewCreated loads cached
 * balances. onPrimaryRetrieved then fills in the item and enables the start button only when the
 * balance covers the price. Pressing it signs a purchase that the view model sends, and
 * onPurchased shows an icon reward in place or passes other items to EnergySynthesisFragment.
 */
package com.ralrator.mewwalletui.feature.energy.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.data.ActivityAlias
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType
import com.ralrator.mewwalletbl.data.api.energy.EnergyPayload
import com.ralrator.mewwalletbl.data.api.energy.EnergyPurchaseResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.biLet
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.ChangeAppIconUtils
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.FragmentEnergySpecialBinding
import com.ralrator.mewwalletui.feature.energy.util.PurchaseRequestHelper
import com.ralrator.mewwalletui.feature.energy.view.EnergyPriceView
import com.ralrator.mewwalletui.feature.energy.viewmodel.EnergyReactorViewModel

class EnergySpecialFragment : BaseBindingActivityFragment<FragmentEnergySpecialBinding>() {

    companion object {
        private const val BALANCE = "balance"
        private const val SEASON_ID = "season_id"
        private const val SEASON_REWARD = "season_reward"
        private const val USER_REWARD = "user_reward"

        /**
         * Purchase path: balance is the user's energy, compared with the reward price once
         * balances arrive.
         */
        fun newInstance(
            balance: Int,
            seasonId: Int,
            seasonReward: EnergyBalance.Season.Reward
        ): EnergySpecialFragment {
            return EnergySpecialFragment().apply {
                arguments = Bundle().apply {
                    putInt(BALANCE, balance)
                    putInt(SEASON_ID, seasonId)
                    putParcelable(SEASON_REWARD, seasonReward)
                }
            }
        }

        /**
         * Granted path: only USER_REWARD is stored, so the season arguments stay unset.
         */
        fun newInstance(userReward: EnergyReward): EnergySpecialFragment {
            return EnergySpecialFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(USER_REWARD, userReward)
                }
            }
        }
    }

    /**
     * Read once, when the fragment object is created, and lowercased before going to the purchase
     * helper and the view model.
     */
    private val profileId: String = Preferences.wallet.backendProfileId.lowercase()
    private lateinit var viewModel: EnergyReactorViewModel

    /**
     * Bundle.getInt returns 0 for a missing key, so after the reward constructor this and seasonId
     * read 0; they are null only when arguments are absent.
     */
    private val balance: Int?
        get() = arguments?.getInt(BALANCE)

    private val seasonId: Int?
        get() = arguments?.getInt(SEASON_ID)

    private val seasonReward: EnergyBalance.Season.Reward?
        get() = arguments?.getParcelableSafely(SEASON_REWARD, EnergyBalance.Season.Reward::class.java)

    private val userReward: EnergyReward?
        get() = arguments?.getParcelableSafely(USER_REWARD, EnergyReward::class.java)

    private val isChecked: Boolean
        get() = binding?.energySpecialSwitch?.isChecked ?: false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are attached before any load below can deliver data.
        viewModel = ViewModelProvider(this)[EnergyReactorViewModel::class.java]
        observe(viewModel.getPrimaryBalancesData, ::onPrimaryRetrieved)
        observe(viewModel.getPurchaseResult, ::onPurchased)

        binding?.energySpecialClose?.setOnClickListener { close() }
        binding?.energySpecialOk?.setOnClickListener { close() }

        // Stays disabled unless onPrimaryRetrieved finds the balance covers the price.
        binding?.energySpecialStart?.isEnabled = false
        val userReward = userReward
        // Only the purchase path loads balances, which then reach onPrimaryRetrieved.
        if (userReward != null) {
            fillRewardContainer(userReward.item.payload)
        } else {
            viewModel.getCachedPrimaryBalances()
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentEnergySpecialBinding {
        return FragmentEnergySpecialBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * Switches to the reward view: purchase controls are hidden, title and OK are shown, and the
     * name is INVISIBLE, so it keeps its space. A payload without a url gets a fixed fallback
     * image.
     */
    private fun fillRewardContainer(payload: EnergyPayload?) {
        binding?.energySpecialClose?.visibility = View.GONE
        binding?.energySpecialStart?.visibility = View.GONE
        binding?.energySpecialName?.visibility = View.INVISIBLE
        binding?.energySpecialTitle?.visibility = View.VISIBLE
        binding?.energySpecialOk?.visibility = View.VISIBLE

        ImageUtils.setSquareImage(context, requireBinding().energySpecialIcon, payload?.url
            ?: "https://images.ctfassets.net/e2n1t8zya9qq/Z2KDAI4HMJbiuc69TskA7/bbd97e3fd7ba38c29098f22a043c1344/img.png")

        val aliasKey = payload?.iconId ?: ""

        // The switch and its note appear only when ChangeAppIconUtils knows the iconId; a null
        // iconId becomes an empty key.
        binding?.energySpecialSwitchContainer?.visibility =
            if (ChangeAppIconUtils.isAliasContains(aliasKey)) View.VISIBLE else View.GONE
        binding?.energySpecialNote?.visibility =
            if (binding?.energySpecialSwitchContainer?.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding?.energySpecialSwitch?.isChecked =
            Preferences.persistent.activityAlias.name == aliasKey

        binding?.energySpecialSwitchContainer?.clickWithDebounce {
            // The switch is flipped by hand first, so isChecked below reads the new state: on
            // applies this alias, off returns to ActivityAlias.DEFAULT.
            binding?.energySpecialSwitch?.isChecked = !isChecked

            val newAlias = if (isChecked) ActivityAlias.valueOf(aliasKey) else ActivityAlias.DEFAULT
            ChangeAppIconUtils(requireContext()).changeAppIcon(newAlias)
            Toast.makeText(context, R.string.energy_special_changed_icon, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onPrimaryRetrieved(balances: List<ExtBalanceInfo>?) {
        // Ending here on null or empty input also keeps minBy below from running on an empty list.
        if (balances.isNullOrEmpty()) {
            showError()
            return
        }
        (seasonId to seasonReward).biLet { (seasonId, seasonReward) ->
            val item = seasonReward.items.firstOrNull()
            binding?.energySpecialName?.text = item?.name
            binding?.energySpecialRarity?.bind(item?.payload?.rarity)
            item?.payload?.url?.let { ImageUtils.setSquareImage(context, requireBinding().energySpecialIcon, it) }

            // A missing balance counts as 0. With price 120 and balance 100, diff is 20, so the
            // button shows the not-enough text with 20 and stays disabled; with balance 150, diff
            // is -30, and the button is enabled and shows the price.
            val diff = seasonReward.price.toInt() - (balance ?: 0)
            if (diff > 0) {
                binding?.energySpecialStart?.text = getString(
                    R.string.energy_special_not_enough,
                    diff
                )
            } else {
                binding?.energySpecialStart?.isEnabled = true
                binding?.energySpecialStart?.setTrailingView {
                    EnergyPriceView(requireContext()).apply {
                        setParams(R.color.white, 14f)
                        bind(seasonReward.price)
                    }
                }
            }
            // The listener is set in both cases; the elvis branch runs only when binding is null,
            // because the safe call then yields null.
            binding?.energySpecialStart?.setOnClickListener {
                viewModel.submitEventRewardId(AnalyticsEvent.Id.ENERGY_REWARD_PURCHASE_CLICKED, seasonReward.rewardId)
                binding?.energySpecialStart?.showLoading()
                // The balance with the smallest id supplies the address.
                requestReward(balances.minBy { it.id }.address, seasonId, seasonReward.rewardId)
            } ?: showError()
        }
    }

    private fun onPurchased(result: EnergyPurchaseResult?) {
        if (result == null || result.items.isEmpty()) {
            showError()
            return
        }

        val item = result.items.first()
        if (item.item.type == EnergyItemType.ICON) {
            val alias = item.item.payload.iconId
            if (alias != null && ChangeAppIconUtils.isAliasContains(alias)) {
                // Stored only when iconId is non-null and recognised by ChangeAppIconUtils.
                Preferences.persistent.purchasedAppIcon = ActivityAlias.valueOf(alias)
            }
            fillRewardContainer(item.item.payload)
        } else {
            // This fragment is closed from the callback.
            addFragment(EnergySynthesisFragment.newInstance(item), FragmentTransactor.Animate.FADE) {
                close()
            }
        }
        // Posted after any non-empty result, icon or not.
        appViewModel?.postValue(AppViewModel.Event.ENERGY_REWARDS, false)
        appViewModel?.postValue(AppViewModel.Event.ENERGY_BALANCE, false)
    }

    private fun requestReward(address: Address, seasonId: Int, seasonRewardId: String) {
        // signMessage runs before purchaseBody is read; a null body means no request is sent.
        val helper = PurchaseRequestHelper.createPurchase(profileId, seasonRewardId, seasonId)
        helper.signMessage()
        val body = helper.purchaseBody
        if (body != null) {
            viewModel.purchaseReward(profileId, body)
        }
    }

    /**
     * Every failure path shows this toast and closes the fragment.
     */
    private fun showError() {
        Toast.makeText(context, R.string.energy_confirm_claim_error, Toast.LENGTH_SHORT).show()
        close()
    }

}
