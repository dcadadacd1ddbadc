/*
 * Shows a one-way staking disclaimer and reports what the user does with it. Opening the sheet
 * logs a "shown" analytics event. Cancel logs its own event and dismisses. Confirm logs its event,
 * runs the caller's callback and then dismisses. The callback lives only in this instance's
 * memory, so the caller must set it after newInstance.
 */
package com.ralrator.mewwalletui.feature.earn.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.BottomSheetStakingDisclaimerBinding
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel

class StakingDisclaimerBottomSheet : BaseBindingBottomSheet<BottomSheetStakingDisclaimerBinding>() {

  /**
   * Run only on confirm, never on cancel; when it is null, confirm just dismisses.
   */
  var callback: (() -> Unit)? = null

  /**
   * Scoped to this sheet's own ViewModelStore and created on first use by an analytics call.
   */
  private val viewModel: AnalyticsViewModel by lazy {
    ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[AnalyticsViewModel::class]
  }

  override fun inflate(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): BottomSheetStakingDisclaimerBinding {
    return BottomSheetStakingDisclaimerBinding
      .inflate(getThemedInflater(inflater), container, attachToRoot)
  }

  override val fragmentTag: String
    get() = "StakingDisclaimerBottomSheet"

  override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The text comes from an HTML string resource, and the link movement method on the next line
    // makes its links tappable.
    binding?.stakingDisclaimerText3?.text =
      StringUtils.fromHtml(requireContext(), R.string.staking_disclaimer_text3)
    binding?.stakingDisclaimerText3?.movementMethod = LinkMovementMethod.getInstance()
    binding?.stakingDisclaimerClose?.setOnClickListener { onCancelClicked() }
    binding?.stakingDisclaimerConfirm?.setOnClickListener { onConfirmClicked() }
    // Analytics events are only sent while a context is attached; with none, the event is silently
    // skipped.
    context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.EARN_ETH2_ONEWAYDISCLAIMER_SHOWN) }
  }

  private fun onCancelClicked() {
    context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.EARN_ETH2_ONEWAYDISCLAIMER_CANCELCLICKED) }
    dismiss()
  }

  private fun onConfirmClicked() {
    context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.EARN_ETH2_ONEWAYDISCLAIMER_CONFIRMCLICKED) }
    // The callback runs before dismiss, so it executes while the sheet is still attached.
    callback?.invoke()
    dismiss()
  }

  companion object {

    fun newInstance(): StakingDisclaimerBottomSheet {
      return StakingDisclaimerBottomSheet()
    }
  }
}
