/*
 * Dispatches a result across three view model handlers by id, casting the stored target to the
 * matching view model before the call.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingUpgradeViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.NewSwapViewModel

internal class MainWalletViewModelLambda55(
    private val target: AnalyticsViewModel,
    private val id: Int,
) : Function1<Any?, Any?> {
    /**
     * Id 0 expects a GenerateResult; id 1 and every other id expect an Either, checked only as
     * Either because its type arguments are erased.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> MainWalletViewModel.onGenerateResult16(target as MainWalletViewModel, p1 as GenerateResult)
        1 -> StakingUpgradeViewModel.onEitherResult29(target as StakingUpgradeViewModel, p1 as Either<Any, Any>)
        else -> NewSwapViewModel.onEitherResult34(target as NewSwapViewModel, p1 as Either<Any, Any>)
    }
}
