/*
 * Forwards a click to the second click handler of either the main wallet (classId 0) or the
 * message-signing sheet (any other classId), casting the fragment to that type.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.ralrator.mewwalletui.feature.connect.dialog.SignMessageBottomSheet

class MainWalletClickListener12(private val classId: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        when(classId) {
            0 -> (fragment as MainWalletFragment).onWalletClick2(v)
            else -> (fragment as SignMessageBottomSheet).onSignMessageClick2(v)
        }
    }
}
