/*
 * Runs one deferred action chosen by an integer kind, using a payload whose type must match that
 * kind. run() casts the payload and either forwards it to a static entry point on the payload's
 * own type or does the work inline: reopening a camera, cancelling an operation, releasing
 * providers, detaching a window tracker, reporting an authentication failure or counting down a
 * gate. Any kind outside 0 through 12 takes the countdown branch.
 */
package app.callbacks

import android.content.Context
import android.view.Window
import app.activity.HostActivity
import app.biometric.AuthFailureTask
import app.biometric.FallbackAuthCallback
import app.camera.CameraState
import app.camera.CameraStateCallback
import app.core.LazyValue
import app.lambda.Action
import app.monitoring.WindowTracker
import app.monitoring.global.GlobalWindows
import app.monitoring.listeners.WindowListenerRegistry
import app.resources.ProviderRegistry
import app.sync.CountdownGate
import app.util.Checks
import app.util.collections.CollectionUtils
import app.work.PendingOperation
import com.google.firebase.perf.metrics.AppStartTrace
import com.ralrator.mewwalletui.feature.create.fragment.BaseEnableFingerprintFragment
import com.ralrator.mewwalletui.feature.dapp.fragment.DappWebViewFragment
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.`DarkEnergyAnimationKt$DarkEnergyAnimation$1$1$1$bridge$1`
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.shader.DarkEnergyShaderView
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TaskRunner : Runnable {
    /**
     * Fixed at construction. A payload of the wrong type, or a null payload, makes the cast in
     * run() throw.
     */
    val kind: Int

    val payload: Any?

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    override fun run() {
        when (kind) {
            0 -> {
                // A cancelled task does nothing. Otherwise the owner must be in one of the two
                // reopening states, and canReopen() decides whether reopenForced(true) or
                // reopen(true) is called.
                val reader = payload as CameraStateCallback.ReopenTask
                if (!reader.cancelled) {
                    Checks.checkState(
                        reader.parent.owner.state == CameraState.REOPENING || reader.parent.owner.state == CameraState.REOPENING_QUIRK,
                        null
                    )
                    if (reader.parent.canReopen()) {
                        reader.parent.owner.reopenForced(true)
                    } else {
                        reader.parent.owner.reopen(true)
                    }
                }
            }
            1 -> {
                // A new executor with no core threads and at most one thread is built, and the
                // delayed work is queued on it, so run() returns without waiting for that work.
                ThreadPoolExecutor(
                    0,
                    1,
                    0L,
                    TimeUnit.MILLISECONDS,
                    LinkedBlockingQueue<Runnable>()
                ).execute(DelayedRunnable2(payload as Context, 1))
            }
            2 -> {
                payload as PendingOperation
                payload.future.cancel(true)
            }
            3 -> {
                val holder = payload as ProviderRegistry
                // A registry with no providers map ends the task early; otherwise every provider
                // value is released.
                val providers = holder.providers ?: return
                for (s in providers.values) {
                    s.release()
                }
            }
            4 -> {
                // Kinds 4 to 8 only forward the cast payload; the work happens in those types.
                AppStartTrace.e(payload as AppStartTrace)
            }
            5 -> {
                BaseEnableFingerprintFragment.runPosted(payload as BaseEnableFingerprintFragment)
            }
            6 -> {
                DappWebViewFragment.runPosted(payload as DappWebViewFragment)
            }
            7 -> {
                `DarkEnergyAnimationKt$DarkEnergyAnimation$1$1$1$bridge$1`.runPosted(payload as Action)
            }
            8 -> {
                DarkEnergyShaderView.runPosted(payload as DarkEnergyShaderView)
            }
            9 -> {
                val fragment = payload as HostActivity
                // Known failures once the host state is saved or gone are ignored.
                try {
                    // Only these two exact messages are swallowed; an exception with any other
                    // message is rethrown.
                    HostActivity.`access$onBackPressed$s1027565324`(fragment)
                } catch (e: IllegalStateException) {
                    if (e.message != "Can not perform this action after onSaveInstanceState") throw e
                } catch (e: NullPointerException) {
                    if (e.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") throw e
                }
            }
            10 -> {
                val observer = payload as WindowTracker
                // The tracker is marked inactive first. Its listener is then removed from the
                // global registry, which is read through LazyValue, and finally each window key is
                // passed to stopTracking.
                observer.active = false
                ((GlobalWindows.registry as LazyValue<*>).value as WindowListenerRegistry).listeners.remove(observer.listener)
                for (view in CollectionUtils.toList(observer.windows.keys)) {
                    observer.stopTracking(view as Window)
                }
            }
            11 -> {
                val service = payload as androidx.media3.exoplayer.a_2
                service.a.unregisterReceiver(service.b)
            }
            12 -> {
                val manager = (payload as AuthFailureTask).holder
                // A FallbackAuthCallback is installed only when none is set, so the failure always
                // reaches some callback.
                if (manager.callback == null) manager.callback = FallbackAuthCallback()
                manager.callback!!.onAuthenticationFailed()
            }
            else -> {
                val barrier = payload as CountdownGate
                // Example: with pendingCount 2, the first run leaves 1 and the second reaches 0
                // and calls finish(). A third run gives -1 and stores an IllegalStateException in
                // error without throwing it. A cancelled gate is left unchanged.
                synchronized(barrier.lock) {
                    if (!barrier.cancelled) {
                        barrier.pendingCount -= 1
                        if (barrier.pendingCount <= 0) {
                            if (barrier.pendingCount < 0) {
                                val exception = IllegalStateException()
                                synchronized(barrier.lock) { barrier.error = exception }
                            } else {
                                barrier.finish()
                            }
                        }
                    }
                }
            }
        }
    }
}
