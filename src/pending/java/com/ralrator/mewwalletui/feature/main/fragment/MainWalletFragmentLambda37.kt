/*
 * Lets two fragments share one Function0 class: invoke picks the helper by the stored selector,
 * casts the stored fragment to its type and returns its result.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingFragment
import com.ralrator.mewwalletui.feature.earn.fragment.YearnWithdrawVerifyFragment

/** Shared no-argument lambda; [classId] picks the lambda body to run on [target]. */
class MainWalletFragmentLambda37(val target: BaseBindingFragment, val classId: Int) : Function0<Any?> {

  override fun invoke(): Any? {
    // Any selector except 0 runs the YearnWithdrawVerifyFragment helper.
    return when (classId) {
      0 -> MainWalletFragment.`$r8$lambda$W5AERz_dgpLHblAoBDRl8ks9UI8`(target as MainWalletFragment)
      else -> YearnWithdrawVerifyFragment.`$r8$lambda$y__0_W76_lPYsRM1zkCKRbO3ddc`(target as YearnWithdrawVerifyFragment)
    }
  }
}
