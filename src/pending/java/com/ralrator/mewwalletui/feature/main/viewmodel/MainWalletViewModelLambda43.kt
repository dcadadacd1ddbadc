/*
 * Sends a Failure to one of two static handlers chosen by id, without any target object.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingInformationModel

internal class MainWalletViewModelLambda43(private val id: Int) : Function1<Any?, Any?> {
    /**
     * Id 0 reaches the main wallet handler; every other id reaches the staking information
     * handler.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> MainWalletViewModel.onFailure11(p1 as Failure)
        else -> StakingInformationModel.onFailure25(p1 as Failure)
    }
}
