/*
 * Packs seven one-argument callbacks into one class: the three captured values and caseIndex are
 * fixed at construction, and invoke casts the captures and its argument to the types the selected
 * body expects. A capture or argument of another type fails with ClassCastException at its cast.
 */
package app.dispatch

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextInputSession
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.create.viewmodel.AddAccountViewModel
import com.ralrator.mewwalletui.feature.exchange.fragment.BaseBestOfferFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAmountFragment
import com.ralrator.mewwalletui.feature.main.viewmodel.BaseTokensBalancesViewModel
import io.intercom.android.sdk.m5.home.data.SpaceItemType
import io.intercom.android.sdk.m5.home.ui.g
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

/**
 * Several one-argument lambdas sharing one class; [caseIndex] selects the body.
 */
class CaseDispatchLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Indexes 0 to 5 pick their own bodies; every other value, negative ones included, falls
        // through to the else branch, which passes the view model, string, encrypt helper and p1
        // as an Int to the AddAccountViewModel helper.
        when (caseIndex) {
            0 -> {
                val commands = p1 as List<EditCommand>
                // The session is read from the Ref on every call, so a session stored there after
                // this lambda was built is the one updated; when it is null, only the edit and the
                // callback happen.
                val session = (thirdCapture as Ref.ObjectRef<*>).element as TextInputSession?
                val newValue = (firstCapture as EditProcessor).apply(commands)
                session?.updateState(null, newValue)
                (secondCapture as BoundFunctionDispatcher).invoke(newValue)
                return Unit
            }

            1 -> {
                val logList = firstCapture as ArrayList<String>
                val sessionLogHolder = secondCapture as Fc.d_2
                // p1 is ignored; the marker is added to the captured list before the log line that
                // names thirdCapture as the topic.
                logList.add("subscribe_authenticated_session_topic_success")
                sessionLogHolder.f.log("Subscribed Session Authenticate on topic: $thirdCapture")
                return Unit
            }

            // The captured StringBuilder is the same object on every call, so anything the callee
            // writes into it stays there for later calls; p1 must be a Boolean.
            2 -> {
                    return BaseBestOfferFragment.appendReceiveText(
                        firstCapture as SwapTrade,
                        secondCapture as BaseBestOfferFragment,
                        thirdCapture as StringBuilder,
                        p1 as Boolean
                    )
            }

            3 -> {
                    return SwapAmountFragment.appendFiatText(
                        firstCapture as BigDecimal,
                        secondCapture as SwapAmountFragment,
                        thirdCapture as StringBuilder,
                        p1 as Boolean
                    )
            }

            4 -> return BaseTokensBalancesViewModel.onBalanceLoaded(
                firstCapture as Address,
                secondCapture as BaseTokensBalancesViewModel,
                thirdCapture as Blockchain,
                p1 as BaseInteractor.None
            )

            // Passes the three captured no-argument callbacks, and p1 as a SpaceItemType, to g and
            // returns its result.
            5 -> return g(
                firstCapture as () -> Unit,
                secondCapture as () -> Unit,
                thirdCapture as () -> Unit,
                p1 as SpaceItemType
            )

            else -> return AddAccountViewModel.launchSolanaWalletCreation(
                firstCapture as AddAccountViewModel,
                secondCapture as String,
                thirdCapture as BaseEncryptHelper,
                p1 as Int
            )
        }
    }
}
