package com.ralrator.mewwalletui.feature.main.fragment

import android.os.Bundle
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.feature.create.viewmodel.GeneratingViewModel

/** Shared one-argument lambda; [classId] picks the lambda body to run on [target]. */
class MainWalletFragmentLambda36(val target: Any?, val classId: Int) : Function1<Any?, Any?> {

  override fun invoke(p0: Any?): Any? {
    // Any id other than 0 and 1 needs a one-argument function as target and an ExtBalanceInfo as
    // p0.
    return when (classId) {
      0 -> MainWalletFragment.`$r8$lambda$Uumjg885DM4ozdJX4i7YNeCqRhk`(target as MainWalletFragment, p0 as Bundle)
      // p0 is passed uncast, so any value, null included, reaches this body.
      1 -> GeneratingViewModel.`$r8$lambda$wOdOizq9e5MmBjqzS9qA_Lc1cbQ`(target as GeneratingViewModel, p0)
      // As in the auth sheet's account picker listener, the account goes to the target function.
      else -> (target as (ExtBalanceInfo) -> Unit).invoke(p0 as ExtBalanceInfo)
    }
  }
}
