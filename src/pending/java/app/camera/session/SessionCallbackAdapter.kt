/*
 * Implements many single-method callback interfaces in one class. Each method casts target to the
 * type its callback needs, and kind chooses a branch only in f and onRefresh. An instance is
 * therefore usable only for the callback that matches its target; other calls throw
 * ClassCastException. f attaches a completer either to a Deferred (kind 0) or to a metering check
 * run on the session executor. The other methods forward to fragments, a pipeline stage, a
 * processing session, listeners or a callback.
 */
package app.camera.session

import androidx.camera.core.impl.SessionProcessorSurface
import androidx.concurrent.futures.b_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import async.AsyncResult
import callback.ValueCallback
import camera.ControlResolver
import camera.MeteringSession
import camera.MeteringTask
import camera.Pipeline
import camera.ProcessingSession
import camera.RequestProcessor
import checks.Checks
import com.ralrator.mewwalletui.feature.account.fragment.AccountAssetsFragment
import com.ralrator.mewwalletui.feature.account.fragment.AccountNftFragment
import com.ralrator.mewwalletui.feature.dapp.fragment.DappWebViewFragment
import com.ralrator.mewwalletui.feature.send.fragment.ScanAddressFragment
import function.ValueFunction
import futures.AsyncTransform
import futures.DoneFuture
import io.sentry.M_2
import io.sentry.a1_2
import kotlinx.coroutines.Deferred
import listeners.EventDispatcher
import logging.CameraLog
import player.PlayerEvents
import player.TrackSelectionSettings
import result.ResultCallback
import scan.ScanCallback
import tasks.SuccessListener
import java.util.concurrent.RejectedExecutionException

class SessionCallbackAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : b_2.c_2<Any?>, AsyncTransform, ValueFunction, SwipeRefreshLayout.OnRefreshListener, ResultCallback, SuccessListener,
    a1_2, EventDispatcher.Event {
    /**
     * Returns a fixed string right after wiring up the completer. The actual result reaches the
     * completer later, not through this return value.
     */
    override fun f(completer: b_2.a_2<Any?>): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val deferred = (target as Deferred<Any?>)
            deferred.invokeOnCompletion(
                DeferredCompletionHandler(
                    completer,
                    deferred,
                ),
            )
            "Deferred.asListenableFuture"
        }

        else -> {
            val session = (target as MeteringSession)
            try {
                session.executor.execute(MeteringTask(0, session, completer))
            } catch (unused: RejectedExecutionException) {
                completer.b(RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down."))
            }
            "isMeteringRepeatingAttached"
        }
    }

    override fun onRefresh() {
        when (kind) {
            // Kind 5 refreshes the assets fragment; every other kind is treated as the NFT
            // fragment.
            5 -> AccountAssetsFragment.handleRefresh(target as AccountAssetsFragment)
            else -> AccountNftFragment.handleRefresh(target as AccountNftFragment)
        }
    }

    override fun apply(o: Any?): AsyncResult {
        o as Void?
        val stage = target as Pipeline.Stage
        // An enabled stage yields a future built from a kind-0 ControlResolver over the pipeline's
        // control. Otherwise the method returns an already-completed null result.
        if (stage.enabled) {
            val control = stage.pipeline.control
            return b_2.a(
                ControlResolver(
                    control, 0
                )
            )
        }

        return DoneFuture.Success.NULL_RESULT
    }

    override fun applyValue(obj: Any?): Any? {
        obj as Void?
        val session = target as ProcessingSession
        val captureSession = session.captureSession
        // In any state other than SESSION_INITIALIZED, the method returns null without touching
        // the session.
        if (session.state != ProcessingSession.State.SESSION_INITIALIZED) {
            return null
        }

        val surfaces = session.processorSessionConfig.surfaces()
        val processorSurfaces = ArrayList<SessionProcessorSurface>()
        for (surface in surfaces) {
            // The type test runs for each surface before its cast and before the request processor
            // is built.
            Checks.checkArgument(surface is SessionProcessorSurface, "Surface must be SessionProcessorSurface")
            processorSurfaces.add(surface as SessionProcessorSurface)
        }

        session.requestProcessor = RequestProcessor(captureSession, processorSurfaces)
        CameraLog.debug(
            "ProcessingCaptureSession",
            "== onCaptureSessinStarted (id = ${session.instanceId})",
        )
        // Order matters here. The processor starts, the state advances, and then the stored
        // session config is applied. Pending capture configs are issued once and cleared, so
        // queued requests go out only after the start.
        session.sessionProcessor.startSession()
        session.state = ProcessingSession.State.ON_CAPTURE_SESSION_STARTED
        session.sessionConfig?.let(session::applySessionConfig)
        if (session.pendingCaptureConfigs != null) {
            session.issueCaptureRequests(session.pendingCaptureConfigs)
            session.pendingCaptureConfigs = null
        }

        return null
    }

    override fun onResult(obj: Any?) {
        DappWebViewFragment.handleResult(target as DappWebViewFragment, obj as Boolean?)
    }

    /**
     * Tells the given listener about the track-selection settings held in target.
     */
    override fun invoke(obj: Any?) {
        (obj as PlayerEvents.Listener).onTrackSelectionParametersChanged(target as TrackSelectionSettings)
    }

    /**
     * Not an interface override; it hands the value straight to the ValueCallback target.
     */
    fun deliver(obj: Any?) {
        (target as ValueCallback).invoke(obj)
    }

    override fun g(obj: M_2) {
        obj.y(target as String)
    }

    /**
     * Forwards the scan result to ScanAddressFragment, with target as the callback.
     */
    override fun onSuccess(t: Any?) {
        ScanAddressFragment.handleScanSuccess(target as ScanCallback, t)
    }
}
