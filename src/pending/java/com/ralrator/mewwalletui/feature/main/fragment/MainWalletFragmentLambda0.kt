/*
 * Routes one Function1 call to one of two helpers chosen by the stored selector, casting the
 * receiver and the argument to that helper's types and returning its result.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.data.TransactionReceiptResponse
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.speedup.viewmodel.SpeedUpViewModel

/** Shared one-argument lambda; [classId] picks the lambda body to run on [target]. */
class MainWalletFragmentLambda0(val target: Any?, val classId: Int) : Function1<Any?, Any?> {

  override fun invoke(p0: Any?): Any? {
    // Only 0 selects the first branch, and any other value, such as 1 or -3, falls to the last.
    return when (classId) {
      0 -> MainWalletFragment.`$r8$lambda$8WZV9JPexk_Rb9NO2eYPJyj151E`(
        target as MainWalletFragment,
        p0 as GenerateResult
      )
      else -> SpeedUpViewModel.`$r8$lambda$1TIFIyt8nxuYgdbdhJ_GaKrNe9U`(
        target as SpeedUpViewModel,
        p0 as TransactionReceiptResponse
      )
    }
  }
}
