/*
 * Shows a short-lived confirmation sheet for a staked withdrawal and closes itself. The sheet
 * reads a WithdrawData from its arguments, posts a STAKING event to the app view model, and fills
 * in the amount, an Ethereum logo, a card background, the address and its name. It then schedules
 * a dismiss 2000 ms later on a main-thread handler, and onDestroyView clears that handler. The
 * sheet must be built through newInstance so that the "data" argument exists.
 */
package com.ralrator.mewwalletui.feature.earn.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.BottomSheetStakedWithdrawInitBinding
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer

class StakedWithdrawInitBottomSheet :
  BaseBindingBottomSheet<BottomSheetStakedWithdrawInitBinding>() {

  /**
   * Read lazily from arguments under the "data" key, so it resolves on first use in onViewCreated;
   * without that argument the !! throws.
   */
  private val data by lazy {
    arguments?.getParcelableSafely("data", StakedWithdrawBottomSheet.WithdrawData::class.java)!!
  }

  /**
   * Bound to the main looper so the delayed dismiss runs on the UI thread; onDestroyView clears
   * the same handler.
   */
  val handler = Handler(Looper.getMainLooper())

  override fun inflate(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): BottomSheetStakedWithdrawInitBinding {
    return BottomSheetStakedWithdrawInitBinding
      .inflate(getThemedInflater(inflater), container, attachToRoot)
  }

  override val fragmentTag: String
    get() = "StakedWithdrawInitBottomSheet"

  override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Posts a fresh empty object as the payload, so only the event type carries meaning here.
    appViewModel?.postValue(AppViewModel.Event.STAKING, Any())
    binding?.stakingWithdrawInitAmount?.text = data.amount.formatMoney()
    // The network logo is always Ethereum, whatever the withdrawal data holds.
    binding?.stakingWithdrawInitNetworkLogo?.setLogo(Blockchain.ETHEREUM.symbol, Blockchain.ETHEREUM.icon)
    binding?.stakingWithdrawInitCardBackground?.let {
      CardRenderer.setImage(it, data.address)
    }
    // If the sheet has no context, this sets the address text to null.
    binding?.stakingWithdrawInitAddress?.text = context?.let {
      StringUtils.formatAddress(it, data.address)
    }
    binding?.stakingWithdrawInitName?.text = data.addressName
    // Close the sheet automatically after a short delay
    handler.postDelayed({ dismiss() }, 2000)
  }

  override fun onDestroyView() {
    // A null token removes every pending callback, so the scheduled dismiss cannot fire after the
    // view is gone.
    handler.removeCallbacksAndMessages(null)
    super.onDestroyView()
  }

  companion object {

    /**
     * Stores the data under the same "data" key that the lazy property reads, so it survives
     * fragment recreation through arguments.
     */
    fun newInstance(data: StakedWithdrawBottomSheet.WithdrawData): StakedWithdrawInitBottomSheet {
      return StakedWithdrawInitBottomSheet().apply {
        arguments = Bundle().apply {
          putParcelable("data", data)
        }
      }
    }
  }

}
