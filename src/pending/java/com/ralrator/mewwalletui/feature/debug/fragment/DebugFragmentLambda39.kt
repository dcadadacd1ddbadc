/*
 * A three-way click dispatcher. Kind selects DebugFragment, EnergyConfirmTransactionBottomSheet or
 * ForgotPinBottomSheet, and each receives its cast target and the clicked view.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.ralrator.mewwalletui.feature.energy.dialog.EnergyConfirmTransactionBottomSheet
import com.ralrator.mewwalletui.feature.lock.dialog.ForgotPinBottomSheet

class DebugFragmentLambda39(private val kind: Int, private val target: Fragment) : View.OnClickListener {
    override fun onClick(view: View): Unit = when (kind) {
        0 -> DebugFragment.lambda17(target as DebugFragment, view)
        // Kind 1 is matched exactly. Kind 2 and every other unmatched value fall through to
        // ForgotPinBottomSheet.
        1 -> EnergyConfirmTransactionBottomSheet.lambda1(target as EnergyConfirmTransactionBottomSheet, view)
        else -> ForgotPinBottomSheet.lambda1(target as ForgotPinBottomSheet, view)
    }
}
