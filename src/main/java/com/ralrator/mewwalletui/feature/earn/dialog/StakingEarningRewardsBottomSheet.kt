/*
 * Shows an information sheet about staking rewards with a close button. Two paragraphs come from
 * HTML string resources. A third inserts the fee percentage from StakingParams, formatted for the
 * current locale.
 */
package com.ralrator.mewwalletui.feature.earn.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.BottomSheetStakingEarningRewardsBinding
import com.ralrator.mewwalletui.feature.earn.util.StakingParams
import java.text.NumberFormat

class StakingEarningRewardsBottomSheet : BaseBindingBottomSheet<BottomSheetStakingEarningRewardsBinding>() {

  override fun inflate(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): BottomSheetStakingEarningRewardsBinding {
    return BottomSheetStakingEarningRewardsBinding
      .inflate(getThemedInflater(inflater), container, attachToRoot)
  }

  override val fragmentTag: String
    get() = "StakingEarningRewardsBottomSheet"

  override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding?.stakingRewardsClose?.setOnClickListener { onCloseClicked() }
    // requireContext throws if the sheet is detached, but onViewCreated runs only while it is
    // attached.
    binding?.stakingRewardsText2?.text = StringUtils.fromHtml(requireContext(), R.string.staking_earning_rewards_text2)
    binding?.stakingRewardsText3?.text = StringUtils.fromHtml(requireContext(), R.string.staking_earning_rewards_text3)

    // A percent format multiplies by 100 and adds the locale's percent sign, so mewFeePercent is
    // read as a fraction: 0.1 would show as "10%" in an English locale.
    val format: NumberFormat = NumberFormat.getPercentInstance()
    binding?.stakingRewardsText4?.text = getString(
      R.string.staking_earning_rewards_text4,
      format.format(StakingParams.mewFeePercent))
  }

  private fun onCloseClicked() {
    dismiss()
  }

  companion object {

    fun newInstance(): StakingEarningRewardsBottomSheet {
      return StakingEarningRewardsBottomSheet()
    }
  }

}
