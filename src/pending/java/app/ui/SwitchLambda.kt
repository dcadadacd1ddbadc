/*
 * Single Function1 that picks one of 21 numbered behaviours by the switchId fixed at construction,
 * and sends any other id to a fallback branch. Each branch casts capturedFirst, capturedSecond and
 * the argument to the types it needs. It then either forwards them to a static helper and returns
 * that result, or does a small piece of work itself. The captured values must match the chosen
 * switchId; a mismatch only surfaces as a ClassCastException when invoke runs.
 */
package app.ui

import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.MarketHiddenTokenMode
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.binance.fragment.VerifyMoveFragment
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmClaimState
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmClaimViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.SelectRewardBottomSheetKt
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.SelectRewardState
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.EthFeeTypeState
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.EthFeeTypeViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.BestOfferViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketTokenDetailViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapBroadcastInitViewModel
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesScreenState
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesSort
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesViewModel
import com.ralrator.mewwalletui.feature.send.viewmodel.SendInputAmountViewModel
import com.valtatix.android.sdk.storage.data.dao.MetaDataQueries
import com.valtatix.android.sdk.storage.data.dao.PairingQueries
import com.valtatix.android.sdk.storage.data.dao.VerifyContextQueries
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData
import io.intercom.android.sdk.survey.ui.questiontype.text.ShortTextQuestionKt
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel
import java.math.BigInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerContext

class SwitchLambda(
    val switchId: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : Function1<Any?, Any?> {

    // Lets the callee's parameter type pick the target of the cast.
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T

    /**
     * Branches that only act return Unit, forwarding branches return the helper's result and
     * branch 19 returns a Boolean; every switchId outside 0..20 falls to the last branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        when (switchId) {
            0 -> {
                // The captured callback runs only when capturedFirst.d() returns false; either way
                // the branch yields Unit.
                if (!(capturedFirst as M5_2).d()) {
                    (capturedSecond as () -> Any?).invoke()
                }
                return Unit
            }
            1 -> {
                // Columns 0 to 12 are read in order, and all thirteen go to the capturedFirst
                // mapper in that order. A column read with !! throws NullPointerException when
                // null; 7 and 11 pass through as read, and 9 and 12 are decoded by adapters b and
                // c only when present.
                val cursor = it as t5.c_2
                val column0 = cursor.getLong(0)!!
                val column1 = cursor.getString(1)!!
                val column2 = cursor.getString(2)!!
                val column3 = cursor.getString(3)!!
                val column4 = cursor.getString(4)!!
                val adapters = (capturedSecond as Qc.d_2).a
                val listAdapter = adapters.a
                // Column 5 must be non-null and always goes through adapter a.
                val column5 = listAdapter.decode(cursor.getString(5)!!)
                val column6 = cursor.getString(6)!!
                val column7 = cursor.getString(7)
                val column8 = cursor.getString(8)!!
                val column9 = cursor.getString(9)?.let { value -> adapters.b.decode(value) }
                val column10 = cursor.getString(10)!!
                val column11 = cursor.getLong(11)
                val column12 = cursor.getString(12)?.let { value -> adapters.c.decode(value) }
                return (capturedFirst as Vc.b_2.b)
                    .invoke(
                        column0, column1, column2, column3, column4, column5, column6, column7, column8, column9,
                        column10, column11, column12
                    )
            }
            2 -> {
                val bytes = it as ByteArray
                return VerifyMoveFragment.onTransactionSigned(
                    capturedFirst as VerifyMoveFragment,
                    capturedSecond as LegacyTransaction,
                    bytes
                )
            }
            // Branches 3, 5, 9 and 15 pass the incoming state plus both captured values to a
            // helper and return its result; the argument order follows each helper's signature, so
            // branch 15 puts capturedSecond first.
            3 -> {
                val balance = capturedSecond as ExtBalanceInfo
                val state = it as ConfirmClaimState
                return ConfirmClaimViewModel.reduceClaimState(capturedFirst as ConfirmClaimViewModel, balance, state)
            }
            4 -> {
                val scope = it as u0.y_2
                return SelectRewardBottomSheetKt.rewardListContent(
                    capturedFirst as SelectRewardState,
                    capturedSecond as (Any?) -> Unit,
                    scope
                )
            }
            5 -> {
                val amount = capturedSecond as BigInteger
                val state = it as EthFeeTypeState
                return EthFeeTypeViewModel.reduceFeeTypeState(capturedFirst as EthFeeType, amount, state)
            }
            6 -> {
                val blockchain = capturedSecond as Blockchain
                // No cast type is written here; uncheckedCast supplies whatever type the helper's
                // third parameter declares.
                return BestOfferViewModel.onBestOfferResult(capturedFirst as BestOfferViewModel, blockchain, uncheckedCast(it))
            }
            7 -> {
                // Branches 7 and 8 require BaseInteractor.None as the argument, so any other value
                // throws ClassCastException before the helper runs.
                val none = it as BaseInteractor.None
                return MarketTokenDetailViewModel.onHiddenTokenModeSaved(
                    capturedFirst as MarketTokenDetailViewModel,
                    capturedSecond as MarketHiddenTokenMode,
                    none
                )
            }
            8 -> {
                val none = it as BaseInteractor.None
                return SwapBroadcastInitViewModel.onBroadcastInitDone(
                    capturedFirst as SwapBroadcastInitViewModel,
                    capturedSecond as String,
                    none
                )
            }
            9 -> {
                val viewModel = capturedSecond as CollectiblesViewModel
                val state = it as CollectiblesScreenState
                return CollectiblesViewModel.reduceCollectiblesSort(capturedFirst as CollectiblesSort, viewModel, state)
            }
            10 -> {
                val failure = it as Failure
                return SendInputAmountViewModel.onAmountFailure(
                    capturedFirst as SendInputAmountViewModel,
                    capturedSecond as Address,
                    failure
                )
            }
            11 -> {
                // Branches 11 and 13 forward the incoming cursor with their captured queries
                // object, while capturedFirst goes through uncheckedCast to the helper's first
                // parameter type.
                val queries = capturedSecond as MetaDataQueries
                val cursor = it as t5.c_2
                return MetaDataQueries.g(uncheckedCast(capturedFirst), queries, cursor)
            }
            12 -> {
                val value = capturedSecond as String
                val statement = it as t5.e_2
                // capturedFirst is cast to Boolean?, so null is accepted here.
                return PairingQueries.e(capturedFirst as Boolean?, value, statement)
            }
            13 -> {
                val queries = capturedSecond as VerifyContextQueries
                val cursor = it as t5.c_2
                return VerifyContextQueries.c(uncheckedCast(capturedFirst), queries, cursor)
            }
            14 -> {
                val node = it as p1.J_2
                return ShortTextQuestionKt.e(capturedFirst as CoroutineScope, capturedSecond as z0.a_2, node)
            }
            15 -> {
                val answer = capturedSecond as AnswerClickData
                val content = it as CreateTicketViewModel.CreateTicketFormUiState.Content
                return CreateTicketViewModel.d(answer, capturedFirst as CreateTicketViewModel, content)
            }
            16 -> {
                // Only the two captured values reach k0.y0_2, whatever argument is passed.
                return k0.y0_2(capturedFirst as k0.v0_2, capturedSecond as k0.v0_2.a_2)
            }
            17 -> {
                val continuation = capturedSecond as J.i0_2
                // A null cause is accepted and passed on unchanged.
                val cause = it as Throwable?
                return HandlerContext.q(capturedFirst as HandlerContext, continuation, cause)
            }
            18 -> {
                // The captured entry goes to capturedFirst.a, and Unit is returned whatever the
                // argument is.
                val entry = capturedSecond as q0.l_2.a_2
                (capturedFirst as q0.j_2).a(entry)
                return Unit
            }
            19 -> {
                // Matches accumulate in the shared BooleanRef: once any call finds one, the flag
                // stays true and every later call returns false. For example, found values of
                // false, false, true yield true, true, false, and then false on each further call.
                // Q0 still runs on every call.
                val found = (it as m0.N_2).Q0(capturedFirst as A1.c_2)
                val result = capturedSecond as Ref.BooleanRef
                val anyFound = result.element || found
                result.element = anyFound
                return !anyFound
            }
            20 -> {
                // A null node yields a 0 by 0 size; otherwise width comes from measurer.h and
                // height from measurer.e.
                val node = it as H1.t0_2?
                val width: Int
                val height: Int
                if (node != null) {
                    val measurer: s0.P_2 = capturedSecond as s0.Q_2
                    width = measurer.h(node)
                    height = measurer.e(node)
                } else {
                    width = 0
                    height = 0
                }
                val packed = h0.i_2.a(width, height)
                val size = h0.i_2(packed)
                val target = capturedFirst as s0.N_2
                // Size and node are written together, so target.g and target.e always come from
                // the same call.
                target.g = size
                target.e = node
                return Unit
            }
            else -> {
                val controller: r4.w_2 = capturedFirst as r4.G_2
                val owner = capturedSecond as androidx.lifecycle.z_2
                val state = controller.b
                // The shared observer state.s moves only when the owner changes, and passing the
                // current owner again touches neither lifecycle. The previous owner's lifecycle is
                // reached with a safe call, and state.o is updated before the new owner's
                // lifecycle.a receives the observer.
                if (owner != state.o) {
                    val previousOwner = state.o
                    val observer = state.s
                    if (previousOwner != null) {
                        previousOwner.lifecycle?.d(observer)
                    }
                    state.o = owner
                    owner.lifecycle.a(observer)
                }
                // A new s4.F_2 is returned on every call, whether or not the owner changed.
                return s4.F_2()
            }
        }
    }
}
