/*
 * Dispatches a click to DebugFragment or EnergyReactorRewardsBottomSheet. The Fragment target is
 * cast according to kind.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.ralrator.mewwalletui.feature.energy.dialog.EnergyReactorRewardsBottomSheet

class DebugFragmentLambda42(private val kind: Int, private val target: Fragment) : View.OnClickListener {
    override fun onClick(view: View): Unit = when (kind) {
        // Any kind other than 0 calls lambda1 on the sheet, whereas kind 1 in
        // DebugFragmentLambda43 calls lambda2 on the same sheet.
        0 -> DebugFragment.lambda19(target as DebugFragment, view)
        else -> EnergyReactorRewardsBottomSheet.lambda1(target as EnergyReactorRewardsBottomSheet, view)
    }
}
