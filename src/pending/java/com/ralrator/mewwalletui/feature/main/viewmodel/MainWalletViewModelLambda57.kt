/*
 * Forwards an Either result to either the main wallet or the staking upgrade view model, the id
 * choosing which handler and target cast apply.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingUpgradeViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel

internal class MainWalletViewModelLambda57(
    private val target: AnalyticsViewModel,
    private val id: Int,
) : Function1<Any?, Any?> {
    /**
     * Any nonzero id goes to the staking upgrade branch.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> MainWalletViewModel.onEitherResult18(target as MainWalletViewModel, p1 as Either<Any, Any>)
        else -> StakingUpgradeViewModel.onEitherResult30(target as StakingUpgradeViewModel, p1 as Either<Any, Any>)
    }
}
