/*
 * Serves as a click listener that hands the clicked View, together with the stored fragment, to a
 * MainWalletFragment helper or a WCSignMessageBottomSheet helper.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.ralrator.mewwalletui.feature.wallet_connect.WCSignMessageBottomSheet

// Shared lambda class: classId selects which lambda body runs
class MainWalletFragmentExternalSyntheticLambda69(val classId: Int, val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // classId 0 selects MainWalletFragment and all other values select
        // WCSignMessageBottomSheet, and since onClick returns nothing, the helper's result is not
        // used.
        when (classId) {
            0 -> MainWalletFragment.`$r8$lambda$j7O36M30MNsUnEnhTBK19SUQxZw`(fragment as MainWalletFragment, view)
            else -> WCSignMessageBottomSheet.`$r8$lambda$lnyQ3nCxIlteamR_rcvoOECYGYg`(fragment as WCSignMessageBottomSheet, view)
        }
    }
}
