/*
 * Lets two fragments share one Function0 class: invoke runs the helper picked by the stored
 * selector on the stored fragment and returns its result.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingFragment
import com.ralrator.mewwalletui.feature.earn.fragment.YearnDepositVerifyFragment

/** Shared no-argument lambda; [classId] picks the lambda body to run on [target]. */
class MainWalletFragmentLambda15(val target: BaseBindingFragment, val classId: Int) : Function0<Any?> {

  override fun invoke(): Any? {
    return when (classId) {
      // The cast throws if the target is not the fragment this selector expects.
      0 -> MainWalletFragment.`$r8$lambda$3A_hN3YZ0Wn4TMRbc__gRlrtgdo`(target as MainWalletFragment)
      else -> YearnDepositVerifyFragment.`$r8$lambda$TIbniBMqmGF752_jkIeVrRSNyIk`(target as YearnDepositVerifyFragment)
    }
  }
}
