/*
 * Forwards a click to the main wallet's fifth handler for classId 0, otherwise to the
 * transaction-confirmation sheet's third handler, casting the fragment to the chosen type.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.ralrator.mewwalletui.feature.connect.dialog.ConfirmTransactionBottomSheet

class MainWalletClickListener8(private val classId: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        when(classId) {
            0 -> (fragment as MainWalletFragment).onWalletClick5(v)
            else -> (fragment as ConfirmTransactionBottomSheet).onConfirmTransactionClick3(v)
        }
    }
}
