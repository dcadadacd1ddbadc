/*
 * Serves as one View.OnClickListener for three fragments: the stored selector picks which
 * fragment's helper gets the clicked view, after the stored fragment is cast to that class.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.view.View
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingFragment
import com.ralrator.mewwalletui.feature.earn.fragment.YearnDepositVerifyFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.EthBestOfferFragment

/** Shared click listener; [classId] picks the handler to run on [target]. */
class MainWalletFragmentLambda13(val target: BaseBindingFragment, val classId: Int) : View.OnClickListener {

  override fun onClick(view: View) {
    // Selectors 0 and 1 map to their own branches, and 2 or any other value, even a negative one,
    // runs the EthBestOfferFragment handler.
    when (classId) {
      0 -> MainWalletFragment.`$r8$lambda$nhfJMMQkzTBA4MzG6trAbxH9dc8`(target as MainWalletFragment, view)
      1 -> YearnDepositVerifyFragment.`$r8$lambda$dxegNgQga5brS8CcBEyWFrfnVQk`(target as YearnDepositVerifyFragment, view)
      else -> EthBestOfferFragment.`$r8$lambda$efst6ujCBAVFLzwp1_hcS2DHC_U`(target as EthBestOfferFragment, view)
    }
  }
}
