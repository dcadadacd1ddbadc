/*
 * Wraps one target object and exposes it through several callback interfaces, casting it to
 * whatever each interface needs before forwarding. Besides plain forwarding, it triggers
 * post-capture handling and completes that future at once. It also evaluates a piecewise transfer
 * curve: a power segment at or above a threshold and a linear segment below it.
 */
package app.callbacks

import activityresult.ActivityResultHandler
import androidx.concurrent.futures.CallbackToFutureAdapter
import captions.CueBatch
import colorspace.DoubleTransform
import colorspace.TransferCurve
import com.ralrator.mewwalletbl.util.PermissionsHelper
import com.ralrator.mewwalletui.core.ui.view.scan.QrCodeAnalyzer
import mediautil.ListenerRegistry
import player.MediaPlayer
import reactive.Transform
import records.Record
import usecases.ImageAnalysisUseCase

class AnalyzerDelegate(
    val target: Any?
) : CallbackToFutureAdapter.Resolver<Any?>,
    ImageAnalysisUseCase.Analyzer,
    com.google.gson.internal.f_2<Any>,
    ActivityResultHandler,
    Transform<Any?, Any?>,
    DoubleTransform,
    ListenerRegistry.Event<Any?> {

    override fun analyze(image: androidx.camera.core.d_2) {
        (target as QrCodeAnalyzer).analyze(image)
    }

    /**
     * The function's result is cast to Record.Entry, so a function that returns anything else
     * fails here rather than later on.
     */
    override fun apply(input: Any?): Any? = (target as (Any?) -> Any?).invoke(input) as Record.Entry

    override fun onActivityResult(result: Any?) {
        // The result is cast to a permission-to-granted map without checking its entries.
        PermissionsHelper.onPermissionsResult(target as PermissionsHelper, result as Map<String, Boolean>)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        (target as CapturePipeline.PostCaptureTask).cameraControl.postCaptureControl.onPostCapture()
        // Completes with null right after the synchronous post-capture call, so waiters go on
        // without any capture result.
        completer.set(null)
        return "invokePostCaptureFuture"
    }

    /**
     * Here the target is the cue payload and the listener is the receiver, the reverse of the
     * other overrides.
     */
    override fun invoke(listener: Any?) {
        (listener as MediaPlayer.Listener).onCues(target as CueBatch)
    }

    override fun h(): Any =
        throw com.google.gson.k(target as String)

    override fun transform(param: Double): Double {
        val curve = target as TransferCurve
        // Example: with threshold 0.04, slope 1, offset 0 and gamma 2, input 0.5 gives 0.25, while
        // input 0.01 gives linearSlope × 0.01; an input equal to the threshold takes the power
        // branch.
        if (param >= curve.threshold) {
            return Math.pow(curve.slope * param + curve.offset, curve.gamma)
        }
        return curve.linearSlope * param
    }
}
