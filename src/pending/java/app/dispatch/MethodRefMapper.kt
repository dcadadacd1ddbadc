/*
 * Puts thirty one-argument behaviours behind one Function1 type, chosen by the kind given at
 * construction and never changed after that. On each invoke the untyped argument is cast to the
 * type its branch expects. The branch then forwards it to a static method, returns it unchanged,
 * or drops it after the cast and yields Unit. The object holds no state besides kind, so it can be
 * invoked many times, and an argument of the wrong type fails only at invoke time.
 */
package app.dispatch

import android.content.Context
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.BannerType
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.ralrator.mewwalletbl.data.api.lido.LidoTransactionResult
import com.ralrator.mewwalletkit.bip.bip44.PublicKey
import com.ralrator.mewwalletkit.solana.serialization.MessageSerializer
import com.ralrator.mewwalletui.core.presentation.snackbar.ui.SnackbarDefaults
import com.ralrator.mewwalletui.core.util.DelayedCallsHandler
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.energy.presentation.component.reward.RewardRwaContentKt
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyConvertUseCase
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.ClaimTradeHoldState
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.ClaimTradeHoldViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketTokenDetailViewModel
import com.ralrator.mewwalletui.feature.lock.viewmodel.LockViewModel
import com.ralrator.mewwalletui.feature.main.interactor.GetLastTransaction
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.mapper.CollectiblesMapperExtensionsKt
import com.valtatix.android.Core
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.pairing.client.PairingInterface
import com.valtatix.android.sdk.storage.data.dao.JsonRpcHistoryQueries
import com.valtatix.android.sdk.storage.data.dao.MetaDataQueries
import com.valtatix.android.sdk.storage.data.dao.PairingQueries
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt
import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt
import retrofit2.Response

// Calls the one-argument target selected by kind.
class MethodRefMapper(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * The casts to Function1<Any?, Any?> and List<Any?> check only the raw type at runtime, so a
     * wrong parameter or element type is not caught here and fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // The cast is the whole effect: a null or differently typed argument throws, and
            // anything else yields Unit.
            arg as U1.U_2
            Unit
        }
        1 -> LockViewModel.h(arg as Failure)
        2 -> CollectiblesMapperExtensionsKt.b(arg as CachedNftAsset)
        3 -> {
            (arg as R1.I_2).b(R1.B_2.m_3, true)
            Unit
        }
        4 -> {
            // Restores the value from its saved [text, ranges] list.
            val list = arg as List<Any?>
            // A null or false second element both mean no ranges, so ["abc", false] becomes
            // U1.b_2(null, "abc"); any other value first goes through the function held in
            // U1.K_2.b_5.b. The ranges are decoded before the text is read, so a null first
            // element throws only after that call. A list with fewer than two elements throws on
            // this index.
            val rangesValue = list[1]
            U1.b_2(
                (if (rangesValue == null || rangesValue == false) null else (U1.K_2.b_5.b as Function1<Any?, Any?>).invoke(rangesValue)) as List<Any?>?,
                (list[0] as String?)!!,
            )
        }
        5 -> f2.h_2(arg as Int)
        6 -> MessageSerializer.a(arg as PublicKey)
        7 -> {
            arg as com.valtatix.walletkit.client.c_2.b_2
            Unit
        }
        8 -> MewApiRepository.M(arg as List<*>)
        9 -> MewApiRepository.I(arg as List<*>)
        10 -> MewApiRepository.H(arg as LidoTransactionResult)
        11 -> MewApiRepository.F0(arg as BannerType)
        12 -> MewApiRepository.M0(arg as Response<*>)
        13 -> MewApiRepository.j0(arg as List<*>)
        14 -> NodeApiRepository.q(arg as JsonRpcResponse<*>)
        // The nullable cast lets a null argument through to SnackbarDefaults.b.
        15 -> SnackbarDefaults.b(arg as Int?)
        16 -> DelayedCallsHandler.a(arg as Function0<Any?>)
        17 -> RewardRwaContentKt.a(arg as Context)
        18 -> DarkEnergyConvertUseCase.c(arg as Byte?)
        19 -> ClaimTradeHoldViewModel.f(arg as ClaimTradeHoldState)
        20 -> MarketTokenDetailViewModel.q(arg as Failure)
        21 -> GetLastTransaction.Companion.a(arg as TxnInfo)
        22 -> PairingInterface.f(arg as Core.Params.Pair)
        23 -> JsonRpcHistoryQueries.a(arg as Function1<Any?, Any?>)
        24 -> MetaDataQueries.f(arg as Function1<Any?, Any?>)
        25 -> PairingQueries.n(arg as Function1<Any?, Any?>)
        26 -> RelayJsonRpcInteractorInterface.c(arg as Throwable)
        // Identity: the argument is returned unchanged, null included.
        27 -> arg
        28 -> ConversationScreenKt.q(arg as String)
        else -> MessageListKt.f(arg as Int?)
    }
}
