/*
 * Builds a Function1 that chooses its conversion by the caseIndex fixed at construction. Each
 * invoke casts the argument to the type its case needs. Cases that only cast give back Unit, and
 * the others return a computed value or a helper's result. Any index above 28, or below 0, goes to
 * the header-menu branch. A mismatched argument throws ClassCastException at call time.
 */
package app.dispatch

import android.content.Context
import android.webkit.WebView
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.ralrator.mewwalletbl.data.api.energy.EnergySignatureResult
import com.ralrator.mewwalletbl.data.api.lido.LidoInfo
import com.ralrator.mewwalletui.core.util.InteractorUtils
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.destroyLabWebView
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketTokenDetailViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.sheetTitle
import com.ralrator.mewwalletui.feature.main.viewmodel.MainViewModel
import com.ralrator.mewwalletui.feature.send.viewmodel.VerifyNftViewModel
import com.ralrator.mewwalletui.feature.speedup.viewmodel.SpeedUpViewModel
import com.valtatix.android.Core
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.relay.RelayConnectionInterface
import io.intercom.android.sdk.api.KotlinXConvertorFactory
import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem
import io.intercom.android.sdk.m5.conversation.ui.components.g

@Suppress("UNCHECKED_CAST")
class MappingFunction(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val state: O0.k = p1 as O0.m0_2
            // The lookup starts from the low 32 bits of f, and -1 means nothing was found.
            val startLookupIndex = A9.c_2.w((state.f and 0xffffffffL).toInt(), state.g.b)
            if (startLookupIndex != -1) {
                // The found index is turned into an offset from that start. For example, a start
                // of 4 and a found index of 10 give Z1.h_2(0, 6).
                Z1.h_2(0, startLookupIndex - (state.f and 0xffffffffL).toInt())
            } else {
                null
            }
        }
        1 -> {
            (p1 as Function1<String, Any?>).invoke("OptionalNamespaceDao")
            Unit
        }
        2 -> {
            // Cast-only case: the cast checks the argument's type and throws ClassCastException on
            // a mismatch, and otherwise the result is Unit.
            p1 as R1.I_2
            Unit
        }
        3 -> {
            // The argument must be both a J1.v0_2 and an R0.q0_2, or the second cast throws.
            val node = (p1 as J1.v0_2) as R0.q0_2
            // r is cleared before U runs on J1.i_2.f(node). The case always returns false.
            node.r = false
            J1.i_2.f(node).U()
            false
        }
        // Reads column 0 as a Long, and !! throws NullPointerException if that column yields null.
        4 -> (p1 as t5.c_2).getLong(0)!!
        5 -> {
            (p1 as Function1<String, Any?>).invoke("TempNamespaceDao")
            Unit
        }
        // restores the pair of values saved as a list
        6 -> f2.m_2((p1 as List<Any>)[0]?.let { U1.K_2.x.b.invoke(it) as g2.o_2 }!!.a, p1[1]?.let { U1.K_2.x.b.invoke(it) as g2.o_2 }!!.a)
        // Every element is converted. A false or null element becomes null and makes the !! throw,
        // so one bad entry fails the whole list.
        7 -> (p1 as List<Any>).map { (if (it == false || it == null) null else (U1.K_2.c.b as Function1<Any, Any?>).invoke(it) as U1.b_2.d_2)!! }
        // Element 0 must be a non-null String. Element 1 is optional: false or null is passed on
        // as null, and the third argument is always null.
        8 -> U1.m_2.a_2(((p1 as List<Any?>)[0] as String?)!!, p1[1].let { if (it == false || it == null) null else (U1.K_2.j.b as Function1<Any, Any?>).invoke(it) as U1.V_2 }, null)
        9 -> {
            p1 as ic.d_2
            Unit
        }
        10 -> SpeedUpViewModel.onSolSignatureStatusesFailure(p1 as Failure)
        // Returns a fresh iterator over the argument, and the argument itself is not copied here.
        11 -> (p1 as Iterable<*>).iterator()
        12 -> {
            p1 as com.valtatix.walletkit.client.c_2.e_2
            Unit
        }
        // Cases 13 to 28 each cast once and delegate to a single helper, returning that helper's
        // result unchanged.
        13 -> MewApiRepository.mapListResponse(p1 as List<*>)
        14 -> MewApiRepository.mapEnergySignatureResult(p1 as EnergySignatureResult)
        15 -> MewApiRepository.mapLidoInfo(p1 as LidoInfo)
        16 -> MewApiRepository.mapListResult(p1 as List<*>)
        17 -> MewApiRepository.mapListItems(p1 as List<*>)
        18 -> NodeApiRepository.mapJsonRpcResponse(p1 as JsonRpcResponse)
        19 -> InteractorUtils.mapFailure(p1 as Failure)
        20 -> destroyLabWebView(p1 as WebView)
        21 -> MarketTokenDetailViewModel.onLoadFailure(p1 as Failure)
        22 -> PurchaseHistoryViewModel.onSwapFailed(p1 as Failure)
        23 -> sheetTitle(p1 as Context)
        24 -> MainViewModel.onFcmTokensResult(p1 as Either<*, *>)
        25 -> VerifyNftViewModel.onSaveLocalTransactionResult(p1 as Either<*, *>)
        26 -> RelayConnectionInterface.c(p1 as Core.Model.Error)
        27 -> RelayJsonRpcInteractorInterface.j(p1 as Throwable)
        28 -> KotlinXConvertorFactory.a(p1 as hf.e_2)
        else -> g(p1 as HeaderMenuItem)
    }
}
