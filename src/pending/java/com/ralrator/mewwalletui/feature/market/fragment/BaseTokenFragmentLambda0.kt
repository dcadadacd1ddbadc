/*
 * Routes one callback argument to a handler chosen by classId, casting the stored target and the
 * argument to the types that handler takes.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapReceiveViewModel
import com.ralrator.mewwalletui.feature.market.data.TimeInterval

// Shared callback that dispatches to one of two targets depending on classId
class BaseTokenFragmentLambda0(private val target: Any?, private val classId: Int):
    Function1<Any?,Any?> {
    override fun invoke(p1: Any?): Any? {
        // Every nonzero classId takes the view model branch, and a mismatched target or argument
        // makes its cast throw.
        return when(classId) {
            0 ->
                return (target as BaseTokenFragment).onTimeIntervalSelected(p1 as TimeInterval)
            else ->
                return (target as SwapReceiveViewModel).handleResult(p1 as Either<*, *>)
        }
    }
}
