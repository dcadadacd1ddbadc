/*
 * Dispatches a click to DebugFragment or EnergyBaseProcessBottomSheet, depending on kind. Unlike
 * the target-first wrappers, this one takes kind first in its constructor.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.ralrator.mewwalletui.feature.energy.dialog.EnergyBaseProcessBottomSheet

class DebugFragmentLambda26(private val kind: Int, private val target: Fragment) : View.OnClickListener {
    override fun onClick(view: View): Unit = when (kind) {
        // Any nonzero kind requires an EnergyBaseProcessBottomSheet target, or the cast throws.
        0 -> DebugFragment.lambda11(target as DebugFragment, view)
        else -> EnergyBaseProcessBottomSheet.lambda1(target as EnergyBaseProcessBottomSheet, view)
    }
}
