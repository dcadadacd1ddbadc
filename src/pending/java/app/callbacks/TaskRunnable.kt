/*
 * Runs one of several deferred actions chosen by type, on whatever thread or executor it is posted
 * to. target and argument carry the action's receiver and payload and are cast only inside run, so
 * a mismatch shows up there as ClassCastException. The secondary constructor builds type 5, which
 * completes a completer with null and then cancels a future. Type 4 finishes an image capture and
 * hands the image to the request's executor, and any type outside 0 to 7 loads a script into a web
 * view.
 */
package app.callbacks

import android.content.Context
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import checks.StateChecks
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.feature.dapp.view.Web3View
import effects.Effect
import effects.EffectGroup
import imagecapture.CaptureRequestWrapper
import playback.DecoderEventSink
import playback.VideoRendererHost
import playbackstate.DecoderStats
import player.VideoDimensions
import threading.Threads
import usecases.CapturedImage
import usecases.ImageResultRunnable

class TaskRunnable(
    val type: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    constructor(
        completer: CallbackToFutureAdapter.Completer<*>,
        future: CallbackToFutureAdapter.SafeFuture<*>
    ) : this(5, future, completer)

    override fun run() {
        // Types 0 through 7 have their own branches; any other value falls through to script
        // loading.
        when (type) {
            // DelegatingRunnable posts type 0 so that precapture runs on the focus control's
            // executor.
            0 -> (target as FocusControl).triggerAePrecapture(argument as CallbackToFutureAdapter.Completer<Any?>)
            // Passes the new video size to the owning renderer's video listener.
            1 -> (target as VideoRendererHost.EventHandler).`this$0`.videoListener
                .onVideoSizeChanged(argument as VideoDimensions)
            2 -> {
                val sink = target as DecoderEventSink
                val counters = argument as DecoderStats
                // Makes counter updates from the playback thread visible before they are reported.
                synchronized(counters) {}
                val dispatcher = sink.eventDispatcher
                dispatcher.`this$0`.s.a(counters)
            }
            3 -> MewLog.record(target as Context, argument as String)
            4 -> {
                val tracker = (target as CaptureRequestWrapper).tracker
                Threads.checkMainThread()
                // An aborted tracker skips the whole step, so the image is never delivered.
                if (!tracker.isAborted) {
                    // The capture future must already be done before the final result; otherwise
                    // checkState fails with this message.
                    StateChecks.checkState(
                        tracker.completion.future.isDone(),
                        "onImageCaptured() must be called before onFinalResult()"
                    )
                    // The tracker is marked complete before dispatch, and the image is delivered
                    // on the request's own executor rather than this thread.
                    tracker.markComplete()
                    val image = argument as CapturedImage
                    Threads.checkMainThread()
                    val request = tracker.request
                    request.executor().execute(ImageResultRunnable(request, image))
                }
            }
            // The completer gets null first, and only then is the future cancelled with
            // interruption allowed.
            5 -> {
                (argument as CallbackToFutureAdapter.Completer<Any?>).set(null)
                (target as CallbackToFutureAdapter.SafeFuture<*>).cancel(true)
            }
            // Appends to the group's effect list without filtering duplicates.
            6 -> (target as EffectGroup).effects.add(argument as Effect)
            7 -> {
                val operation = target as androidx.fragment.app.T_2.c_2
                val effect = argument as androidx.fragment.app.d_2.g_2
                // The verbose message is written only when the check at level 2 passes;
                // operation.c runs either way.
                if (androidx.fragment.app.z_2.L(2)) {
                    Log.v("FragmentManager", "Transition for operation $operation has completed")
                }
                operation.c(effect)
            }
            else -> Web3View.loadScript(target as Web3View, argument as String)
        }
    }
}
