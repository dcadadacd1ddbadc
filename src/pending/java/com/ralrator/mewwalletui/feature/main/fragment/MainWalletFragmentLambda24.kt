/*
 * Shares one Function0 class among a fragment, a list adapter and two other screens: invoke casts
 * the untyped stored target to the type its selector names and returns that helper's result.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.feature.account.adapter.AccountTransactionAdapter
import com.ralrator.mewwalletui.feature.exchange.fragment.MainSwapFragment
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseCustomBottomSheet

/** Shared no-argument lambda; [classId] picks the lambda body to run on [target]. */
class MainWalletFragmentLambda24(val target: Any?, val classId: Int) : Function0<Any?> {

  override fun invoke(): Any? {
    // A target of the wrong type for its selector throws at the cast, and every selector above 2
    // reaches the PurchaseCustomBottomSheet branch.
    return when (classId) {
      0 -> MainWalletFragment.`$r8$lambda$_ihJSuJgjaBYPDVFKb4u7j1gFhk`(target as MainWalletFragment)
      1 -> AccountTransactionAdapter.`$r8$lambda$LcQyBH8W81Ejc4o67yW5c_JGuH8`(target as AccountTransactionAdapter)
      2 -> MainSwapFragment.`$r8$lambda$dTUOt920Djzm7dKFtIoEvMxmSZs`(target as MainSwapFragment)
      else -> PurchaseCustomBottomSheet.`$r8$lambda$fkdPObFskmJC0fiYmZMRGFpdYxE`(target as PurchaseCustomBottomSheet)
    }
  }
}
