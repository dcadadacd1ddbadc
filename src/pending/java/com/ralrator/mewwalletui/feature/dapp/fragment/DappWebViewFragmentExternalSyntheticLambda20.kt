/*
 * Routes one nullable value to one of two static handlers, with classId choosing the handler and
 * the casts applied to both target and value.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import com.ralrator.mewwalletbl.data.AddressTypeInfo
import com.ralrator.mewwalletui.feature.dapp.data.DappMessage
import com.ralrator.mewwalletui.feature.send.viewmodel.SendInputAmountViewModel

/** Shared by several lambdas; [classId] selects which one runs. */
class DappWebViewFragmentExternalSyntheticLambda20(target: Any, classId: Int) : Function1<Any?, Any?> {
    /**
     * 0 selects the DappWebViewFragment handler; every other value, such as 1 or 7, selects the
     * SendInputAmountViewModel one.
     */
    @JvmField val classId: Int = classId
    @JvmField val target: Any = target

    override fun invoke(value: Any?): Any? {
        return when (classId) {
            // The target must be of the type this branch casts to, or the call throws; a null
            // value passes the nullable cast.
            0 -> DappWebViewFragment.`$r8$lambda$046P52e28FIU_vDMMKai24zm5_s`(target as DappWebViewFragment, value as DappMessage?)
            else -> SendInputAmountViewModel.`$r8$lambda$EdsL6uShYGmW_ywkG51HOuVR9xY`(target as SendInputAmountViewModel, value as AddressTypeInfo?)
        }
    }
}
