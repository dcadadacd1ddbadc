/*
 * Acts as a one-argument callback that forwards its value, with a stored target, to one of three
 * static handlers chosen by classId.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnBalancesViewModel
import com.ralrator.mewwalletui.feature.speedup.dialog.TransactionSpeedUpBottomSheet
import kotlin.jvm.functions.Function1

class DappWebViewViewModelLambda20(
    val target: Any,
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * Id 0 takes a Boolean for the dapp model, id 1 an Either for the yearn model, and any other
     * id a TransactionFeeType for the speed-up bottom sheet. A wrong target or value type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) = when (classId) {
        0 -> DappWebViewViewModel.onBoolean3(target as DappWebViewViewModel, value as Boolean)
        1 -> YearnBalancesViewModel.onYearnEither1(target as YearnBalancesViewModel, value as Either<*, *>)
        else -> TransactionSpeedUpBottomSheet.onFeeType(target as TransactionSpeedUpBottomSheet, value as TransactionFeeType)
    }
}
