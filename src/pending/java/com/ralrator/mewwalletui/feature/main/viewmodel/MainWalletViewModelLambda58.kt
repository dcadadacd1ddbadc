/*
 * Dispatches across three handlers by id, with the main wallet and swap branches expecting a
 * Failure and the staking upgrade branch an Either.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingUpgradeViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.NewSwapViewModel

internal class MainWalletViewModelLambda58(
    private val target: AnalyticsViewModel,
    private val id: Int,
) : Function1<Any?, Any?> {
    /**
     * Ids other than 0 and 1 fall to the swap branch, so the stored target must then be a
     * NewSwapViewModel or the cast throws.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> MainWalletViewModel.onFailure19(target as MainWalletViewModel, p1 as Failure)
        1 -> StakingUpgradeViewModel.onEitherResult31(target as StakingUpgradeViewModel, p1 as Either<Any, Any>)
        else -> NewSwapViewModel.onFailure35(target as NewSwapViewModel, p1 as Failure)
    }
}
