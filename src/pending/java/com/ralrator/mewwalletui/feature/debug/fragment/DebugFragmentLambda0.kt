/*
 * Adapts one of two static calls to Function0, choosing which one by kind.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.content.Context
import com.ralrator.mewwalletui.feature.market.chart.ChartTimeScaleView

class DebugFragmentLambda0(private val target: Any, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        // Kind 0 casts target to DebugFragment. Every other kind casts it to Context, and the cast
        // throws if target has the wrong type.
        0 -> DebugFragment.lambda1(target as DebugFragment)
        else -> ChartTimeScaleView.lambda1(target as Context)
    }
}
