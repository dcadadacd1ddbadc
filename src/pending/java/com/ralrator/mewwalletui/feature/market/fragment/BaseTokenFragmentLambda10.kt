package com.ralrator.mewwalletui.feature.market.fragment

import androidx.fragment.app.Fragment

import com.ralrator.mewwalletui.feature.energy.dialog.EnergyConfirmPaidBottomSheet

// Shared callback that dispatches to one of two fragments depending on classId
class BaseTokenFragmentLambda10(private val classId: Int, private val target: Fragment):
    Function0<Any?> {
    override fun invoke(): Any? {
        // classId 0 expects a BaseTokenFragment. Any other value casts to
        // EnergyConfirmPaidBottomSheet and throws if the fragment differs.
        return when(classId) {
            0 -> return (target as BaseTokenFragment).onAction()
            else -> return (target as EnergyConfirmPaidBottomSheet).onAction()
        }
    }
}
