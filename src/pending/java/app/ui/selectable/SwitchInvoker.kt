/*
 * Acts as a stateless single-argument function whose opcode, fixed at construction, selects one
 * conversion: each branch casts the argument to its expected type and returns a value derived from
 * it. Most branches forward to a function of another class. Opcode 1 finds the length of the
 * character before a text position, and opcode 2 formats a byte as bits. Opcodes outside 0 to 28
 * reach the final branch, and an argument of the wrong type throws ClassCastException.
 */
package app.ui.selectable

import Ce.x_2

import O0.m0_2

import R1.B_2
import R1.I_2

import Ze.r_2

import com.ralrator.mewwallet.FcmServiceMain
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.ralrator.mewwalletbl.data.api.EarnInfoResponse
import com.ralrator.mewwalletbl.data.api.energy.EnergyPurchaseResult
import com.ralrator.mewwalletbl.data.spindl.SpindlResponse
import com.ralrator.mewwalletbl.data.ws.GetIntercomHashResponse
import com.ralrator.mewwalletkit.solana.serialization.MessageSerializer
import com.ralrator.mewwalletui.core.util.InteractorUtils
import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingInformationModel
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletBottomSheetKt
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletUiItem
import com.ralrator.mewwalletui.feature.main.viewmodel.MainViewModel
import com.ralrator.mewwalletui.feature.restore.fragment.BaseEnterRecoveryPhraseFragment
import com.ralrator.mewwalletui.feature.speedup.viewmodel.SpeedUpViewModel
import com.valtatix.android.Core
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.pairing.client.PairingInterface
import com.valtatix.android.relay.RelayConnectionInterface
import com.valtatix.android.sdk.storage.data.dao.VerifyPublicKeyQueries

import io.intercom.android.sdk.api.ErrorStringExtractorKt
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt
import io.intercom.android.sdk.tickets.TicketProgressIndicatorKt

import k0.q_2

import kotlinx.coroutines.CoroutineScope

class SwitchInvoker(val opcode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (opcode) {
        0 -> {
            val semantics = p1 as I_2
            // Records B_2.e_4 with a Unit value on the semantics receiver, and the branch yields
            // Unit.
            semantics.b(B_2.e_4, Unit)
            Unit
        }
        1 -> {
            val value = p1 as m0_2
            val text = value.g.b
            // end is the low 32 bits of value.f, so f = 0x0000000500000009 gives 9.
            val end = (value.f and 0xffffffffL).toInt()
            // Offset of the code point (or emoji, when emoji support is available) that precedes `end`.
            val offset: Int
            // An end of 0 or less has nothing before it, so offset becomes -1 and the branch
            // returns null.
            if (end > 0) {
                // When A9.c_2.z() is null, or its b lookup is negative, the offset falls back to
                // the start of the code point before end. In "a😀" with end 3 the surrogate pair
                // starts at 1.
                val emoji = A9.c_2.z()
                if (emoji == null) {
                    offset = if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                } else {
                    val emojiOffset = emoji.b(end - 1, text)
                    offset = if (emojiOffset < 0) {
                        if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                    } else {
                        emojiOffset
                    }
                }
            } else {
                offset = -1
            }
            // The result pairs end minus offset with 0; in the example above that is 3 - 1 = 2.
            if (offset == -1) null else Z1.h_2((value.f and 0xffffffffL).toInt() - offset, 0)
        }
        // Masking with 0xff reads the byte as 0 to 255, so -1 gives "11111111". %8s left-pads
        // shorter strings with spaces, so 5 becomes "     101", and r_2.d0 then receives the
        // string together with ' ' and '0'.
        2 -> { r_2.d0(String.format("%8s", Integer.toBinaryString((p1 as Byte).toInt() and 0xff)), ' ', '0') }
        3 -> { BaseEnterRecoveryPhraseFragment.mapText(p1 as String) }
        // The !! throws NullPointerException when the value at index 0 is null.
        4 -> { (p1 as t5.c_2).getLong(0)!! }
        5 -> { f2.d_2(p1 as Int) }
        // This branch and branches 3, 5 and 8 through 28 hand the cast argument to a function
        // elsewhere and return its result unchanged.
        6 -> { SpeedUpViewModel.mapResult(p1 as Either<*, *>) }
        7 -> { (p1 as Ye.i_2<*>).iterator() }
        8 -> { MessageSerializer.mapElement(p1 as x_2) }
        9 -> { FcmServiceMain.mapResult(p1 as Either<*, *>) }
        10 -> { MewApiRepository.mapSpindlResponse(p1 as SpindlResponse) }
        11 -> { MewApiRepository.mapRawResponse(p1 as nf.I_2) }
        12 -> { MewApiRepository.mapIntercomHashResponse(p1 as GetIntercomHashResponse) }
        13 -> { MewApiRepository.mapEnergyPurchaseResult(p1 as EnergyPurchaseResult) }
        14 -> { MewApiRepository.mapEarnInfoResponse(p1 as EarnInfoResponse) }
        15 -> { NodeApiRepository.mapRpcResponse(p1 as JsonRpcResponse<*>) }
        16 -> { NodeApiRepository.mapRpcResult(p1 as JsonRpcResponse<*>) }
        17 -> { InteractorUtils.mapResult(p1 as Either<*, *>) }
        18 -> { ScanFragment.mapWalletKitModel(p1 as com.valtatix.walletkit.client.b_2.b_3) }
        19 -> { StakingInformationModel.handleFailure(p1 as Failure) }
        20 -> { SelectWalletBottomSheetKt.mapItem(p1 as SelectWalletUiItem) }
        21 -> { MainViewModel.mapResult(p1 as Either<*, *>) }
        22 -> { PairingInterface.e(p1 as Core.Model.Error) }
        23 -> { RelayConnectionInterface.b(p1 as Core.Model.Error) }
        24 -> { VerifyPublicKeyQueries.d(p1 as (Any?) -> Any?) }
        25 -> { RelayJsonRpcInteractorInterface.a(p1 as ic.d_2) }
        26 -> { ErrorStringExtractorKt.a(p1 as com.google.gson.j_2) }
        27 -> { SurveyComponentKt.f(p1 as CoroutineScope) }
        28 -> { TicketProgressIndicatorKt.e(p1 as t1.d_2) }
        else -> {
            // Any opcode outside 0 to 28 lands here, and the four fields of the q_2 value are
            // passed in order to q1.c_2.
            val value = p1 as q_2
            q1.c_2(value.a, value.b, value.c, value.d)
        }
    }
}
