/*
 * Routes one callback argument by classId, either to the fragment's slider handler as a Float or
 * to the view model's result handler as an Either.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletui.feature.binance.viewmodel.BaseBinanceViewModel

// Shared callback that dispatches to one of two targets depending on classId
class BaseTokenFragmentLambda3(private val target: Any?, private val classId: Int):
    Function1<Any?,Any?> {
    override fun invoke(p1: Any?): Any? {
        return when(classId) {
            0 -> {
                // A null or non-Float argument makes this cast throw.
                val floatValue = p1 as Float
                return (target as BaseTokenFragment).onSliderChanged(floatValue)
            }
            else -> return (target as BaseBinanceViewModel).handleResult(p1 as Either<*, *>)
        }
    }
}
