/*
 * Acts as a single-argument function that carries a fixed receiver and an opcode. On each call it
 * picks a branch by the opcode, casts the receiver and the argument to that branch's types, and
 * runs the branch. Most branches pass both values to a static handler on a view model, fragment or
 * helper and return its result. The rest do their work here: mapping a toggle to a state, running
 * or posting a block on a handler's thread, building a text layout into a list, shutting down a
 * recomposer, or adding "type" and "value" entries to a builder. A receiver or argument of the
 * wrong type throws ClassCastException at the cast.
 */
package app.ui.selectable

import C.L_2

import Ce.p_2

import D0.P0_2
import D0.S0_2

import De.x_2

import Q0.c2_2

import R1.F_2
import R1.I_2

import U0.R0_2

import U1.T_2
import U1.U_2
import U1.Z_2
import U1.q_2
import U1.r_2

import android.content.Context
import android.os.Looper

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.SolanaAccountInfoResponse
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.BasePreferences
import com.ralrator.mewwalletui.feature.account.fragment.AccountStocksFragment
import com.ralrator.mewwalletui.feature.dapp.data.DappMessage
import com.ralrator.mewwalletui.feature.dapp.view.Web3View
import com.ralrator.mewwalletui.feature.earn.viewmodel.LidoBalanceViewModel
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingInformationModel
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingViewModel
import com.ralrator.mewwalletui.feature.earn.viewmodel.VerifyStakingViewModel
import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnVaultsViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.DarkEnergyScreenViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.RewardScreenState
import com.ralrator.mewwalletui.feature.energy.presentation.RewardScreenViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.RewardUiState
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapBalancesUpdateViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.TooLowViewModel
import com.ralrator.mewwalletui.feature.main.fragment.WhatsNewFragment
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.TransactionsScreenState
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.TransactionsScreenViewModel
import com.ralrator.mewwalletui.feature.main.util.NftUpdateHelper
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.manage.fragment.ManageAccountsFragment
import com.ralrator.mewwalletui.feature.market.interactor.LoadSelectedTokens
import com.ralrator.mewwalletui.feature.send.viewmodel.FeeViewModel
import com.ralrator.mewwalletui.feature.send.viewmodel.SendInputAmountViewModel
import com.ralrator.mewwalletui.feature.speedup.viewmodel.SpeedUpViewModel
import com.ralrator.mewwalletui.feature.watchonly.viewmodel.AlreadyInWalletViewModel

import gf.B0_2

import java.math.BigInteger

import kotlinx.coroutines.CancellationException

import r1.y_2

/**
 * The receiver is bound once at construction and shared by every call, so p1 is the only input
 * that changes per call; no cast is checked until its branch runs.
 */
class BoundInvoker(val receiver: Any?, val opcode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Opcodes 0 through 28 have their own branches, and any other value, negative ones
        // included, reaches the final else branch.
        when (opcode) {
            0 -> {
                // b() yields a nullable flag. Null leaves the receiver untouched and returns
                // false; otherwise true maps to On and false to Off, F_2.i applies that state, and
                // the branch returns true.
                val toggled = (p1 as l1.o_2).b()
                if (toggled != null) {
                    val state = if (toggled) T1.a_2.On else T1.a_2.Off
                    F_2.i(receiver as I_2, state)
                    return true
                }
                return false
            }
            1 -> {
                val value = p1 as Z1.o_2
                (receiver as P0_2).r.b(value.a)
                return Unit
            }
            2 -> {
                val block = p1 as () -> Unit
                val owner = receiver as I0.e_2
                // The looper comparison decides whether the block runs now or is posted. If the
                // handler is null its looper reads as null, so the block runs at once only when
                // the calling thread has no looper either; otherwise the safe-call post is skipped
                // and the block does not run.
                val handler = owner.a.handler
                // Run right away on the handler's thread, otherwise post to it.
                if (handler?.looper == Looper.myLooper()) {
                    block()
                } else {
                    // Handler.post takes a Runnable, so L_2 wraps the block with the argument 2,
                    // and the block runs later on the handler's looper thread.
                    owner.a.handler?.post(L_2(block, 2))
                }
                return Unit
            }
            3 -> {
                val list = p1 as MutableList<Any?>
                val node = receiver as M0.i_2
                // d() is read twice, and the !! on the second read assumes it still returns the
                // non-null value the check saw; only that value's a field goes into the list.
                if (node.v.d() != null) {
                    val value = node.v.d()
                    list.add(value!!.a)
                    return true
                }
                return false
            }
            4 -> {
                val list = p1 as MutableList<Any?>
                val node = receiver as N0.o_2
                val state = node.f2()
                val colorProducer = node.y
                // The style is copied with the colour from node.y when that producer exists and
                // with y_2.k otherwise; the other arguments are constants.
                val style = Z_2.f(node.r, colorProducer?.a() ?: y_2.k, 0L, null, 0L, 0, 0L, 16777214)
                val resolver = state.o
                // A layout is built only when state.o, state.i, state.j and state.n are all
                // non-null; any null leaves layout null, so the list stays unchanged and the
                // branch returns false.
                val layout: U_2?
                if (resolver != null) {
                    val density = state.i
                    if (density != null) {
                        val text = U1.b_2(state.a)
                        if (state.j != null && state.n != null) {
                            // Clears bits 2 through 32 of state.p and keeps the rest, so
                            // 0x100000007 becomes 0x3.
                            val constraints = state.p and 0x1fffffffcL.inv()
                            val placeholders = x_2.a
                            layout = U_2(
                                T_2(text, style, placeholders, state.f, state.e, state.d, density, resolver, state.c, constraints),
                                q_2(r_2(text, style, placeholders, density, state.c), constraints, state.f, state.d),
                                state.l
                            )
                        } else {
                            layout = null
                        }
                    } else {
                        layout = null
                    }
                } else {
                    layout = null
                }
                if (layout != null) {
                    list.add(layout)
                    return true
                }
                return false
            }
            5 -> {
                (receiver as c2_2).e(p1 as Long)
                return Unit
            }
            6 -> {
                val recomposer = receiver as R0_2
                val cause = p1 as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed", cause)
                // Both paths change the recomposer's fields only while holding recomposer.c. With
                // a live job d, the state moves to ShuttingDown, the job is cancelled with that
                // exception, r is cleared and S0_2 is registered to run when the job completes.
                // Without a job, the exception is stored in e and the state goes straight to
                // ShutDown.
                synchronized(recomposer.c) {
                    val job = recomposer.d
                    if (job != null) {
                        recomposer.u.value = R0_2.d_2.ShuttingDown
                        job.cancel(cancellation)
                        recomposer.r = null
                        job.invokeOnCompletion(S0_2(4, recomposer, cause))
                    } else {
                        recomposer.e = cancellation
                        recomposer.u.value = R0_2.d_2.ShutDown
                    }
                }
                return Unit
            }
            // Branches 7, 8, 10 through 28 and the else branch pass the receiver and the argument
            // to a static handler and return whatever it returns.
            7 -> { return SpeedUpViewModel.handleResult(receiver as SpeedUpViewModel, p1 as Either<*, *>) }
            8 -> { return AlreadyInWalletViewModel.handleFailure(receiver as AlreadyInWalletViewModel, p1 as Failure) }
            9 -> {
                val builder = p1 as ef.a_2
                // The builder gets a "type" entry from B0_2.b and a "value" entry whose name
                // embeds the simple name of the serializer's class: for a class named Shape it is
                // "kotlinx.serialization.Sealed<Shape>".
                ef.a_2.a(builder, "type", B0_2.b)
                val serializer = receiver as cf.f_2
                ef.a_2.a(
                    builder,
                    "value",
                    ef.i_2.b(
                        "kotlinx.serialization.Sealed<" + serializer.a.simpleName + ">",
                        ef.j_2.a_2.a,
                        arrayOf<ef.e_2>(),
                        D0.b_2(serializer, 11)
                    )
                )
                builder.b = serializer.b
                return Unit
            }
            10 -> { return BasePreferences.handleContext(receiver as BasePreferences, p1 as Context) }
            11 -> { return AccountStocksFragment.handleBalanceInfo(receiver as AccountStocksFragment, p1 as ExtBalanceInfo) }
            12 -> { return Web3View.handleDappMessage(receiver as Web3View, p1 as DappMessage) }
            13 -> { return LidoBalanceViewModel.handleResult(receiver as LidoBalanceViewModel, p1 as Either<*, *>) }
            14 -> { return StakingInformationModel.handleList(receiver as StakingInformationModel, p1 as List<*>) }
            15 -> { return StakingViewModel.handleFailure(receiver as StakingViewModel, p1 as Failure) }
            16 -> { return VerifyStakingViewModel.handleAmount(receiver as VerifyStakingViewModel, p1 as BigInteger) }
            17 -> { return YearnVaultsViewModel.handleResult(receiver as YearnVaultsViewModel, p1 as Either<*, *>) }
            18 -> { return DarkEnergyScreenViewModel.handleFlag(receiver as DarkEnergyScreenViewModel, p1 as Boolean) }
            // Here the receiver is a RewardUiState rather than the view model, and it goes to
            // updateState together with the new screen state.
            19 -> { return RewardScreenViewModel.updateState(receiver as RewardUiState, p1 as RewardScreenState) }
            20 -> { return SwapBalancesUpdateViewModel.handleResult(receiver as SwapBalancesUpdateViewModel, p1 as Either<*, *>) }
            21 -> { return TooLowViewModel.handleAmount(receiver as TooLowViewModel, p1 as BigInteger) }
            22 -> { return WhatsNewFragment.handleEnergyBalance(receiver as WhatsNewFragment, p1 as EnergyBalance) }
            23 -> { return TransactionsScreenViewModel.updateState(receiver as TransactionsScreenState, p1 as TransactionsScreenState) }
            24 -> { return NftUpdateHelper.handleUpdate(receiver as NftUpdateHelper, p1 as NftUpdateHelper.UpdateParams) }
            25 -> { return MainWalletViewModel.handleEnergyBalance(receiver as MainWalletViewModel, p1 as EnergyBalance) }
            26 -> {
                val checked = p1 as Boolean
                return ManageAccountsFragment.handleToggle(receiver as ManageAccountsFragment, checked)
            }
            // The receiver is a p_2, which goes to LoadSelectedTokens together with the token
            // list.
            27 -> { return LoadSelectedTokens.handleTokens(receiver as p_2, p1 as List<*>) }
            // Opcode 28 goes to the fee handler; the else branch below takes every opcode outside
            // 0 to 28 and expects a Solana account info response.
            28 -> { return FeeViewModel.handleFailure(receiver as FeeViewModel, p1 as Failure) }
            else -> { return SendInputAmountViewModel.handleAccountInfo(receiver as SendInputAmountViewModel, p1 as SolanaAccountInfoResponse) }
        }
    }
}
