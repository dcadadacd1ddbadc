/*
 * Lets one stored target serve as whichever callback a caller needs: a mapper, a point provider, a
 * no-argument constructor factory, a session callback, a sample consumer or a future source. Each
 * override casts target to its own type and forwards to it, so a mismatched target throws
 * ClassCastException. Kind matters only in g. The f override feeds ConfigHolder kind 0, which ties
 * this class to the session-update path there.
 */
package app.callbacks

import analytics.AnalyticsClient

import android.graphics.PointF

import animation.Keyframe
import animation.PointProvider

import com.google.android.gms.tasks.Task
import com.ralrator.mewwalletui.feature.main.util.LottieBubbleHelper

import common.DataBuffer
import common.ListenerSet

import entries.Entry

import extractors.Extractor

import futures.AsyncStep

import io.sentry.android.replay.ReplayIntegration

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Date

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.tasks.TasksKt

import mapping.Mapper

import media.SampleReader

import parsing.Parser

import playback.PlaybackInfo

import player.PlayerEvents

import providers.Plugin
import providers.Provider

import reflection.ReflectionHelper

import tasks.CompletionListener

import text.StringParts

class ProviderAdapter(val target: Any, val kind: Int) :
    androidx.concurrent.futures.b_2.c_2, AsyncStep, com.google.gson.internal.f_2, PointProvider,
    io.sentry.a1_2, io.sentry.util.e_2.a_2, CompletionListener, Mapper, Parser.Output, Provider,
    ListenerSet.Event {

    override fun map(p0: Any?): Any? = (target as ProjectionFunction).invoke(p0) as Entry

    override fun apply(p0: Any?): O9.c_2 {
        return (target as androidx.camera.view.a_2).d.g()
    }

    override fun get(): Plugin = (target as AnalyticsClient).plugin()

    override fun k(): Any {
        return (target as io.sentry.cache.a_2).a.getSerializer()
    }

    /**
     * Creates an instance through the no-argument constructor and rethrows every reflective
     * failure as a RuntimeException that describes the constructor.
     */
    override fun h(): Any? {
        val constructor = target as Constructor<*>

        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args",
                e
            )
        } catch (e: InvocationTargetException) {
            // Uses the cause of InvocationTargetException, so the caller sees the exception the
            // constructor itself threw.
            throw RuntimeException(
                ("Failed to invoke constructor '"
                        + ReflectionHelper.describe(constructor)
                        + "' with no args"),
                e.cause
            )
        } catch (e: IllegalAccessException) {
            val accessor = ReflectionHelper.accessor
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    override fun g(session: io.sentry.M_2) {
        // Kind 4 fills the stored value only while it is 0: the session's Date is cloned and its
        // epoch milliseconds are written back. A non-zero value, a null Date or a non-Date value
        // leaves it unchanged.
        if (kind == 4) {
            val start = (target as io.sentry.android.core.C_2).a.get()

            val bgStart = if (start == 0L) {
                session.u()?.a?.clone() as? Date
            } else {
                null
            }

            if (bgStart != null) {
                (target as io.sentry.android.core.C_2).a.set(bgStart.time)
            }
        } else {
            ReplayIntegration.s

            (target as kotlin.jvm.internal.G_2).a = session.n()?.let { StringParts.afterLast('.', it, it) }
        }
    }

    override fun pointFor(p0: Keyframe): PointF {
        return LottieBubbleHelper.pointFor(target as LottieBubbleHelper, p0)
    }

    override fun invoke(p0: Any?) {
        (p0 as PlayerEvents.Listener).onPlayerError((target as PlaybackInfo).error)
    }

    override fun onComplete(task: Task<*>) = TasksKt.b(target as CompletableDeferred<*>, task)

    override fun consume(p0: Long, p1: DataBuffer) {
        // Each sample is read straight into the extractor's current outputs, together with its
        // time value.
        SampleReader.read(p0, p1, (target as Extractor).outputs)
    }

    override fun f(p0: androidx.concurrent.futures.b_2.a_2): Any {
        val session = target as SessionController
        // The task runs later on the session's executor; ConfigHolder kind 0 then completes p0
        // with the outcome of the session update.
        val task = ConfigHolder(0, session, p0)
        session.executor.execute(task)
        return "updateSessionConfigAsync"
    }

}
