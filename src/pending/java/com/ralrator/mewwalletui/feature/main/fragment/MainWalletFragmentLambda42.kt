/*
 * Shares one Function0 class among four fragments: invoke reads the stored selector, casts the
 * stored fragment to the type of that branch's helper and returns the helper's result unchanged.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingFragment
import com.ralrator.mewwalletui.feature.account.fragment.AccountDetailsFragment
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoBalanceFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAmountFragment

/** Shared no-argument lambda; [classId] picks the lambda body to run on [target]. */
class MainWalletFragmentLambda42(val target: BaseBindingFragment, val classId: Int) : Function0<Any?> {

  override fun invoke(): Any? {
    // Selectors 0, 1 and 2 each have a branch, and 3 or any other value runs the
    // SwapAmountFragment helper, so a fragment of another type throws at that cast.
    return when (classId) {
      0 -> MainWalletFragment.`$r8$lambda$KL_ne7x_5Suz8b52JUc7ZKclHqo`(target as MainWalletFragment)
      1 -> AccountDetailsFragment.`$r8$lambda$fe23SyR5uZBS5DPpiC1kl8WMcPg`(target as AccountDetailsFragment)
      2 -> LidoBalanceFragment.`$r8$lambda$6tn_mJ6clDVDvEUdAQTAtxYLsVo`(target as LidoBalanceFragment)
      else -> SwapAmountFragment.`$r8$lambda$w8lxzzExx8DHY_TBGVulAoZhY_8`(target as SwapAmountFragment)
    }
  }
}
