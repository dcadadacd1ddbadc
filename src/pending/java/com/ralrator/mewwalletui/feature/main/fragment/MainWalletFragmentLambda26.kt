/*
 * Calls one MainWalletFragment helper with no receiver and returns its result.
 */
package com.ralrator.mewwalletui.feature.main.fragment

class MainWalletFragmentLambda26 : Function0<Any?> {

  override fun invoke(): Any? {
    return MainWalletFragment.`$r8$lambda$E0XUeeU_RIQQaKR14PO__XBRVkY`()
  }
}
