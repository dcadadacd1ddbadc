/*
 * Acts as one Function1 that stands in for many one-argument callbacks, with kind choosing the
 * behaviour. Most kinds cast target and the argument to the types that branch expects and pass
 * them to a single static or top-level call. Kinds 6, 10, 13 and 14 do their work inline. A
 * mismatched target or argument fails at the cast, and any kind not matched explicitly falls to
 * the DappWebViewViewModel branch.
 */
package com.ralrator.mewwalletui.feature.send.viewmodel

import Ce.p_2

import D0.I0_2

import android.os.Bundle

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.account.viewmodel.TransactionViewModel
import com.ralrator.mewwalletui.feature.binance.viewmodel.ActiveBridgesViewModel
import com.ralrator.mewwalletui.feature.binance.viewmodel.BaseBinanceViewModel
import com.ralrator.mewwalletui.feature.binance.viewmodel.MoveInitiatedViewModel
import com.ralrator.mewwalletui.feature.connect.viewmodel.ScanViewModel
import com.ralrator.mewwalletui.feature.create.viewmodel.GeneratingViewModel
import com.ralrator.mewwalletui.feature.dapp.viewmodel.DappWebViewViewModel
import com.ralrator.mewwalletui.feature.wallet_connect.WCSessionRequestViewModel
import com.valtatix.android.Core
import com.valtatix.android.internal.common.jwt.clientid.GenerateJwtStoreClientIdUseCase
import com.valtatix.android.pairing.client.PairingProtocol

import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.ui.b
import io.intercom.android.sdk.models.Part

import k0.e0_2

import o0.Y0_2

import q1.b_2

import kotlin.math.roundToLong

class DispatchingFunction(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The result is whatever the chosen branch yields. Kind 6 gives Unit, kind 13 a Boolean,
        // and kind 14 the target itself.
        return when (kind) {
            0 -> VerifyTransactionViewModel.onSolSaveTransactionFailure(target as VerifyTransactionViewModel, p1 as Failure)
            1 -> WCSessionRequestViewModel.onLoadBalancesResult(target as WCSessionRequestViewModel, p1 as Either<*, *>)
            2 -> PairingProtocol.p(target as Core.Listeners.PairingPing, p1 as Throwable)
            3 -> GenerateJwtStoreClientIdUseCase.a(target as GenerateJwtStoreClientIdUseCase, p1 as String)
            4 -> TransactionViewModel.loadCurrencyAndRatePair(target as TransactionViewModel, p1 as p_2)
            5 -> b(target as ConversationViewModel, p1 as Part)
            6 -> {
                val frameTime = p1 as Long
                val state = target as e0_2
                // The previous frame time is read from p before p is overwritten, so the next call
                // measures from this frame. For example, p of 1000 and a frameTime of 1016 give a
                // delta of 16.
                val delta = frameTime - state.p
                state.p = frameTime
                // Elapsed frame time scaled by the state's duration factor
                val playTime = (delta.toDouble() / state.t).roundToLong()
                // For example, a delta of 16 with t of 2.0 gives a playTime of 8.
                val animations = state.q
                // Each listed entry is advanced by playTime and flagged with c, and only then is f
                // notified.
                if (animations.e()) {
                    val content = animations.a
                    val size = animations.b
                    var gap = 0
                    for (index in 0 until size) {
                        val animation = content[index] as e0_2.a_2
                        e0_2.q(animation, playTime)
                        animation.c = true
                    }
                    state.f?.o()
                    // Compact the list, dropping every completed animation
                    val newSize = animations.b
                    val items = animations.a
                    for (index in 0 until newSize) {
                        // Each entry is copied back by the number of flagged entries before it,
                        // and the copy happens before the check. For example, [A*, B, C*, D] with
                        // A and C flagged becomes [B, D, C, D] with a gap of 2.
                        items[index - gap] = items[index]
                        if ((items[index] as e0_2.a_2).c) {
                            gap++
                        }
                    }
                    I0_2.z(items, newSize - gap, newSize, null)
                    // Continuing the example, the count drops from 4 to 2, leaving B and D.
                    animations.b -= gap
                }
                val current = state.r
                // The separate entry in r gets the state's g, is stepped by the same playTime, and
                // its d is passed to t. Once d is exactly 1.0f it is cleared, but s() still runs
                // on that last frame.
                if (current != null) {
                    current.g = state.g
                    e0_2.q(current, playTime)
                    state.t(current.d)
                    if (current.d == 1.0f) {
                        state.r = null
                    }
                    state.s()
                }
                Unit
            }
            7 -> ActiveBridgesViewModel.onLoadFailure(target as ActiveBridgesViewModel, p1 as Failure)
            8 -> BaseBinanceViewModel.onBinanceNetworkFailed(target as BaseBinanceViewModel, p1 as Failure)
            9 -> MoveInitiatedViewModel.onSaveTxHashResult(target as MoveInitiatedViewModel, p1 as Either<*, *>)
            10 -> {
                val offset = p1 as b_2
                val position = target as Y0_2
                b_2(position.c(position.k, offset.a, position.j))
            }
            11 -> ScanViewModel.handleBalanceResult(target as ScanViewModel, p1 as Either<*, *>)
            12 -> GeneratingViewModel.onResetWalletSucceeded(target as GeneratingViewModel, p1)
            // Returns true when the bundle has no entry for the key.
            13 -> (target as Bundle).containsKey(p1 as String).let { !it }
            14 -> {
                // This cast only checks that the argument is an Int, and its value is unused. The
                // branch returns target unchanged, which may be null.
                p1 as Int
                target as String?
            }
            else -> DappWebViewViewModel.onSaveTransactionSucceeded(target as DappWebViewViewModel, p1 as Boolean)
        }
    }
}
