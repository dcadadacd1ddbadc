/*
 * Dispatches over three ids rather than two, each branch casting the stored target to a different
 * view model and the argument to that handler's type.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingUpgradeViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.NewSwapViewModel

internal class MainWalletViewModelLambda5(
    private val target: AnalyticsViewModel,
    private val id: Int,
) : Function1<Any?, Any?> {
    /**
     * Id 0 takes a List, id 1 takes the argument uncast, and any other id takes a Failure.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> MainWalletViewModel.onList14(target as MainWalletViewModel, p1 as List<Any>)
        1 -> StakingUpgradeViewModel.onAny28(target as StakingUpgradeViewModel, p1)
        else -> NewSwapViewModel.onFailure33(target as NewSwapViewModel, p1 as Failure)
    }
}
