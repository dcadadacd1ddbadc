/*
 * Packs two callbacks into one function object, choosing the branch by caseId. Case 0 casts its
 * captured values and the incoming history and hands them to MarketInfoModel.onPriceHistoryLoaded.
 * Any other caseId reads a float from the argument and compares it with the previous value held in
 * a FloatRef. It stores a converted value in a second FloatRef, and calls the argument's a() when
 * the change and second's result for it differ by more than 0.5.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.MarketPriceVolumeHistory
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.market.data.TimeInterval

import java.io.Serializable

import k0.j_2

import kotlin.jvm.internal.Ref

import o0.C0_2

/** Shared callback whose behaviour is chosen by [caseId]. */
class AnimationUpdateLambda(
    val first: Serializable?,
    val second: Any?,
    val third: Serializable?,
    val fourth: Any?,
    val caseId: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (caseId) {
            0 -> {
                val history = o as MarketPriceVolumeHistory
                val model = second as MarketInfoModel
                val blockchain = third as Blockchain
                return MarketInfoModel.onPriceHistoryLoaded(first as TimeInterval, model, blockchain, fourth as Address, history)
            }
            else -> {
                val scope = o as j_2
                val floatValue = (scope.e.value as Number).toFloat()
                val previousValue = first as Ref.FloatRef
                val delta = floatValue - previousValue.element
                val decayed = (second as C0_2).e(delta)
                previousValue.element = (scope.e.value as Number).toFloat()
                val converted = (scope.a.b().invoke(scope.f) as Number).toFloat()
                (third as Ref.FloatRef).element = converted
                // Example: a delta of 2.5 and a result of 1.8 differ by 0.7, so a() runs; a gap of
                // 0.3 would skip it.
                if (Math.abs(delta - decayed) > 0.5f) {
                    scope.a()
                }
                return Unit
            }
        }
    }
}
