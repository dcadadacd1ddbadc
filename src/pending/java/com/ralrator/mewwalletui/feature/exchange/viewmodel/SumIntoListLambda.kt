/*
 * Bundles three callbacks behind one function type, chosen by caseId. The five-argument
 * constructor lets callers choose the case, while the list-based one always builds case 2. Case 0
 * forwards a Failure to MarketInfoModel.onPriceHistoryFailed, and case 1 forwards a Throwable to
 * PairingEngine.b. Case 2 sums one packed dimension over the measured entries, appends the total
 * to the size list and advances the counter toward the item count.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel

import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.market.data.TimeInterval
import com.valtatix.android.pairing.engine.domain.PairingEngine

import java.io.Serializable

import kotlin.jvm.internal.Ref

import o0.r0_2

import w0.W_2

/** Shared callback whose behaviour is chosen by [caseId]. */
class SumIntoListLambda : (Any?) -> Any? {
    val caseId: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(caseId: Int, third: Serializable?, first: Any?, second: Any?, fourth: Any?) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Places sizes, counter, items and state in first to fourth, the slots the else branch casts
     * them back from.
     */
    constructor(sizes: ArrayList<Int>?, counter: Ref.IntRef, items: List<*>, ignored: Int, state: v0.y_2) {
        caseId = 2
        first = sizes
        second = counter
        third = items
        fourth = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (caseId) {
            0 -> {
                val failure = o as Failure
                val model = second as MarketInfoModel
                val blockchain = third as Blockchain
                return MarketInfoModel.onPriceHistoryFailed(first as TimeInterval, model, blockchain, fourth as Address, failure)
            }
            1 -> {
                val error = o as Throwable
                return PairingEngine.b(first as (Any?) -> Any?, second as PairingEngine, third as ArrayList<*>, fourth as ic.d_2, error)
            }
            else -> {
                val measured = o as W_2.c_2
                val count = measured.b()
                var sum = 0
                // Vertical sums the low halves, otherwise the high halves; an entry
                // 0x0000000A00000014 adds 20 when vertical and 10 otherwise.
                for (index in 0 until count) {
                    val state = fourth as v0.y_2
                    // Each entry packs width in the high 32 bits and height in the low 32 bits.
                    sum += (if (state.q == r0_2.Vertical) measured.c(index) and 0xffffffffL else measured.c(index) shr 32).toInt()
                }
                (first as ArrayList<Int>?)?.add(sum)
                val counter = second as Ref.IntRef
                // The counter caps at items.size: with 3 items it goes 0, 1, 2, 3 and then stays
                // at 3.
                if (counter.element != (third as List<*>).size) {
                    counter.element++
                }
                return Unit
            }
        }
    }
}
