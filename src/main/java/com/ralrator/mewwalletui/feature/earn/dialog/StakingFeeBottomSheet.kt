/*
 * Shows an information sheet about the staking fee with a close button. It fills two texts from
 * StakingParams: the fee as a locale-formatted percentage, and the fee value passed to its string
 * resource as is.
 */
package com.ralrator.mewwalletui.feature.earn.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetStakingFeeBinding
import com.ralrator.mewwalletui.feature.earn.util.StakingParams
import java.text.NumberFormat

class StakingFeeBottomSheet : BaseBindingBottomSheet<BottomSheetStakingFeeBinding>() {

  override fun inflate(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): BottomSheetStakingFeeBinding {
    return BottomSheetStakingFeeBinding
      .inflate(getThemedInflater(inflater), container, attachToRoot)
  }

  override val fragmentTag: String
    get() = "StakingFeeBottomSheet"

  override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.stakingFeeClose?.setOnClickListener { onCloseClicked() }

    // The percent format scales by 100, so a fraction of 0.1 shows as "10%" in an English locale.
    val format: NumberFormat = NumberFormat.getPercentInstance()
    binding?.stakingFeeText1?.text = getString(R.string.staking_fee_alert_text1, format.format(StakingParams.mewFeePercent))
    // mewFee goes into the format string unchanged, unlike the percentage above, so its rendering
    // depends on the resource's placeholder.
    binding?.stakingFeeText2?.text = getString(R.string.staking_fee_alert_text2, StakingParams.mewFee)
  }

  private fun onCloseClicked() {
    dismiss()
  }

  companion object {

    fun newInstance(): StakingFeeBottomSheet {
      return StakingFeeBottomSheet()
    }
  }
}
