/*
 * Adapts one wrapped target object to many single-method callback interfaces, so one class can
 * serve as the callback at many call sites. Each override casts target to the type its call site
 * expects and forwards to it, so an override whose cast does not fit the target fails with
 * ClassCastException. The largest path is apply: it registers a capture-result listener on a wait
 * task's camera control and attaches a follow-up runnable to that listener's future. It then
 * returns a future that is bounded by the shared wait timeout.
 */
package app.callbacks

import android.hardware.camera2.CameraCharacteristics
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import camerainfo.CameraCharacteristicsAccess
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.messaging.FirebaseMessaging
import com.ralrator.mewwalletui.feature.market.fragment.MarketPageFragment
import com.shawnlin.numberpicker.NumberPicker
import events.EventSource
import util.future.ListenableFuture
import futureutils.AsyncTransform
import futureutils.TimeoutResolver
import preview.TextureViewImpl
import reactive.BiCondition
import sentryscope.ScopeUpdater
import suppliers.ValueSupplier
import java.util.concurrent.TimeUnit

/**
 * target is held as Any? and never checked when constructed; each override casts it only when
 * called, so a null or mismatched target fails only when that override runs.
 */
class ActionWrapper(
    val target: Any?
) : ValueSupplier,
    AsyncTransform<Void?, Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    FirebaseInstanceIdInternal.NewTokenListener,
    com.google.gson.internal.f_2<Any>,
    NumberPicker.d_2,
    SwipeRefreshLayout.f_2,
    EventSource.Observer,
    io.sentry.a1_2,
    BiCondition<Any?, Any?> {

    /**
     * Invokes the target as a two-argument function and casts its result to Boolean; a non-Boolean
     * result throws ClassCastException instead of counting as false.
     */
    override fun test(first: Any?, second: Any?): Boolean =
        (target as (Any?, Any?) -> Any?).invoke(first, second) as Boolean

    /**
     * The Void input is ignored; it exists only to fit the transform signature.
     */
    override fun apply(input: Void?): ListenableFuture<Any?> {
        val checker = ResultChecker(0)
        val task = target as CapturePipeline.WaitTask
        val executor = task.executor
        // timeoutNanos is read from the WaitTask companion, so every wait task uses the same
        // timeout rather than one of its own.
        val timeoutNanos = CapturePipeline.WaitTask.timeoutNanos
        // The conversion truncates: 1_500_000_000 ns becomes 1500 ms, and anything under 1_000_000
        // ns becomes 0.
        val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos)
        val resultListener = CapturePipeline.ResultListener(checker)
        val cameraControl = task.cameraControl
        cameraControl.addCaptureResultListener(resultListener)
        // The follow-up runnable receives both the camera control and this listener and runs on
        // the control's executor once the listener's future completes.
        val listenerTask = CameraActionRunnable(1, cameraControl, resultListener)
        val controlExecutor = cameraControl.executor
        val resultFuture = resultListener.future
        resultFuture.addListener(listenerTask, controlExecutor)
        // The listener future, the task's executor and the millisecond timeout are handed to
        // TimeoutResolver, so the timeout is applied by the resolver rather than in this method.
        return CallbackToFutureAdapter.getFuture(TimeoutResolver(resultFuture, executor, timeoutMillis))
    }

    /**
     * Passes the fragment itself to its static refresh handler.
     */
    override fun d() {
        MarketPageFragment.onRefreshRequested(target as MarketPageFragment)
    }

    /**
     * Stores the completer on the texture view for whoever later reads nextFrameCompleter; the
     * returned string is only the future's debug tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        (target as TextureViewImpl).nextFrameCompleter.set(completer)
        return "textureViewImpl_waitForNextFrame"
    }

    /**
     * The ScopeUpdater is built from both the gesture listener and the same scope that receives
     * it.
     */
    override fun g(scope: io.sentry.M_2) {
        val gestureListener = target as io.sentry.android.core.internal.gestures.d_2
        scope.C(ScopeUpdater(gestureListener, scope))
    }

    /**
     * Each call queries the target afresh for flash availability; nothing is cached here.
     */
    override fun get(): Any? {
        val key = CameraCharacteristics.FLASH_INFO_AVAILABLE
        return (target as CameraCharacteristicsAccess).get(key)
    }

    /**
     * Passes the messaging instance and the new token together to its static handler.
     */
    override fun onNewToken(token: String) {
        FirebaseMessaging.d(target as FirebaseMessaging, token)
    }

    /**
     * Never returns normally; the thrown exception is built from target cast to String.
     */
    override fun h(): Any =
        throw com.google.gson.k(target as String)
}
