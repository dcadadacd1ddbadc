/*
 * A four-way click dispatcher keyed by kind. Values 0, 1 and 2 pick DebugFragment,
 * EnergyReactorRewardsBottomSheet and BaseTokenFragment, and any other value picks
 * WCSessionRequestBottomSheet.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.ralrator.mewwalletui.feature.energy.dialog.EnergyReactorRewardsBottomSheet
import com.ralrator.mewwalletui.feature.market.fragment.BaseTokenFragment
import com.ralrator.mewwalletui.feature.wallet_connect.WCSessionRequestBottomSheet

class DebugFragmentLambda43(private val kind: Int, private val target: Fragment) : View.OnClickListener {
    override fun onClick(view: View): Unit = when (kind) {
        0 -> DebugFragment.lambda20(target as DebugFragment, view)
        1 -> EnergyReactorRewardsBottomSheet.lambda2(target as EnergyReactorRewardsBottomSheet, view)
        // Each branch casts target to its own type. A Fragment that does not match kind is
        // accepted at construction and only throws ClassCastException when clicked.
        2 -> BaseTokenFragment.lambda1(target as BaseTokenFragment, view)
        else -> WCSessionRequestBottomSheet.lambda1(target as WCSessionRequestBottomSheet, view)
    }
}
