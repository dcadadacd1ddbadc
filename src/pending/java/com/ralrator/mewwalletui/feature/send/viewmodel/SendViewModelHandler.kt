/*
 * Routes one argument to a handler chosen by a case number fixed at construction, casting the
 * stored receiver and the argument to the types that case needs. Most cases forward to static
 * handlers on view models, an activity or library classes. Case 3 applies an optional filter, and
 * case 9 checks the argument type and hands back the receiver. Every other case number falls to
 * the default, which tests whether a destination is absent from a controller's saved back-stack
 * ids.
 */
package com.ralrator.mewwalletui.feature.send.viewmodel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletui.core.ui.viewmodel.ChooseRecepientFragmentViewModel
import com.ralrator.mewwalletui.feature.binance.viewmodel.BaseBinanceViewModel
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.create.viewmodel.AddAccountViewModel
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensAction
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensState
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensViewModel
import input.FilterHolder
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import java.lang.reflect.Constructor
import java.math.BigInteger
import navigation.Destination
import navigationstate.ControllerState

/**
 * Single-argument callback that forwards its argument to the handler selected by [caseIndex].
 */
class SendViewModelHandler(@JvmField val receiver: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        return when (caseIndex) {
            0 -> VerifyTransactionViewModel.processResult(receiver as VerifyTransactionViewModel, it as Either<*, *>)
            1 -> WalletAllTokensViewModel.reduceState(receiver as WalletAllTokensAction, it as WalletAllTokensState)
            2 -> ChooseRecepientFragmentViewModel.applyResult(receiver as ChooseRecepientFragmentViewModel, it as Either<*, *>)
            // When the holder has no filter, the expression evaluates to true, so every value
            // passes.
            3 -> (receiver as FilterHolder).filter?.accept(it) ?: true
            4 -> IntercomArticleActivity.k(receiver as IntercomArticleActivity, it as Int)
            5 -> io.intercom.android.sdk.survey.ui.questiontype.choice.b(receiver as Function0<Unit>, it as String)
            6 -> kotlinx.coroutines.internal.e(receiver as Constructor<*>, it as Throwable)
            7 -> BaseBinanceViewModel.handleValue(receiver as BaseBinanceViewModel, it as BigInteger)
            8 -> AddAccountViewModel.handleGenerateResult(receiver as AddAccountViewModel, it as GenerateResult)
            9 -> {
                // The cast only checks that the argument is an Int and throws ClassCastException
                // otherwise; the value itself is discarded and the receiver is returned unchanged.
                it as Int
                receiver
            }
            else -> {
                val destination = (it as Destination)
                // Returns true when the destination's id is not a key in backStackIds, so id 5
                // against keys {3, 7} gives true and id 3 gives false.
                !(receiver as ControllerState).backStackIds.containsKey(destination.details.id)
            }
        }
    }
}
