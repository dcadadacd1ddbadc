/*
 * Shares one Function0 class among four screens, two of them bottom sheets, and the selector is
 * the first constructor argument. Invoke selects a helper by the stored selector, casts the stored
 * fragment to that helper's type and returns its result.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import androidx.fragment.app.Fragment
import com.ralrator.mewwalletui.feature.earn.fragment.YearnWithdrawFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAllOffersBottomSheet
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseProviderBottomSheet

/** Shared no-argument lambda; [classId] picks the lambda body to run on [target]. */
class MainWalletFragmentLambda30(val classId: Int, val target: Fragment) : Function0<Any?> {

  override fun invoke(): Any? {
    // Selectors 0 to 2 have their own branches, and 3 or any other value goes to
    // PurchaseProviderBottomSheet.
    return when (classId) {
      0 -> MainWalletFragment.`$r8$lambda$o54Z9z5T1bpGCYwlPaF5W66_vB4`(target as MainWalletFragment)
      1 -> YearnWithdrawFragment.`$r8$lambda$9G55cLn_9IwrlCT6LxwVBd26orE`(target as YearnWithdrawFragment)
      2 -> SwapAllOffersBottomSheet.`$r8$lambda$xYBev_vnfZeOxgjJUys0gsGOrGY`(target as SwapAllOffersBottomSheet)
      else -> PurchaseProviderBottomSheet.`$r8$lambda$WDA0Cm74eugOHXJq30s79iyLsCU`(target as PurchaseProviderBottomSheet)
    }
  }
}
