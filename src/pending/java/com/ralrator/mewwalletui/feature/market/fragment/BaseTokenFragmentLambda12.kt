package com.ralrator.mewwalletui.feature.market.fragment

import androidx.fragment.app.Fragment

import com.ralrator.mewwalletui.feature.energy.dialog.EnergyConfirmTransactionBottomSheet

// Shared callback that dispatches to one of two fragments depending on classId
class BaseTokenFragmentLambda12(private val classId: Int, private val target: Fragment):
    Function0<Any?> {
    override fun invoke(): Any? {
        // classId 0 calls onSecondaryAction on BaseTokenFragment. Any other value calls onAction
        // on EnergyConfirmTransactionBottomSheet.
        return when(classId) {
            0 -> return (target as BaseTokenFragment).onSecondaryAction()
            else -> return (target as EnergyConfirmTransactionBottomSheet).onAction()
        }
    }
}
