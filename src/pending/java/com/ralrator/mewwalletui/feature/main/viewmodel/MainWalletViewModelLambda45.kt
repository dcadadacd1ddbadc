/*
 * Chooses by id between a main wallet Either handler and a staking information Failure handler,
 * both static and targetless.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingInformationModel

internal class MainWalletViewModelLambda45(private val id: Int) : Function1<Any?, Any?> {
    /**
     * Only id 0 casts the argument to Either; any other id casts it to Failure.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> MainWalletViewModel.onEitherResult12(p1 as Either<Any, Failure>)
        else -> StakingInformationModel.onFailure26(p1 as Failure)
    }
}
