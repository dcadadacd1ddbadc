/*
 * Calls one of several handlers selected by the case number given at construction, casting the
 * receiver and the argument to the types that case needs. Numbered cases forward failures,
 * results, a BigInteger value or a BinanceStatus to static handlers on view models, and others go
 * to library handlers. The inline cases narrow a mutable list to the receiver collection, wrap a
 * Throwable for a callback, and test a destination against saved back-stack ids. Any other case
 * number starts a scroll to a list index.
 */
package com.ralrator.mewwalletui.feature.send.viewmodel

import android.content.Context
import cancellation.CancellationSource
import checks.Checks
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletui.core.ui.viewmodel.ChooseRecepientFragmentViewModel
import com.ralrator.mewwalletui.feature.account.viewmodel.TransactionViewModel
import com.ralrator.mewwalletui.feature.binance.viewmodel.BaseBinanceViewModel
import com.ralrator.mewwalletui.feature.binance.viewmodel.BinanceDepositDetailsViewModel
import com.valtatix.sign.client.Sign
import io.intercom.android.sdk.m5.data.IntercomEvent
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.intercom.android.sdk.survey.SurveyState
import java.math.BigInteger
import kotlinx.coroutines.launch
import lazylist.ItemProvider
import lazylist.ScrollSemanticsNode
import navigation.Destination
import navigationstate.ControllerState

/**
 * Single-argument callback that forwards its argument to the handler selected by [caseIndex].
 */
class SendViewModelRouter(@JvmField val receiver: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? = when (caseIndex) {
        0 -> FeeViewModel.handleResult(receiver as FeeViewModel, it as Either<*, *>)
        1 -> SendInputAmountViewModel.handleFailure(receiver as SendInputAmountViewModel, it as Failure)
        2 -> VerifyNftViewModel.handleValue(receiver as VerifyNftViewModel, it as BigInteger)
        3 -> VerifyTransactionViewModel.handleFailure(receiver as VerifyTransactionViewModel, it as Failure)
        4 -> ChooseRecepientFragmentViewModel.handleFailure(receiver as ChooseRecepientFragmentViewModel, it as Failure)
        5 -> TransactionViewModel.handleFailure(receiver as TransactionViewModel, it as Failure)
        // Keeps only the elements also contained in the receiver collection and returns whether
        // the list changed; for example, [1, 2, 3] against {2, 3, 4} becomes [2, 3] and yields
        // true.
        6 -> (it as MutableList<Any?>).retainAll(receiver as Collection<Any?>)
        7 -> OverlayPresenter.g(receiver as OverlayPresenter, it as IntercomEvent)
        8 -> io.intercom.android.sdk.survey.ui.components.b(receiver as SurveyState.Loading, it as Context)
        9 -> kotlinx.coroutines.tasks.c(receiver as CancellationSource, it as Throwable)
        10 -> BaseBinanceViewModel.handleStatus(receiver as BaseBinanceViewModel, it as BinanceStatus)
        11 -> BinanceDepositDetailsViewModel.handleFailure(receiver as BinanceDepositDetailsViewModel, it as Failure)
        12 -> {
            // The Throwable is wrapped in Sign.Model.d_2 first, so in this case the receiver
            // callback gets the wrapper, never the raw exception.
            val error = Sign.Model.d_2(it as Throwable)
            (receiver as Function1<Any?, Any?>).invoke(error)
            Unit
        }
        13 -> {
            val destination = (it as Destination)
            // This is the same test as the default case of SendViewModelHandler: it is true only
            // when the destination's id has no saved back-stack id.
            !(receiver as ControllerState).backStackIds.containsKey(destination.details.id)
        }
        else -> {
            val index = it as Int
            val node = receiver as ScrollSemanticsNode
            val itemProvider = node.itemProviderLambda.invoke() as ItemProvider
            // Valid indices run from 0 to itemCount minus 1; with 5 items, index 5 or -1 is
            // reported through Checks.throwIllegalArgument before any scroll starts.
            if (index < 0 || index >= itemProvider.itemCount()) {
                Checks.throwIllegalArgument(
                    "Can't scroll to index $index, it is out of bounds [0, ${itemProvider.itemCount()})"
                )
            }
            // The scroll runs as a coroutine in the node's scope, so the callback returns true at
            // once without waiting for the scroll to finish.
            node.scope().launch(block = ScrollSemanticsNode.ScrollToIndex(node, index, null))
            true
        }
    }
}
