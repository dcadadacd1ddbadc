package com.ralrator.mewwalletui.feature.main.fragment

import androidx.fragment.app.Fragment
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseCustomBottomSheet

/** Shared no-argument lambda; [classId] picks the lambda body to run on [target]. */
class MainWalletFragmentLambda27(val classId: Int, val target: Fragment) : Function0<Any?> {

  override fun invoke(): Any? {
    // Only id 0 reaches MainWalletFragment; every other value runs the PurchaseCustomBottomSheet
    // body and requires that target type.
    return when (classId) {
      0 -> MainWalletFragment.`$r8$lambda$FE4BvwPrlT2_qETZF8100c__1e8`(target as MainWalletFragment)
      else -> PurchaseCustomBottomSheet.`$r8$lambda$9bczhSrnILz1ty7MQewSrqhizR8`(target as PurchaseCustomBottomSheet)
    }
  }
}
