/*
 * Gives four screens one Function0 class, and the constructor takes the selector before the
 * fragment. Each invoke reads the stored selector, casts the stored fragment to the matching
 * screen type and returns whatever that screen's helper returns.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import androidx.fragment.app.Fragment
import com.ralrator.mewwalletui.feature.earn.fragment.YearnDepositVerifyFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.MainSwapFragment
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseAmountBottomSheet

/** Shared no-argument lambda; [classId] picks the lambda body to run on [target]. */
class MainWalletFragmentLambda17(val classId: Int, val target: Fragment) : Function0<Any?> {

  override fun invoke(): Any? {
    // Values 0 to 2 pick their own branches, and 3 or any other value uses the
    // PurchaseAmountBottomSheet helper.
    return when (classId) {
      0 -> MainWalletFragment.`$r8$lambda$0cMc0Mya0pJiTCOhNDh79rXi00g`(target as MainWalletFragment)
      1 -> YearnDepositVerifyFragment.`$r8$lambda$i2ObpqZYsQAHUf0HLQSRjxTiSkc`(target as YearnDepositVerifyFragment)
      2 -> MainSwapFragment.`$r8$lambda$Ps9UBJw4LhIWWbaseXw3cD7J6T4`(target as MainSwapFragment)
      else -> PurchaseAmountBottomSheet.`$r8$lambda$AMSXxhsdsXTA5oEvkGuf_fiut9I`(target as PurchaseAmountBottomSheet)
    }
  }
}
