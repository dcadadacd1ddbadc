/*
 * Shares one Function0 class among three callers: invoke picks a helper by the stored selector,
 * casts the stored target for it and returns its result.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.feature.exchange.fragment.MainSwapFragment
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseCustomBottomSheet

/** Shared no-argument lambda; [classId] picks the lambda body to run on [target]. */
class MainWalletFragmentLambda25(val target: Any?, val classId: Int) : Function0<Any?> {

  override fun invoke(): Any? {
    return when (classId) {
      // Here the target is cast to Function0 instead of to the fragment, so selector 0 needs a
      // stored function value.
      0 -> MainWalletFragment.`$r8$lambda$xpHSOYG5BPE3VdbM7uZxIw_j8bM`(target as Function0<*>)
      1 -> MainSwapFragment.`$r8$lambda$j3a_ski2v0xitcQiF7bbQzPosN4`(target as MainSwapFragment)
      else -> PurchaseCustomBottomSheet.`$r8$lambda$MQGi4YjhLMhBkgErj7Peji8I9hY`(target as PurchaseCustomBottomSheet)
    }
  }
}
