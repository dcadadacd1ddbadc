/*
 * Bundles many small callbacks into one class that forwards each call to a single target, and kind
 * picks the behaviour where one interface method serves several call sites. attachCompleter
 * branches on kind 0, kind 1 and any other value. apply branches on kind 2 and any other value,
 * and invoke on kind 11 and any other value; the remaining overrides ignore kind. Kind is not
 * checked against target, so a branch that casts target to the wrong type throws
 * ClassCastException when that method runs.
 */
package app.callbacks

import analytics.PlaybackAnalyticsListener
import android.graphics.PointF
import android.os.Bundle
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import bubbles.FrameInfo
import bubbles.PointProvider
import colorspace.ColorTransfers
import colorspace.DoubleTransform
import colorspace.TransferCurve
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoBalanceFragment
import com.ralrator.mewwalletui.feature.main.util.LottieBubbleHelper
import completion.CompletionHandler
import executors.DirectExecutors
import functions.Mapper
import util.future.ListenableFuture
import mediautil.ListenerRegistry
import playback.CompleterRunnable
import playbackstate.PlaybackSnapshot
import player.MediaPlayer
import reactive.Condition
import sources.StreamItem
import taskflow.TaskContinuation

class DelegatingCallback(
    val target: Any?,
    val kind: Int
) : CallbackToFutureAdapter.Resolver<Any?>,
    TaskContinuation,
    Mapper<Any?, Any?>,
    CompletionHandler,
    com.google.gson.internal.f_2<Any>,
    androidx.fragment.app.F_2,
    PointProvider,
    Condition<Any?>,
    DoubleTransform,
    ListenerRegistry.Event<Any?> {

    // Analytics event handler that ignores its event.
    constructor(eventInfo: PlaybackAnalyticsListener.EventInfo, target: Any?, position: Long) : this(target, 12)

    /**
     * The position comes from the helper's static positionFor, with the target helper passed in
     * explicitly.
     */
    override fun getPoint(item: FrameInfo): PointF =
        LottieBubbleHelper.positionFor(target as LottieBubbleHelper, item)

    /**
     * Each branch returns a string that serves only as the future's debug tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any = when (kind) {
        0 -> {
            val task = target as CapturePipeline.AePreCaptureTask
            task.cameraControl.focusControl.triggerAePrecapture(completer)
            // The flag is set only after the trigger call returns, so an exception from
            // triggerAePrecapture leaves it unset.
            task.state.aePrecaptureTriggered = true
            "AePreCapture"
        }
        1 -> {
            // The completer is bridged to the target future through a listener, and the tag
            // includes that future's toString.
            val runnable = CompleterRunnable(completer, 1)
            val executor = DirectExecutors.direct()
            val future = target as ListenableFuture<*>
            future.addListener(runnable, executor)
            "transformVoidFuture [$future]"
        }
        else -> {
            val surface = target as DeferrableSurface
            // The completer is written under the surface's lock object, so any thread that reads
            // it under the same lock sees it.
            synchronized(surface.a) {
                surface.d = completer
            }
            "DeferrableSurface-termination($surface)"
        }
    }

    override fun then(task: Task<*>): Any? = FirebaseRemoteConfig.b(target as FirebaseRemoteConfig, task)

    override fun apply(input: Any?): Any? = when (kind) {
        // Kind 2 returns the input unchanged if it is a StreamItem and throws ClassCastException
        // otherwise.
        2 -> input as StreamItem
        else -> {
            (target as androidx.camera.view.a_2).b(PreviewView.StreamState.STREAMING)
            null
        }
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            // Passes the tracks held in the snapshot's track selection to the player listener.
            11 -> (listener as MediaPlayer.Listener).onTracksChanged((target as PlaybackSnapshot).trackSelection.tracks)
            else -> listener as PlaybackAnalyticsListener
        }
    }

    /**
     * A function result that is not a Boolean throws ClassCastException.
     */
    override fun test(input: Any?): Boolean = (target as (Any?) -> Any?).invoke(input) as Boolean

    /**
     * Never returns normally; the exception is built from target cast to String.
     */
    override fun h(): Any = throw com.google.gson.k(target as String)

    override fun c(bundle: Bundle, key: String) {
        // The bundle arrives first, but the handler takes the key before the bundle.
        LidoBalanceFragment.handleFragmentResult(target as LidoBalanceFragment, key, bundle)
    }

    /**
     * Applies the target curve's forward transfer; DelegatingRunnable.transform applies the
     * inverse for the same curve type.
     */
    override fun transform(value: Double): Double =
        ColorTransfers.forwardTransfer(target as TransferCurve, value)
}
