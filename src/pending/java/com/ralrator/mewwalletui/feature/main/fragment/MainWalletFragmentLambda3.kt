/*
 * Lets two fragments share one Function0 class: invoke uses the stored selector to choose a
 * helper, casts the stored fragment for it and returns its result.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingFragment
import com.ralrator.mewwalletui.feature.account.fragment.AccountAssetsFragment

/** Shared no-argument lambda; [classId] picks the lambda body to run on [target]. */
class MainWalletFragmentLambda3(val target: BaseBindingFragment, val classId: Int) : Function0<Any?> {

  override fun invoke(): Any? {
    // Only 0 reaches MainWalletFragment, and every other value, such as 1, runs the
    // AccountAssetsFragment helper.
    return when (classId) {
      0 -> MainWalletFragment.`$r8$lambda$M6cKF_3QgZ1lldhcCEhZSaCYlco`(target as MainWalletFragment)
      else -> AccountAssetsFragment.`$r8$lambda$jKC2rc7QBpNLp8Vhz4Tb7sxr2cA`(target as AccountAssetsFragment)
    }
  }
}
