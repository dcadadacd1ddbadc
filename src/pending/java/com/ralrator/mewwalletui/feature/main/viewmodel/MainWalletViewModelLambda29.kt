/*
 * Holds only an id and routes the argument to a static handler with no target object.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import androidx.fragment.app.Fragment
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.dapp.fragment.MainDappParentFragment

internal class MainWalletViewModelLambda29(private val id: Int) : Function1<Any?, Any?> {
    /**
     * Id 0 expects an Either; any other id expects a Fragment for the dapp parent handler.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> MainWalletViewModel.onEitherResult5(p1 as Either<Any, Failure>)
        else -> MainDappParentFragment.onFragment24(p1 as Fragment)
    }
}
