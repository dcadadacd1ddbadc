/*
 * Works like a sibling dispatcher, with a constructor-fixed k selecting one of thirty branches
 * that cast the single argument and act on it. Most branches forward the argument to a mapper or
 * callback and return its result. A few act on the argument directly: they set a flag, read a
 * required string, or pack two rounded numbers into one long. The final branch looks up three
 * values from the given scope and builds a result only when the third one is present, otherwise
 * returning null.
 */
package app.dispatch2

import Ce.p_2

import K1.u0_2

import R1.B_2
import R1.I_2

import android.content.Context

import androidx.compose.ui.platform.LocalContext

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.api.node.BevApiRepository
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.ralrator.mewwalletbl.data.PurchaseHistory
import com.ralrator.mewwalletbl.data.api.Transaction
import com.ralrator.mewwalletbl.data.api.energy.EnergyPurchaseResult
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletkit.eip.eip681.AbiFunction
import com.ralrator.mewwalletkit.eip.eip712.data.Parameter712
import com.ralrator.mewwalletkit.eip.eip712.data.Struct712
import com.ralrator.mewwalletkit.solana.MessageAddressTableLookup
import com.ralrator.mewwalletkit.solana.serialization.MessageSerializer
import com.ralrator.mewwalletui.core.presentation.snackbar.ui.SnackbarDefaults
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.account.fragment.NftViewerFragment
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapAssetsViewModel
import com.ralrator.mewwalletui.feature.lock.viewmodel.LockViewModel
import com.ralrator.mewwalletui.feature.speedup.viewmodel.SpeedUpViewModel
import com.valtatix.android.Core
import com.valtatix.android.pairing.client.PairingInterface
import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueries
import com.valtatix.android.sdk.storage.data.dao.PushMessageQueries

import f2.j_2

import g2.l_2

import io.intercom.android.sdk.m5.navigation.a as conversationDestinationA
import io.intercom.android.sdk.m5.navigation.b as ticketsDestinationB
import io.intercom.android.sdk.survey.ui.components.f as surveyTopBarF
import io.intercom.android.sdk.survey.ui.questiontype.files.b as fileActionSheetB

import j0.t

import k0.o_2

import m0.s0_2
import m0.t0_2

import t5.c_2

class MappingDispatcher(val k: Int) : (Any?) -> Any? {
    /**
     * Any k not matched by a numbered case, negatives included, falls to the final branch, which
     * casts to U0.t.
     */
    override fun invoke(v: Any?): Any? = when (k) {
        0 -> LockViewModel.ignoreEth2DataFailure(v as Failure)
        1 -> {
            v as I_2
            // Sets the B_2.m_3 entry to true on the cast object and returns Unit rather than the
            // result of b.
            v.b(B_2.m_3, true)
            Unit
        }
        2 -> {
            // Cases 2 and 3 only cast and return Unit, so their effect is a type check that throws
            // on mismatch.
            v as I_2
            Unit
        }
        3 -> {
            v as I_2
            Unit
        }
        4 -> {
            v as c_2
            // The !! turns a null result from getString(0) into a NullPointerException instead of
            // returning null.
            v.getString(0)!!
        }
        5 -> {
            (v as (Any?) -> Unit)("TempNamespaceDao")
            Unit
        }
        // The Int is wrapped as it is, without any range check.
        6 -> j_2(v as Int)
        7 -> AbiFunction.a(v as p_2)
        8 -> Struct712.b(v as Parameter712)
        9 -> SpeedUpViewModel.onSaveLocalTransactionResult(v as Either<*, *>)
        10 -> MessageSerializer.o(v as MessageAddressTableLookup)
        11 -> MewApiRepository.mapEnergyPurchaseResult(v as EnergyPurchaseResult)
        12 -> MewApiRepository.mapPurchaseHistory(v as PurchaseHistory)
        13 -> MewApiRepository.mapSwapTrade(v as SwapTrade)
        14 -> MewApiRepository.mapTransaction(v as Transaction)
        15 -> BevApiRepository.extractResult(v as JsonRpcResponse)
        16 -> NodeApiRepository.mapRpcResult(v as JsonRpcResponse)
        17 -> SnackbarDefaults.topOffset(v as Int)
        18 -> NftViewerFragment.collectionSortKey(v as CachedNftAsset?)
        19 -> SwapAssetsViewModel.onSaveSearchResult(v as Either<*, *>)
        20 -> PairingInterface.b(v as Core.Model.Error)
        21 -> IdentitiesQueries.b(v as ((Any?) -> Unit))
        22 -> PushMessageQueries.g(v as c_2)
        23 -> {
            v as ef.a_2
            Unit
        }
        24 -> conversationDestinationA(v as t<Any?>)
        25 -> ticketsDestinationB(v as t<Any?>)
        26 -> surveyTopBarF(v as t1.d_2)
        27 -> fileActionSheetB(v as List<*>?)
        28 -> {
            // Rounds both components, clamping negatives to zero, and packs them into one long
            v as o_2
            // For a = 2.6 and b = -1.4, rounding gives 3 and -1. The second is clamped to 0, so
            // the packed value is 3 shl 32, which is 12884901888.
            val round = Math.round(v.a)
            val first = if (round < 0) 0 else round
            val round1 = Math.round(v.b)
            val second = if (round1 >= 0) round1 else 0
            // The mask keeps only the low 32 bits of second, so the two halves cannot overlap.
            l_2((first.toLong() shl 32) or (second.toLong() and 0xffffffffL))
        }
        else -> {
            // The three lookups use LocalContext, u0_2.h_4 and t0_2.a as keys. The first two are
            // cast to non-null types and throw if absent, while only the third may be null.
            val scope = v as U0.t
            m0.k.a
            val context = scope.g(LocalContext) as Context
            val density = scope.g(u0_2.h_4) as g2.c_2
            // A missing state makes the whole branch return null instead of building m0.j_2.
            val state = scope.g(t0_2.a) as s0_2?
            if (state == null) null else m0.j_2(context, density, state.a, state.b)
        }
    }
}
