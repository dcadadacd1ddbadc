/*
 * Routes one callback argument to one of nine behaviours chosen by the fixed kind code, casting
 * receiver and value to the types that branch expects. Most kinds forward to a view-model or
 * library handler, while kinds 3, 5 and 7 do their work inline. A receiver or value of the wrong
 * type for the kind fails with a ClassCastException.
 */
package app.callbacks5

import H1.V_2
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.account.viewmodel.NftAssetViewModel
import com.ralrator.mewwalletui.feature.binance.viewmodel.BaseBinanceViewModel
import com.ralrator.mewwalletui.feature.create.viewmodel.GeneratingViewModel
import com.ralrator.mewwalletui.feature.debug.viewmodel.DebugViewModel
import io.intercom.android.sdk.blocks.messengercard.CardWebView
import io.intercom.android.sdk.m5.data.IntercomEvent
import k0.C0_2
import k0.v0_2
import m0.E0_2
import r4.z_2

@Suppress("UNCHECKED_CAST")
class ActionDispatcher(@JvmField val kind: Int, @JvmField val receiver: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> NftAssetViewModel.handleNftAssetsResult(
            receiver as NftAssetViewModel, value as Either<Nothing>,
        )
        1 -> CardWebView.a(receiver as CardWebView, value as IntercomEvent)
        2 -> C0_2(receiver as v0_2)
        3 -> run {
            val scope = receiver as E0_2
            val requested = value as Float
            // The fraction carried over in scope.f is added to the request, so sub-pixel
            // remainders from earlier calls are not lost.
            val target = scope.a.J() + requested + scope.f
            val clamped = target.coerceIn(0.0f, scope.e.J())
            val withinBounds = target == clamped
            val current = scope.a
            val consumed = clamped - current.J()
            val rounded = Math.round(consumed)
            // Only the whole-number part is applied and the rest goes back into scope.f. For
            // example, current 10, requested 2.4, f 0.3 and bound 100 give target 12.7 and
            // consumed 2.7, so the value is set to 13, f becomes -0.3 and 2.4 is returned.
            current.d(current.J() + rounded)
            scope.f = consumed - rounded
            // If the bound clipped the target, only the consumed amount is reported. With a bound
            // of 12 in the example above, the target clamps to 12 and 2.0 is returned instead of
            // 2.4.
            if (withinBounds) requested else consumed
        }
        4 -> BaseBinanceViewModel.onPriceFailed(
            receiver as BaseBinanceViewModel, value as Failure,
        )
        5 -> {
            val measurables = receiver as V0.c_2
            val content = measurables.a
            val size = measurables.c
            // k() is called on the first size elements of a, and any slots past size are skipped.
            for (i in 0 until size) (content[i] as V_2).k()
            Unit
        }
        6 -> GeneratingViewModel.onCreateWalletResult(
            receiver as GeneratingViewModel, value as Either<Nothing>,
        )
        // The result is true when the value is absent from z_2.c().
        7 -> !(receiver as z_2).c().contains(value as String)
        else -> DebugViewModel.onResult(receiver as DebugViewModel, value as Either<Nothing>)
    }
}
