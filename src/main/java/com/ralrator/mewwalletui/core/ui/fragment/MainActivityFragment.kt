/*
 * Gives any implementor of getActivity() a default getMainActivity() that returns the host only
 * when it is a MewWalletMainActivity, otherwise null.
 */
package com.ralrator.mewwalletui.core.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity

interface MainActivityFragment {
   fun getActivity(): FragmentActivity?
   fun getMainActivity(): MewWalletMainActivity? = getActivity()?.let {
      if (it is MewWalletMainActivity) it
      else null
   }
}
