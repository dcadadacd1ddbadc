/*
 * Builds a one-argument function whose behaviour is fixed by the caseIndex given at construction.
 * Each call casts the untyped argument to the type that case expects, then transforms it or passes
 * it on and returns the result. Cases 0 to 28 are listed explicitly, and every other index,
 * negative ones included, takes the final answer-click branch. A wrong argument type fails with
 * ClassCastException only when invoke runs, not when the object is built. Nothing is kept between
 * calls except the index.
 */
package app.dispatch

import D0.I1_2
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletbl.data.api.swap.SwapCrossChain
import com.ralrator.mewwalletbl.data.api.swap.SwapFusionApproveResult
import com.ralrator.mewwalletui.core.ui.view.TransactionWarningView
import com.ralrator.mewwalletui.feature.earn.mvi.EarnUiState
import com.ralrator.mewwalletui.feature.earn.viewmodel.EarnMviViewModel
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingInformationModel
import com.ralrator.mewwalletui.feature.main.viewmodel.MainViewModel
import com.ralrator.mewwalletui.feature.wallet_connect.WCManager
import com.valtatix.android.sdk.storage.data.dao.PushMessageQueries
import com.valtatix.sign.engine.use_case.calls.ApproveSessionUseCaseInterface
import io.intercom.android.sdk.m5.conversation.metrics.MetricData
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.conversation.ui.components.a
import io.intercom.android.sdk.m5.conversation.ui.components.c
import io.intercom.android.sdk.m5.conversation.ui.components.d
import io.intercom.android.sdk.m5.navigation.g
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData
import kotlin.reflect.KClass
import io.intercom.android.sdk.m5.navigation.a as helpCenterDestination
import io.intercom.android.sdk.survey.ui.components.c as questionComponent

@Suppress("UNCHECKED_CAST")
class ConverterFunction(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val state: O0.k = p1 as O0.m0_2
            val number = state.d()
            // Masking with 0xffffffffL keeps only the low 32 bits of f. For example, f =
            // 0x500000003 gives 3, and with d() = 1 the first argument becomes 2. When d() is null
            // the whole case returns null instead of building a result.
            if (number != null) Z1.h_2((state.f and 0xffffffffL).toInt() - number.toInt(), 0) else null
        }
        1 -> {
            val list = p1 as List<*>
            // Expects at least two elements: element 1 is the Boolean that picks Vertical over
            // Horizontal, and element 0 is the Float. A shorter list throws
            // IndexOutOfBoundsException.
            val orientation = if (list[1] as Boolean) o0.r0_2.Vertical else o0.r0_2.Horizontal
            I1_2(orientation, list[0] as Float)
        }
        // Gives two uppercase hex digits per byte, and negative bytes are formatted as unsigned:
        // 10 gives "0A" and -1 gives "FF".
        2 -> String.format("%02X", p1 as Byte)
        3 -> ApproveSessionUseCaseInterface.g(p1 as Throwable)
        // The callback's return value is dropped, and the case always yields Unit.
        4 -> {
            (p1 as Function1<String, Any?>).invoke("AuthenticateResponseTopicDao")
            Unit
        }
        5 -> {
            (p1 as Function1<String, Any?>).invoke("NamespaceDao")
            Unit
        }
        6 -> S0.v_2(k0.b_2(p1 as Float, k0.H0_2.a, null, 12))
        // Yields true for any argument that is not a U1.w_2.
        7 -> (p1 as U1.b_2.a_2) !is U1.w_2
        // restores the three values saved as a list
        8 -> f2.f_2((p1 as List<Any>)[0]?.let { U1.K_2.D.b.invoke(it) as f2.f_2.a_2 }!!.a, p1[1]?.let { U1.K_2.E.b.invoke(it) as f2.f_2.c_2 }!!.a, p1[2]?.let { U1.K_2.F.b.invoke(it) as f2.f_2.b_2 }!!.a)
        9 -> {
            val list = p1 as List<Any>
            // The first element must be a non-null Boolean, or !! throws NullPointerException.
            val flag = (list[0] as Boolean?)!!
            // A second element that is false or null becomes null, and the !! then throws, so a
            // real value has to be stored there.
            U1.z_2(list[1].let { if (it == false || it == null) null else (U1.M_2.b.b as Function1<Any, Any?>).invoke(it) as U1.k }!!.a, flag)
        }
        10 -> jg.a_2.a(p1 as KClass<*>)
        // Cases 11 to 22 each do one cast and one call to a helper, and they return whatever that
        // helper returns.
        11 -> MewApiRepository.mapListEntries(p1 as List<*>)
        12 -> MewApiRepository.mapListData(p1 as List<*>)
        13 -> MewApiRepository.mapBinanceStatus(p1 as BinanceStatus)
        14 -> MewApiRepository.mapSwapFusionApproveResult(p1 as SwapFusionApproveResult)
        15 -> MewApiRepository.mapSwapCrossChain(p1 as SwapCrossChain)
        16 -> NodeApiRepository.mapJsonRpcResult(p1 as JsonRpcResponse)
        17 -> TransactionWarningView.defaultAcknowledgedChanged(p1 as Boolean)
        18 -> EarnMviViewModel.resetTradeHoldBanner(p1 as EarnUiState)
        19 -> StakingInformationModel.onCachedAccountsFailure(p1 as Failure)
        20 -> MainViewModel.onExchangeRatesFailed(p1 as Failure)
        21 -> WCManager.logSignMessageError(p1 as com.valtatix.walletkit.client.b_2.b_3)
        22 -> PushMessageQueries.b(p1 as Function1<Any?, Any?>)
        23 -> {
            val entry = p1 as Map.Entry<*, *>
            // The key must be a String and the value an hf.i_2, or the cast throws. The key is
            // written into the builder by if_.E_2.a rather than appended directly.
            val key = entry.key as String
            val value = entry.value as hf.i_2
            val builder = StringBuilder()
            if_.E_2.a(builder, key)
            // The value goes in through its toString, after a single colon, so the result has the
            // form "<key>:<value>".
            builder.append(':').append(value).toString()
        }
        24 -> a(p1 as MetricData)
        25 -> d(p1 as String)
        26 -> c(p1 as AttributeData)
        27 -> helpCenterDestination(p1 as j0.t)
        28 -> g(p1 as r4.J_2)
        else -> questionComponent(p1 as AnswerClickData)
    }
}
