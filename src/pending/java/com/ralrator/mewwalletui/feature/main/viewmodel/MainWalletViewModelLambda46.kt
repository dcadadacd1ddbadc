/*
 * Routes an argument and a stored view model to either a main wallet failure handler or a staking
 * information list handler.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingInformationModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel

internal class MainWalletViewModelLambda46(
    private val target: AnalyticsViewModel,
    private val id: Int,
) : Function1<Any?, Any?> {
    /**
     * The stored target must match the branch's view model type, otherwise the cast throws
     * ClassCastException before the handler runs.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> MainWalletViewModel.onFailure13(target as MainWalletViewModel, p1 as Failure)
        else -> StakingInformationModel.onList27(target as StakingInformationModel, p1 as List<Any>)
    }
}
