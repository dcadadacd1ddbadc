/*
 * Acts as one function object whose constructor value k picks one of thirty branches. Each call of
 * invoke casts its single argument to the type that branch expects, then forwards it to a mapper,
 * runs it as a callback, or builds a value from it. Cases 1, 2 and 6 call the argument with a
 * fixed name and return Unit. Cases 8 to 10 rebuild objects from a list of saved entries, passing
 * each present entry through a converter and treating false or null as absent. A wrong argument
 * type throws ClassCastException in the branch's cast.
 */
package app.dispatch2

import H1.C0_2
import H1.t0_2
import Q0.M_2
import T0.E_2
import U1.K_2
import U1.V_2
import U1.m_2
import U1.w_2
import U1.z_2

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.GetRemoteConfigResponse
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.ralrator.mewwalletbl.data.staked.StakedSubmitTransactionResponse
import com.ralrator.mewwalletkit.eip.eip712.data.Parameter712
import com.ralrator.mewwalletkit.eip.eip712.data.Struct712
import com.ralrator.mewwalletkit.solana.CompiledInstruction
import com.ralrator.mewwalletkit.solana.serialization.MessageSerializer
import com.ralrator.mewwalletui.core.presentation.snackbar.ui.SnackbarDefaults
import com.ralrator.mewwalletui.feature.energy.util.byteToHex
import com.ralrator.mewwalletui.feature.lock.viewmodel.LockViewModel
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletUiState
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletViewModel
import com.valtatix.android.Core
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.pairing.client.PairingInterface

import f2.d_2
import f2.e_2
import f2.f_2
import f2.h_2
import f2.i_2
import f2.j_2
import f2.n_2

import g2.o_2

import io.intercom.android.sdk.blocks.lib.models.TicketType
import io.intercom.android.sdk.m5.conversation.ui.components.row.i
import io.intercom.android.sdk.m5.conversation.ui.components.row.b as mergedRowB
import io.intercom.android.sdk.survey.block.b as textBlockB

import java.util.ArrayList

import k0.U_2

import retrofit2.Response

/**
 * k is read on every call and never changes, so each instance keeps one fixed behaviour for its
 * whole life.
 */
class ConversionDispatcher(val k: Int) : (Any?) -> Any? {
    /**
     * Any k outside 0..28, negative values included, reaches the last branch, which requires a
     * List.
     */
    override fun invoke(v: Any?): Any? = when (k) {
        0 -> LockViewModel.onSolanaWalletError(v as Either<*, *>)
        1 -> {
            (v as (Any?) -> Unit)("LinkModeDao")
            Unit
        }
        2 -> {
            (v as (Any?) -> Unit)("OptionalNamespaceDao")
            Unit
        }
        3 -> {
            v as C0_2
            // Shifting right by 32 and truncating keeps only the upper half of the long; for
            // 0x0000000500000003 the value passed is 5.
            v.F1(M_2.f, (v.Y0().a() shr 32).toInt())
            v.F1(M_2.e, 0f)
            Unit
        }
        4 -> {
            v as U_2.b_2
            // The eight calls to e take ascending first arguments that end at the same 6000 set on
            // a. Each of the values 90, 180, 270 and 360 is given twice, and only the first call's
            // result gets b set.
            v.a = 6000
            v.e(300, 90f).b = E_2.b
            v.e(1500, 90f)
            v.e(1800, 180f)
            v.e(3000, 180f)
            v.e(3300, 270f)
            v.e(4500, 270f)
            v.e(4800, 360f)
            v.e(6000, 360f)
            Unit
        }
        5 -> {
            // Returns Unit without using the value, so the only effect is the cast, which throws
            // if the type does not match.
            v as t0_2.a_2
            Unit
        }
        6 -> {
            (v as (Any?) -> Unit)("SessionDao")
            Unit
        }
        7 -> i_2(v as Int)
        8 -> {
            v as List<*>
            // Index 0 must hold a non-null String, since the !! throws otherwise. Index 1 may be
            // false or null to mean no value. A list shorter than two throws
            // IndexOutOfBoundsException.
            val first = v[0]
            val t0 = (first as String?)!!
            val second = v[1]
            val t1 = if (second == false || second == null) null else (K_2.j.b as (Any?) -> Any?)(second) as V_2
            m_2.b_2(t0, t1, null)
        }
        9 -> {
            v as List<*>
            // The list is sized to the input up front. Every element must convert to a non-null
            // value, because the !! after each conversion throws on a false or null entry.
            val items = ArrayList<b2.b_2>(v.size)
            for (index in v.indices) {
                val item = v[index]
                val restored = if (item == false || item == null) null else (K_2.B.b as (Any?) -> Any?)(item) as b2.b_2
                items.add(restored!!)
            }
            b2.c_2(items)
        }
        10 -> {
            // Saved entries that are false or null restore to null
            v as List<*>
            // Entries 0, 1, 2 and 7 are checked only for null and must be present. Entry 6 must be
            // neither false nor null, and entries 3, 4, 5 and 8 may be missing. The list needs at
            // least nine entries.
            val raw0 = v[0]
            val t0 = (if (raw0 != null) K_2.s.b.invoke(raw0) as h_2 else null)!!
            val raw1 = v[1]
            val t1 = (if (raw1 != null) K_2.t.b.invoke(raw1) as j_2 else null)!!
            val raw2 = v[2]
            val t2 = (if (raw2 != null) K_2.x.b.invoke(raw2) as o_2 else null)!!
            val raw3 = v[3]
            val t3 = if (raw3 == false || raw3 == null) null else (K_2.m.b as (Any?) -> Any?)(raw3) as f2.m_2
            val raw4 = v[4]
            val t4 = if (raw4 == false || raw4 == null) null else (U1.M_2.a.b as (Any?) -> Any?)(raw4) as z_2
            val raw5 = v[5]
            val t5 = if (raw5 == false || raw5 == null) null else (K_2.C.b as (Any?) -> Any?)(raw5) as f_2
            val raw6 = v[6]
            val t6 = (if (raw6 == false || raw6 == null) null else (U1.M_2.c.b as (Any?) -> Any?)(raw6) as e_2)!!
            val raw7 = v[7]
            val t7 = (if (raw7 != null) K_2.u.b.invoke(raw7) as d_2 else null)!!
            val raw8 = v[8]
            val t8 = if (raw8 == false || raw8 == null) null else (U1.M_2.d.b as (Any?) -> Any?)(raw8) as n_2
            // The required values are unwrapped to their a field before the call, while the
            // optional ones are passed as they are and may be null.
            w_2(t0.a, t1.a, t2.a, t3, t4, t5, t6.a, t7.a, t8)
        }
        // From here each case casts the argument and returns whatever the named function returns,
        // unchanged.
        11 -> Struct712.c(v as Parameter712)
        12 -> MessageSerializer.r(v as CompiledInstruction)
        13 -> {
            v as com.valtatix.walletkit.client.c_2.c_3
            Unit
        }
        14 -> MewApiRepository.mapRemoteConfig(v as GetRemoteConfigResponse)
        15 -> MewApiRepository.mapResponse(v as Response<*>)
        16 -> MewApiRepository.mapListResult(v as List<*>)
        17 -> MewApiRepository.mapListResponse(v as List<*>)
        18 -> MewApiRepository.mapStakedSubmitResponse(v as StakedSubmitTransactionResponse)
        19 -> NodeApiRepository.mapRpcResponse(v as JsonRpcResponse)
        20 -> SnackbarDefaults.topExitOffset(v as Int)
        21 -> byteToHex(v as Byte)
        22 -> MainWalletViewModel.onResendCompleted(v as Either<*, *>)
        23 -> WalletViewModel.resetNftsState(v as WalletUiState)
        24 -> PairingInterface.a(v as Core.Model.Error)
        25 -> RelayJsonRpcInteractorInterface.h(v as Throwable)
        26 -> {
            v as i1.j_2
            Unit
        }
        27 -> i(v as TicketType)
        28 -> mergedRowB(v as String?)
        else -> textBlockB(v as List<*>)
    }
}
