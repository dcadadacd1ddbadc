/*
 * Forwards a click to one of three screens chosen by classId: 0 the main wallet, 1 message
 * signing, any other value the Yearn amount screen.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.ralrator.mewwalletui.feature.connect.dialog.SignMessageBottomSheet
import com.ralrator.mewwalletui.feature.earn.fragment.YearnAmountFragment

class MainWalletClickListener11(private val classId: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Each branch casts the fragment, so a classId paired with a different fragment type
        // throws ClassCastException on click.
        when(classId) {
            0 -> (fragment as MainWalletFragment).onWalletClick1(v)
            1 -> (fragment as SignMessageBottomSheet).onSignMessageClick1(v)
            else -> (fragment as YearnAmountFragment).onYearnAmountClick(v)
        }
    }
}
