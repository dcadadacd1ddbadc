/*
 * Adapts one stored target object to many unrelated callback interfaces, so a single class can
 * stand in for a camera step, a remote-config continuation, a refresh listener, a job rescheduler,
 * a transfer curve and others. Every override casts target to the type that interface needs and
 * forwards to it, and no flag says which role is active. The caller must therefore build the
 * adapter with a target that matches the interface it will be called through; any other call fails
 * with ClassCastException. The only state is the immutable target, so calls need no order.
 */
package app.callbacks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import camera.CameraLog

import capture.CaptureStep
import capture.ProcessingInput

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrator.mewwalletui.feature.account.fragment.AccountTransactionFragment

import common.ListenerSet

import futures.AsyncStep

import layout.Measure

import mapping.Mapper

import payloads.Payload

import player.PlayerEvents
import player.VideoDimensions

import scheduling.Rescheduler

import sizing.Sizes

import sync.Guard

import tasks.ResultListener
import tasks.TaskContinuation

import text.StringParts

import transfer.CurveParams
import transfer.TransferFunction

import transforms.Transform

import units.Constraint

import values.MappedValue

import kotlin.reflect.KProperty

class ActionAdapter(val target: Any) :
    androidx.concurrent.futures.b_2.c_2, AsyncStep, androidx.camera.core.impl.d0_2.a_2,
    TaskContinuation, ResultListener, com.google.gson.internal.f_2, SwipeRefreshLayout.OnRefreshListener,
    Guard.Block, io.sentry.a1_2, Mapper, Measure.Sizer, TransferFunction, ListenerSet.Event {

    /**
     * Drops the stage argument and keeps only adapterProvider as target, so of all the overrides
     * only f can work on an instance built this way.
     */
    constructor(adapter: CaptureSequence.Stage?, adapterProvider: androidx.camera.core.impl.M_2.a_2) : this(adapterProvider)

    /**
     * The Transform result must be a MappedValue; anything else throws ClassCastException here
     * instead of later in the caller.
     */
    override fun map(p0: Any?): Any? = (target as Transform).invoke(p0) as MappedValue

    override fun apply(p0: Any?): O9.c_2 {
        // Ignores p0; the future from setActive(true) is returned as is, so the caller sees that
        // call's completion or failure.
        val future = (target as CaptureSequence.Pipeline).camera.control.setActive(true)

        return future
    }

    /**
     * Always passes 0 as the first argument, leaving only size and constraint to vary.
     */
    override fun measure(size: Int, constraint: Constraint): Int =
        (target as Sizes.Calculator).compute(0, size, constraint)

    /**
     * Hands the latest postview image to the step's postview sink; when the reader has no image
     * the method simply returns.
     */
    override fun b(imageReader: androidx.camera.core.impl.d0_2) {
        val step = target as CaptureStep
        try {
            val image = imageReader.a()
            if (image != null) {
                // A null request means no consumer will take this image, so closing it here is its
                // only release.
                if (step.request == null) {
                    CameraLog.info("CaptureNode", "Postview image is closed due to request completed or aborted")
                    image.close()
                    return
                }
                val sink = step.output.postviewSink
                val request = step.request
                // From here the sink owns the image together with its request, so this method must
                // not close it.
                sink.accept(ProcessingInput(request, image))
                return
            }
        } catch (e1: IllegalStateException) {
            CameraLog.error("CaptureNode", "Failed to acquire latest image of postview", e1)
        }
    }

    override fun then(p0: Any?): Task<*> {
        return FirebaseRemoteConfig.g(target as FirebaseRemoteConfig, p0 as Void?)
    }

    override fun onRefresh() {
        AccountTransactionFragment.refresh(target as AccountTransactionFragment)
    }

    /**
     * Reloads every stored job and schedules each with the fixed argument 1; an empty store
     * schedules nothing, and the result is always null.
     */
    override fun execute(): Any? {
        val rescheduler = target as Rescheduler

        val jobs = rescheduler.store.loadAll()

        jobs.forEach {
            rescheduler.scheduler.schedule(it, 1)
        }

        return null
    }

    /**
     * Wraps the completer in a CompleterCallback so the provider's b can complete it; the returned
     * string only labels the operation.
     */
    override fun f(completer: androidx.concurrent.futures.b_2.a_2): Any {
        val callback = CompleterCallback(completer)
        (target as androidx.camera.core.impl.M_2.a_2).b(callback)
        return "submitStillCapture"
    }

    override fun g(session: io.sentry.M_2) {
        val replay: io.sentry.android.replay.capture.a_2 = target as io.sentry.android.replay.capture.u_2
        session.g(replay.a())
        val screen = session.n()
        // A null screen name stays null; otherwise only the part after the last '.' is kept, with
        // the full name passed as the fallback argument.
        val screenName = if (screen != null) StringParts.afterLast('.', screen, screen) else null
        val property: KProperty<*> = io.sentry.android.replay.capture.a_2.q[2]
        // Entry 2 of q is the property metadata that the delegate l needs in order to store the
        // trimmed screen name on replay.
        replay.l.setValue(replay, property, screenName)
    }

    /**
     * Never returns: each call throws an exception built from the target string.
     */
    override fun h(): Any {
        throw com.google.gson.k(target as String)
    }

    override fun invoke(p0: Any?) {
        (p0 as PlayerEvents.Listener).onVideoSizeChanged(target as VideoDimensions)
    }

    /**
     * Piecewise curve: the cut-off is threshold times linearScale, with a power branch at or above
     * it and a linear branch below. Example: threshold 0.5 and linearScale 2 put the cut at 1.0,
     * so d1 = 0.5 gives 0.25; with gamma 2, offset 0 and scale 1, d1 = 4 gives 2.
     */
    override fun evaluate(d1: Double): Double {
        val params = target as CurveParams
        val threshold = params.threshold
        val slope = params.linearScale
        if (d1 >= threshold * slope) {
            return (Math.pow(d1, 1.0 / params.gamma) - params.offset) / params.scale
        }
        return d1 / slope
    }

    override fun onSuccess(t: Any?) =
        FirebaseMessaging.j(target as FirebaseMessaging, t as Payload)

}
