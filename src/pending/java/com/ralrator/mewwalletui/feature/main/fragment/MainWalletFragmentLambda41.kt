/*
 * Sends a no-argument call to a MainWalletFragment or SwapAmountFragment helper, chosen by the
 * stored selector, and returns that helper's result.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAmountFragment

/** Shared no-argument lambda; [classId] picks the lambda body to run on [target]. */
class MainWalletFragmentLambda41(val target: BaseBindingFragment, val classId: Int) : Function0<Any?> {

  override fun invoke(): Any? {
    return when (classId) {
      // The cast fails if the selector is 0 and the stored fragment is not a MainWalletFragment.
      0 -> MainWalletFragment.`$r8$lambda$LxZSlkXXYmGehAN_SG0VDw4TFeY`(target as MainWalletFragment)
      else -> SwapAmountFragment.`$r8$lambda$eBSz52u4KZPPkMmhRDTOtj9vzdY`(target as SwapAmountFragment)
    }
  }
}
