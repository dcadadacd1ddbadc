/*
 * Packs many different single-argument callbacks into one class. The integer id chosen at
 * construction picks a branch in invoke, and that branch casts the two stored values d1 and d2 to
 * the types it expects before forwarding the incoming argument. Some branches hand the argument to
 * a static helper on a view model, fragment, manager or API class. Others unpack a row-like
 * argument column by column, decode some columns and pass them all to a function stored in d1.
 * Instances share no state, but id must agree with what was stored, because every branch casts
 * with as and a mismatch throws ClassCastException.
 */
package app.db.mapper

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.ws.node.NodeWebSocketApi
import com.ralrator.mewwalletbl.core.api.ws.node.data.EventNewHeads
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.staked.StakedHistoryInfo
import com.ralrator.mewwalletui.feature.create.fragment.GeneratingFragment
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingProgressModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionsSearchFragment
import com.ralrator.mewwalletui.feature.speedup.viewmodel.SpeedUpViewModel
import com.ralrator.mewwalletui.feature.wallet_connect.WCManager
import com.ralrator.mewwalletui.feature.main.application.WalletConnectInitCallback
import com.valtatix.sign.client.Sign
import io.intercom.android.sdk.m5.conversation.ui.components.InlineSourcesSheetContentKt
import m0.j0_2
import m0.l0_2
import m0.z0_2
import s0.D0_2
import s0.p1_2
import s0.q1_2
import tc.j_2
import u0.y_2
import D0.o_2
import Fc.A_2
import H1.t0_2
import I0.m_2
import Q0.M5_2
import U0.q0_2
import android.view.View

/**
 * Single-argument function whose behaviour is selected by [id]; [d1] and [d2] are the captured values.
 */
class DispatchFunction(
    val id: Int,
    val d1: Any?,
    val d2: Any?,
): Function1<Any?, Any?> {
    /**
     * d2 is read as the receiver-like value and d1 as the function-like value; a negative id or
     * any id above 15 falls through to the final else branch.
     */
    override fun invoke(p0: Any?): Any? {
        val capturedThis = d2
        val capturedFun = d1
        return when (id) {
            0 -> {
                val callback = capturedThis as Function1<EventNewHeads, Unit>
                val heads = p0 as EventNewHeads
                // The API instance from d1, the callback from d2 and the event are passed together
                // to the static handler, and its return value becomes the result of invoke.
                NodeWebSocketApi.onNewHeads(capturedFun as NodeWebSocketApi, callback, heads)
            }
            1 -> {
                // p0 must be a no-argument function; it is wrapped together with the constant 1
                // and then combined with content built from d1 and d2.
                val action = A_2(1, p0 as Function0<Unit>)
                val content = o_2(2, capturedFun as g2.c_2, capturedThis as q0_2)
                // value is not used
                l0_2.a
                j0_2(action, content, z0_2.a)
            }
            2 -> {
                p0 as t5.c_2
                // d2 supplies the decoders. Columns 0, 2, 3 and 4 must be non-null, and a null in
                // any of them throws NullPointerException through the !! operator. Column 1 may be
                // null and is then passed on as null without being decoded.
                val adapter = (capturedThis as Oc.d_2).a

                (capturedFun as m_2).invoke(
                p0.getString(0)!!,
                p0.getString(1)?.let { adapter.a.decode(it) },
                adapter.b.decode(p0.getString(2)!!),
                adapter.c.decode(p0.getString(3)!!),
                adapter.d.decode(p0.getString(4)!!),
                )
            }
            3 -> {
                // The function in d2 runs only when the check on d1 returns false; either way the
                // branch yields Unit.
                if (!(capturedFun as M5_2).d()) {
                    (capturedThis as Function0<*>).invoke()
                }
                Unit
            }
            4 -> {
                p0 as t5.c_2
                // There are 13 columns in a fixed order, and indices 0 and 11 are read as longs.
                // Columns 7, 9, 11 and 12 may be null, and 9 and 12 are decoded only when present.
                // Column 5 is always decoded, so a null there throws.
                val adapter = (capturedThis as Qc.d_2).a

                (capturedFun as Vc.d_2).invoke(
                p0.getLong(0)!!,
                p0.getString(1)!!,
                p0.getString(2)!!,
                p0.getString(3)!!,
                p0.getString(4)!!,
                adapter.a.decode(p0.getString(5)!!),
                p0.getString(6)!!,
                p0.getString(7),
                p0.getString(8)!!,
                p0.getString(9)?.let{ adapter.b.decode(it) },
                p0.getString(10)!!,
                p0.getLong(11),
                p0.getString(12)?.let{ adapter.c.decode(it) },
                )
            }
            5 -> {
                p0 as t5.c_2
                // The same pattern runs over 13 columns. Indices 0 and 2 are longs, index 8 is
                // read through the accessor a, and columns 4, 5, 7, 10, 11 and 12 may be null. The
                // last three are decoded only when non-null.
                val adapter = (capturedThis as Sc.d_2).a

                (capturedFun as Wc.c_2.b).invoke(
                p0.getLong(0)!!,
                p0.getString(1)!!,
                p0.getLong(2)!!,
                p0.getString(3)!!,
                p0.getString(4),
                p0.getString(5),
                p0.getString(6)!!,
                p0.getString(7),
                p0.a(8)!!,
                p0.getString(9)!!,
                p0.getString(10)?.let { adapter.a.decode(it) },
                p0.getString(11)?.let { adapter.b.decode(it) },
                p0.getString(12)?.let { adapter.c.decode(it) },
                )
            }
            6 -> {
                capturedFun as SpeedUpViewModel
                capturedThis as String

                p0 as Failure
                // d2 must be a String and is passed to the failure handler unchanged, together
                // with the view model and the Failure.
                SpeedUpViewModel.onTransactionByHashFailure(
                capturedFun, capturedThis, p0
                )
            }
            7 -> {
                val error = (p0 as Sign.Model.d_2).a
                // An error that is a j_2 instance runs the no-argument function in d1. Any other
                // error is converted and delivered to the init callback held in d2.
                if (error is j_2) {
                    (capturedFun as Function0<*>).invoke()
                } else {
                    (capturedThis as WalletConnectInitCallback).invoke(com.valtatix.walletkit.client.b_2.b_3(error))
                }

                Unit
            }
            8 -> {
                capturedFun as GeneratingFragment
                capturedThis as AnalyticsEvent.AnalyticsEventId

                p0 as Boolean
                // p0 must be a Boolean. The fragment comes from d1 and the analytics event id from
                // d2.
                GeneratingFragment.onSurveyFlowResult(
                capturedFun, capturedThis, p0
                )
            }
            9 -> {
                capturedFun as StakingProgressModel
                capturedThis as StakedHistoryInfo

                // The cast to Either<Failure, Unit> is unchecked at runtime beyond Either itself,
                // so the type arguments are not verified here.
                p0 as Either<Failure, Unit>
                StakingProgressModel.onSaveStakedHistoryResult(
                capturedFun, capturedThis, p0
                )
            }
            10 -> {
                capturedFun as MarketViewModel
                capturedThis as String

                p0 as Either<*, *>
                // The Either's type arguments are left open, so whatever the search produced is
                // forwarded together with the String from d2.
                MarketViewModel.onSearchCollectionsResult(
                capturedFun, capturedThis, p0
                )
            }
            11 -> {
                capturedFun as PurchaseHistoryViewModel
                capturedThis as String

                p0 as Either<*, *>
                PurchaseHistoryViewModel.onApiSwapRefreshed(
                capturedFun, capturedThis, p0
                )
            }
            12 -> {
                val position = p0 as Int
                // p0 must be an Int position. It is forwarded with the list from d1 and the
                // fragment from d2.
                MarketCollectionsSearchFragment.onChipFilterSelected(capturedFun as List<*>, capturedThis as MarketCollectionsSearchFragment, position)
            }
            13 -> {
                capturedFun as WCManager
                capturedThis as com.valtatix.walletkit.client.b_2.m_2

                p0 as String
                WCManager.sendTransactionResponse(
                capturedFun, capturedThis, p0
                )
            }
            14 -> {
                InlineSourcesSheetContentKt.d(capturedFun as List<*>, capturedThis as List<*>, p0 as y_2)
            }
            15 -> {
                p0 as t0_2.a_2
                capturedFun as D0_2
                capturedThis as t0_2

                // The flag s on d1 selects the static form or the instance call, which adds a
                // trailing 0.0f. Both first convert the fields q and r through s0 on p0.
                if (capturedFun.s) {
                    t0_2.a_2.j(p0, capturedThis, p0.s0(capturedFun.q), p0.s0(capturedFun.r))
                } else {
                    p0.g(capturedThis, p0.s0(capturedFun.q), p0.s0(capturedFun.r), 0.0f)
                }
                Unit
            }
            else -> {
                capturedFun as q1_2
                capturedThis as View

                // a is called on d1 with the view before p1_2 is built from the same pair, and
                // that new object is the result.
                capturedFun.a(capturedThis)
                p1_2(capturedFun, capturedThis)
            }
        }
    }
}
