/*
 * Runs one of 29 single-argument branches, chosen by the integer tag fixed at construction. invoke
 * casts its untyped argument to the type the chosen branch expects, then returns that branch's
 * result, or Unit or true where a branch is run only for its effect. Tags 0 through 28 each select
 * one branch, and any other value falls to the last one. A cast that does not match the argument
 * throws ClassCastException before the target is reached. The object keeps no state besides tag,
 * so one instance can serve repeated calls.
 */
package app.dispatch2

import D0.J_2
import O0.K0_2
import Q0.A5_2
import Q0.N5_2
import Q0.r3_2
import Q0.s4_2
import R1.F_2
import R1.I_2
import U1.K_2
import android.content.Context
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.data.api.swap.SwapFusionApproveResult
import com.ralrator.mewwalletbl.data.staked.StakedHistoryInfo
import com.ralrator.mewwalletkit.eip.eip712.Eip712JsonParser
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.ClaimTradeHoldState
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.ClaimTradeHoldViewModel
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapBaseReceiveFragment
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import com.ralrator.mewwalletui.feature.lock.viewmodel.LockViewModel
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletUiState
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletViewModel
import com.ralrator.mewwalletui.feature.wallet.presentation.section.createNftImageView
import com.ralrator.mewwalletui.feature.wallet_connect.WCManager
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueries
import com.valtatix.android.sdk.storage.data.dao.MetaDataQueries
import com.valtatix.walletkit.client.b_2.b_3
import ef.a_2
import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem
import io.intercom.android.sdk.m5.conversation.ui.H
import io.intercom.android.sdk.m5.conversation.ui.r
import io.intercom.android.sdk.m5.conversation.ui.components.d
import io.intercom.android.sdk.m5.home.ui.components.c
import io.intercom.android.sdk.m5.home.ui.i
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.survey.ui.models.Answer
import java.math.BigInteger
import q1.b_2
import r1.A_2
import r1.d0_2
import r1.y_2
import t5.c_2

/** Dispatches to one of several single-argument functions, chosen by [tag]. */
class TaggedMapper(val tag: Int) :
    Function1<Any?, Any?> {
    /**
     * The result type is Any? because each branch returns something different, from parsed API
     * results to Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> LockViewModel.checkEth2Result(p1 as Either<*, *>)
            1 -> {
                // The cast only checks the argument's type; the branch then reads s4_2.a and
                // returns true whatever that value is.
                p1 as N5_2
                s4_2.a
                true
            }
            2 -> {
                // Unit is returned, so callers see only the effect of F_2.j and never its result.
                F_2.j(p1 as I_2)
                Unit
            }
            3 -> {
                // Restores an object saved as a three-element list
                val list = p1 as List<Any?>
                // A null first element leaves color null. false selects y_2.k, and any other value
                // must be an Int passed through A_2.b. For example, [false, x, 2.0f] builds its
                // color from y_2.k.
                val first = list[0]
                val color = if (first != null) {
                    if (first == false) y_2(y_2.k) else y_2(A_2.b(first as Int))
                } else {
                    null
                }
                val second = list[1]
                // A non-null second element is converted by K_2.z.b and must yield a b_2; a null
                // element leaves offset null.
                val offset = if (second != null) K_2.z.b.invoke(second) as b_2 else null
                // The third element must be a Float or null. All three values are then forced
                // non-null, so a null in any slot throws NullPointerException before d0_2 is
                // built.
                val third = list[2] as Float?
                d0_2(third!!, color!!.a, offset!!.a)
            }
            // A null string throws NullPointerException at !! before U1.d0_2 runs.
            4 -> U1.d0_2((p1 as String?)!!)
            5 -> Eip712JsonParser.convertBigInteger(p1 as BigInteger)
            6 -> MewApiRepository.parseApiResult(p1)
            7 -> MewApiRepository.parseNullableResponse(p1)
            8 -> MewApiRepository.validateStakeData21(p1 as List<*>)
            9 -> MewApiRepository.parseFusionApproveResponse(p1 as SwapFusionApproveResult)
            10 -> MewApiRepository.processStakedHistory(p1 as StakedHistoryInfo)
            // nf.I_2 is written in full because the short name I_2 is already imported from R1.
            11 -> MewApiRepository.mapApiResult(p1 as nf.I_2)
            12 -> NodeApiRepository.parseAndThrow(p1 as JsonRpcResponse)
            13 -> ClaimTradeHoldViewModel.handleInitResult(p1 as ClaimTradeHoldState)
            14 -> SwapBaseReceiveFragment.getWrappedTokenAddressList(p1 as MarketCollectionMeta)
            15 -> PurchaseHistoryViewModel.handleBalanceResult(p1 as Either<*, *>)
            16 -> MainWalletViewModel.processWalletDeactivationResult(p1 as Either<*, *>)
            17 -> WalletViewModel.clearBannerAndRefresh(p1 as WalletUiState)
            18 -> createNftImageView(p1 as Context)
            19 -> WCManager.logSessionRejectError(p1 as b_3)
            20 -> IdentitiesQueries.d(p1 as c_2)
            21 -> MetaDataQueries.k(p1 as Function1<Any?, Unit>)
            22 -> Answer.MultipleAnswer.a(p1 as String)
            23 -> RelayJsonRpcInteractorInterface.k(p1 as Throwable)
            24 -> {
                // Adds five entries to the builder in this fixed order. Each pairs a JSON element
                // kind's name with hf.l_2 applied to a newly built object.
                val builder = p1 as a_2
                a_2.a(builder, "JsonPrimitive", hf.l_2(K0_2(6)))
                a_2.a(builder, "JsonNull", hf.l_2(A5_2(4)))
                a_2.a(builder, "JsonLiteral", hf.l_2(r3_2(6)))
                a_2.a(builder, "JsonObject", hf.l_2(J_2(5)))
                a_2.a(builder, "JsonArray", hf.l_2(K0.l_2(5)))
                // Only the builder is changed, so the branch returns Unit.
                Unit
            }
            // Tags 25 and 26 both take a String, and only the tag decides which function receives
            // it.
            25 -> r(p1 as String)
            26 -> H(p1 as String)
            27 -> d(p1 as HeaderMenuItem)
            // Negative tags and tags above 28 reach the final branch, which requires a Boolean
            // argument.
            28 -> i(p1 as Conversation)
            else -> c(p1 as Boolean)
        }
    }
}
