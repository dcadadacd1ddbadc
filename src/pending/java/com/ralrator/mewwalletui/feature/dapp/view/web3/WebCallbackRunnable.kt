/*
 * Runs one of two jobs chosen by kind. With kind 0 it calls JsCallbackInterface's static
 * dispatcher; any other value casts target and payload to the types of the second job. target and
 * payload are typed only as Any and Serializable, so a kind that doesn't match its arguments fails
 * with ClassCastException when run is called.
 */
package com.ralrator.mewwalletui.feature.dapp.view.web3

import collections.ListUtils
import io.sentry.android.replay.ReplayIntegration
import io.sentry.android.replay.capture.a_2
import io.sentry.android.replay.capture.n_2
import io.sentry.android.replay.capture.o_2
import io.sentry.android.replay.capture.r_2
import io.sentry.android.replay.j_2

import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Выполняет либо колбэк JsCallbackInterface (kind == 0),
 * либо сохранение кадра и ротацию кадров и сегментов реплея Sentry.
 */
class WebCallbackRunnable(
    @JvmField val target: Any,
    @JvmField val payload: Serializable,
    @JvmField val time: Long,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> JsCallbackInterface.dispatchSignPersonalMessage(target as JsCallbackInterface, time, payload as String)
            else -> {
                val strategy = target as n_2
                val store = payload as ReplayIntegration.d
                strategy.h?.let { store.invoke(it, time) }
                // Cutoff in milliseconds, the current time minus g. For example, 10000 minus 3000
                // gives 7000, which both removal filters below receive.
                val bufferLimit = System.currentTimeMillis() - strategy.r.sessionReplay.g
                val cache = strategy.h
                val screen: String? = if (cache != null) {
                    val firstScreen = Ref.ObjectRef<String?>()
                    // The filter reports back through firstScreen; when cache is null, screen
                    // stays null and that null is still stored through strategy.l.
                    ListUtils.removeAll(j_2(bufferLimit, cache, firstScreen), cache.h)
                    firstScreen.element
                } else {
                    null
                }
                strategy.l.setValue(strategy, a_2.q[2], screen)
                val segments = strategy.v
                val removed = Ref.BooleanRef()
                ListUtils.removeAll(o_2(bufferLimit, strategy, removed), segments)
                // Renumbering runs only when the filter reported a removal, so untouched lists
                // keep their indices. After dropping two of five, the remaining three become 0, 1
                // and 2.
                if (removed.element) {
                    // Перенумеровываем оставшиеся сегменты после удаления старых
                    segments.forEachIndexed { index, item ->
                        val segment = item as r_2.b_2.a_2
                        segment.a.w = index
                        segment.b.b?.forEach { event ->
                            if (event is io.sentry.rrweb.j_2) {
                                event.d = index
                            }
                        }
                    }
                }
            }
        }
    }
}
