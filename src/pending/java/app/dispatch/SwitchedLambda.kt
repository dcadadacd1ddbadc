/*
 * Builds a Function1 that pairs an invoke-time argument with two values captured at construction,
 * receiver and payload. caseIndex picks how the three are combined. Some cases call a captured
 * callback, some write into a captured holder, and others forward all three values to a helper, in
 * the order that helper takes them. Any index above 14 goes to the final registration branch.
 */
package app.dispatch

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.BlockResponse
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.key.BiometryEncryptHelper
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.energy.presentation.component.playerLifecycleDispose
import com.ralrator.mewwalletui.feature.exchange.data.SwapTradeParams
import com.ralrator.mewwalletui.feature.exchange.viewmodel.BestOfferViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapLoadTradesViewModel
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import com.ralrator.mewwalletui.feature.wallet.mvi.ChartPeriod
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletUiState
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletViewModel
import io.intercom.android.sdk.m5.conversation.ui.components.row.QuickReply
import io.intercom.android.sdk.m5.conversation.ui.components.row.c
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.l
import io.intercom.android.sdk.ui.preview.ui.d
import javax.crypto.Cipher

@Suppress("UNCHECKED_CAST")
class SwitchedLambda(val caseIndex: Int, val receiver: Any?, val payload: Any?) : Function1<Any?, Any?> {

    /**
     * The secondary constructor takes the payload function before the receiver and reorders them
     * into the primary constructor, so both fields are set the same way whichever constructor is
     * used.
     */
    constructor(caseIndex: Int, payload: Function1<*, *>, receiver: Any?) : this(caseIndex, receiver, payload)

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val param1 = p1 as Z1.E_2
            // The comparison uses equals. The callback runs only when the new value differs from
            // the captured one, and a null receiver always triggers it. The case returns Unit
            // either way.
            if (receiver as Z1.E_2? != param1) {
                (payload as Function1<Z1.E_2, Any?>).invoke(param1)
            }
            Unit
        }
        1 -> {
            p1 as ic.d_2
            (receiver as Hc.d_2).e.log("Session proposal approval subscribed on session topic: ${payload as ic.d_2}")
            Unit
        }

        2 -> {
            val packed = (p1 as g2.h_2).a
            val density = receiver as g2.c_2
            // Each of the two parts of the packed value is converted separately through density.s0
            // before the two are repacked.
            val highPx = density.s0(g2.h_2.b(packed))
            val lowPx = density.s0(g2.h_2.a(packed))

            // both pixel values packed into one Long, the first in the high 32 bits
            (payload as U0.q0_2<Any?>).value = g2.l_2((highPx.toLong() shl 32) or (lowPx.toLong() and 0xffffffffL))
            Unit
        }
        3 -> PurchaseMarketFragment.onPrimaryBalancesResult(receiver as PurchaseMarketFragment, payload as Address, p1 as Either<*, *>)
        4 -> BiometryEncryptHelper.onCipherAuthenticated(receiver as BiometryEncryptHelper, payload as Function0<Unit?>, p1 as Cipher)
        5 -> {
            val cursor = p1 as t5.c_2
            // Columns 0, 2 and 3 are required, and !! throws NullPointerException if any of them
            // is null. Column 1 may be null and then stays null.
            val a0 = cursor.getString(0)!!
            val a1_raw = cursor.getString(1)
            val p = payload as Rc.c_2
            // Column 1 is decoded by the first adapter held in the payload, and its result must be
            // a List.
            val a1 = a1_raw?.let { (p.a.a as r5.b_2<Any?, String>).decode(it) as List<*> }
            val a2 = cursor.getString(2)!!
            // Columns 2 and 3 are decoded by the second and third adapters in that same order, so
            // swapping the adapters would mix up the values.
            val p2: Any? = (p.a.b as r5.b_2<Any?, String>).decode(a2)
            val a3 = cursor.getString(3)!!
            val p3: Any? = (p.a.c as r5.b_2<Any?, String>).decode(a3)

            val fn = receiver as Function4<String, List<*>?, Any?, Any?, Any?>
            // The receiver has to be a four-argument function, and whatever it returns is the
            // result of this case.
            fn.invoke(a0, a1, p2, p3)
        }
        6 -> {
            p1 as com.valtatix.sign.client.a_2.p_2
            (payload as Function1<com.valtatix.walletkit.client.c_2.d_2, Any?>).invoke(receiver as com.valtatix.walletkit.client.c_2.d_2)
            Unit
        }
        7 -> playerLifecycleDispose(receiver as androidx.lifecycle.z_2, payload as l3.x_2, p1 as U0.I_2)
        8 -> BestOfferViewModel.blockResponseResult(receiver as BestOfferViewModel, payload as Blockchain, p1 as BlockResponse)
        // Argument order differs between helpers. Here the receiver is the trade parameters and
        // the payload is the view model, the reverse of the neighbouring cases.
        9 -> SwapLoadTradesViewModel.onLoadTradesFailure(receiver as SwapTradeParams, payload as SwapLoadTradesViewModel, p1 as Failure)
        10 -> MainWalletViewModel.onSwappingResult(receiver as MainWalletViewModel, payload as Blockchain, p1 as Either<*, *>)
        11 -> WalletViewModel.applyInitialPeriod(receiver as ChartPeriod, payload as WalletViewModel, p1 as WalletUiState)
        12 -> c(receiver as List<*>, payload as (QuickReply) -> Unit, p1 as QuickReply)
        // The payload goes first here, and the receiver is the holder for the selected answer.
        13 -> l(payload as (Answer) -> Unit, receiver as U0.q0_2<Answer?>, p1 as Answer)
        14 -> d(receiver as androidx.media3.exoplayer.d_2, payload as U0.q0_2<Any?>, p1 as U0.I_2)
        else -> {
            p1 as U0.I_2
            val self = receiver as k0.v0_2
            val cb = payload as k0.v0_2.d_2
            // The callback is added to self.i before k0.z0_2 runs, and z0_2's return value becomes
            // the result of this case.
            self.i.add(cb)
            k0.z0_2(self, cb)
        }
    }
}
