/*
 * Routes a click four ways by kind: 0 to DebugFragment, 1 to EnergySeasonInfoBottomSheet, 2 to
 * BaseTokenFragment, and any other value to WCSessionRequestBottomSheet.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.ralrator.mewwalletui.feature.energy.dialog.EnergySeasonInfoBottomSheet
import com.ralrator.mewwalletui.feature.market.fragment.BaseTokenFragment
import com.ralrator.mewwalletui.feature.wallet_connect.WCSessionRequestBottomSheet

class DebugFragmentLambda44(private val kind: Int, private val target: Fragment) : View.OnClickListener {
    override fun onClick(view: View): Unit = when (kind) {
        0 -> DebugFragment.lambda21(target as DebugFragment, view)
        1 -> EnergySeasonInfoBottomSheet.lambda1(target as EnergySeasonInfoBottomSheet, view)
        // Kind 2 calls BaseTokenFragment.lambda2 and the else branch calls
        // WCSessionRequestBottomSheet.lambda2, while DebugFragmentLambda43 calls lambda1 on both
        // classes. Editing the wrong wrapper changes a different handler.
        2 -> BaseTokenFragment.lambda2(target as BaseTokenFragment, view)
        else -> WCSessionRequestBottomSheet.lambda2(target as WCSessionRequestBottomSheet, view)
    }
}
