/*
 * Turns a captured target and an integer kind into a two-argument function. invoke switches on
 * kind and casts target, p1 and p2 to the types that branch needs, so a kind that doesn't match
 * the target's runtime type throws ClassCastException. Kinds 2, 4 and 5 ignore both arguments and
 * return target.
 */
package app.dispatch

import android.app.Application
import android.app.RemoteAction
import animation.EffectSpec
import collections.ObjectSetFactory
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapHistoryFragment
import com.valtatix.android.CoreProtocol
import geometry.Packed
import injection.CoroutineContextHolder
import modifiers.ObservationModifier
import parameters.ContinuationHolder
import runtime.Composer
import runtime.Invalidation
import runtime.Observation
import runtime.ScopeUpdateScope
import store.Store

class BinaryLambda(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // Only p2 is read here; p1 is ignored and the branch returns Unit.
                val offset = (p2 as Packed).value
                (target as CancelListener).cancel(offset)
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                // startGroup and endGroup must stay paired around the title read, so the group
                // opened here is closed before the title is returned.
                composer.startGroup(-1376593684)
                val title = (target as RemoteAction).title.toString()
                composer.endGroup()
                title
            }
            2 -> target as EffectSpec
            3 -> {
                val a = target as ObservationModifier
                if (p2 is Observation) {
                    // The pending set is created on the first observation and written back to
                    // a.pending, so later calls add to that same set.
                    val pending = a.pending ?: ObjectSetFactory.create<Observation>().also { a.pending = it }
                    pending.add(p2)
                    a.observer.observe(p2)
                }
                if (p2 is Invalidation) {
                    a.handleInvalidation(p2)
                }
                if (p2 is ScopeUpdateScope) {
                    p2.invalidate()
                }
                Unit
            }
            4 -> target as Application
            5 -> target as Store
            6 -> CoreProtocol.j(target as String, p1 as CoroutineContextHolder, p2 as ContinuationHolder)
            else -> {
                // Every kind outside 0 to 6 lands here, so p1 must be a List and p2 a Boolean.
                val list = p1 as List<*>
                val booleanValue = p2 as Boolean
                SwapHistoryFragment.handlePurchaseHistory(target as SwapHistoryFragment, list, booleanValue)
            }
        }
    }
}
