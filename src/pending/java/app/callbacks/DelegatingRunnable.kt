/*
 * Forwards calls from about a dozen callback interfaces to one target object, and kind picks the
 * branch only in c and attachCompleter. In c, kind 5 sends fragment results through the default
 * interface implementation and any other kind goes to the target fragment's static handler. In
 * attachCompleter, kind 0 defers the precapture trigger to the focus control's executor and any
 * other kind stores a close completer on a surface. The other overrides ignore kind and just cast
 * target.
 */
package app.callbacks

import amplitude.AmplitudeInstance
import amplitudeconfig.Component
import amplitudeconfig.ComponentProvider
import android.os.Bundle
import androidx.camera.core.impl.DeferrableSurface
import androidx.concurrent.futures.CallbackToFutureAdapter
import colorspace.ColorTransfers
import colorspace.DoubleTransform
import colorspace.TransferCurve
import com.ralrator.mewwalletui.core.ui.fragment.ResultantFragment
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoStakingFragment
import decoding.UserDataReader
import extraction.CaptionPayloads
import mediautil.ListenerRegistry
import mediautil.ParsableBytes
import player.EventFlags
import player.MediaPlayer
import reactive.Transform
import results.FragmentResultCallback
import scheduling.UploadScheduler
import sources.StreamSource
import sync.Guard
import tasks.TaskRunner

class DelegatingRunnable(
    val target: Any?,
    val kind: Int
) : CallbackToFutureAdapter.Resolver<Any?>,
    UserDataReader.PayloadConsumer,
    com.google.gson.internal.f_2<Any>,
    androidx.fragment.app.F_2,
    TaskRunner.Step,
    Guard.Section,
    io.sentry.a1_2,
    Transform<Any?, Any?>,
    ComponentProvider,
    DoubleTransform,
    ListenerRegistry.IterationFinishedEvent<Any?> {

    /**
     * The raw flags are wrapped in MediaPlayer.Events before the callback, and the player argument
     * is the target's f field.
     */
    override fun onFinished(listener: Any?, flags: EventFlags) {
        val playerListener = listener as MediaPlayer.Listener
        val player = target as androidx.media3.exoplayer.d_2
        val events = MediaPlayer.Events(flags)
        playerListener.onEvents(player.f, events)
    }

    /**
     * Unlike the other function-forwarding overrides in these files, the result is returned
     * without a cast.
     */
    override fun apply(input: Any?): Any? = (target as (Any?) -> Any?).invoke(input)

    override fun consume(timeUs: Long, data: ParsableBytes) {
        // Passes the payload and its microsecond timestamp to the stream source's payload outputs.
        CaptionPayloads.consume(timeUs, data, (target as StreamSource).payloadOutputs)
    }

    override fun c(bundle: Bundle, key: String) {
        when (kind) {
            // Both branches reorder the arguments so the key comes before the bundle.
            5 -> ResultantFragment.DefaultImpls.handleFragmentResult(target as FragmentResultCallback, key, bundle)
            else -> LidoStakingFragment.handleFragmentResult(target as LidoStakingFragment, key, bundle)
        }
    }

    override fun execute(): Any? {
        (target as UploadScheduler).store.cleanUp()
        return null
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any = when (kind) {
        0 -> {
            val focusControl = target as FocusControl
            // TaskRunnable type 0 calls triggerAePrecapture with this completer, so the trigger
            // runs on the focus control's executor instead of the caller's thread.
            val trigger = TaskRunnable(0, focusControl, completer)
            focusControl.executor.execute(trigger)
            "triggerAePrecapture"
        }
        else -> {
            val surface = target as DeferrableSurface
            // This uses the same lock as the termination completer in DelegatingCallback but
            // stores into field f instead of d, so the close and termination completers are kept
            // apart.
            synchronized(surface.a) {
                surface.f = completer
            }
            "DeferrableSurface-close($surface)"
        }
    }

    override fun g(scope: io.sentry.M_2) {
        // The target is cast to one type and held as another, so the call below goes through the
        // second type's a().
        val captureStrategy: io.sentry.android.replay.capture.a_2 = target as io.sentry.android.replay.capture.n_2
        scope.g(captureStrategy.a())
    }

    /**
     * The component is obtained from the target on every call; this class keeps no copy.
     */
    override fun get(): Component = (target as AmplitudeInstance).createComponent()

    override fun h(): Any = throw com.google.gson.k(target as String)

    override fun transform(value: Double): Double =
        ColorTransfers.inverseTransfer(target as TransferCurve, value)
}
