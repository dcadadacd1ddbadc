/*
 * Carries a balances view model and a stored flag, and forwards both along with the argument to
 * one of two handlers picked by id.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.account.viewmodel.AccountDetailsViewModel

internal class MainWalletViewModelLambda3(
    private val target: BaseTokensBalancesViewModel,
    private val boolean: Boolean,
    private val id: Int,
) : Function1<Any?, Any?> {
    /**
     * The flag is passed through unchanged; id 0 treats the argument as an Either, any other id as
     * a List.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> MainWalletViewModel.onEitherResult6(
            target as MainWalletViewModel,
            boolean,
            p1 as Either<Any, Failure>,
        )
        else -> AccountDetailsViewModel.onList21(target as AccountDetailsViewModel, boolean, p1 as List<Any>)
    }
}
