/*
 * Dispatches to one of nine actions by kind, using two untyped arguments whose required types
 * depend on the branch. Kind 2 builds a SurfaceTexture and a Surface for a surface request and
 * stores the texture on the renderer. Kind 6 copies a breadcrumb to the native scope, and kind 7
 * runs a task with its errors logged. Kinds 0 to 7 each have a branch, and any other value settles
 * a worker's result future under the worker's lock.
 */
package app.tasks

import app.callbacks3.OutputEvent
import app.callbacks3.SurfaceOrder
import app.consumers.Receiver
import app.glutil.GlChecks
import app.output.OutputInfo
import app.render.SurfaceReleaseListener
import app.render.SurfaceRenderer

import android.graphics.SurfaceTexture
import android.view.Surface

import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.crypto.tink.shaded.protobuf.j0_2
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.ralrator.mewwalletbl.key.BiometryEncryptHelper
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.feature.dapp.fragment.DappWebViewFragment

import io.sentry.SentryLevel
import io.sentry.ndk.NativeScope

import util.future.AsyncResult

import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

class MultiTaskRunnable(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {

    override fun run() {
        when (kind) {
            // Kind 0 ignores first and only calls onStart on second.
            0 -> (second as LifecycleCallback).onStart()
            1 -> @Suppress("UNCHECKED_CAST")
            ((second as AtomicReference<*>).get() as Receiver<OutputEvent>).accept(OutputEvent(first as OutputInfo))
            2 -> {
                val presenter = first as SurfaceRenderer
                // The count is raised before the state and thread checks, so it grows even when a
                // check fails.
                presenter.requestCount++

                val decorator = second as SurfaceOrder
                val state = presenter.pipeline.state
                GlChecks.checkState(state, true)
                GlChecks.checkThread(presenter.pipeline.thread)

                // The texture id depends on whether the request wants the external texture
                val externalOverlay = decorator.external
                // The request's external flag decides both which texture id is used and, below,
                // which renderer field stores the new texture.
                val overlayTextureId = if (externalOverlay) {
                    presenter.pipeline.externalTextureId
                } else {
                    presenter.pipeline.internalTextureId
                }

                val surfaceTexture = SurfaceTexture(overlayTextureId)
                val size = decorator.size
                // The default buffer size is taken from the request's size, so frames come out at
                // the requested width and height.
                surfaceTexture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(surfaceTexture)

                val surfaceTextureReleaseListener = SurfaceReleaseListener(presenter, surfaceTexture, surface)
                // The release listener receives the renderer, the texture and the surface, and it
                // is run on the renderer's executor.
                decorator.attachSurface(surface, presenter.executor, surfaceTextureReleaseListener)

                if (externalOverlay) {
                    presenter.externalTexture = surfaceTexture
                } else {
                    presenter.internalTexture = surfaceTexture
                    // Only the internal texture gets a frame listener, delivered on the renderer's
                    // handler; the external texture is stored without one.
                    surfaceTexture.setOnFrameAvailableListener(presenter, presenter.handler)
                }
            }
            3 -> RolloutsStateSubscriptionsHandler.b(first as RolloutsStateSubscriber, second as RolloutsState)
            4 -> AuthenticationDialogLauncher.runPosted(first as AuthenticationDialogLauncher, second as BiometryEncryptHelper)
            5 -> DappWebViewFragment.runPosted(first as DappWebViewFragment, second as String)
            6 -> {
                val observer = first as io.sentry.android.ndk.b_2
                val breadcrumb = second as io.sentry.d_2
                // A null level gives a null string; Locale.ROOT keeps the lowercasing the same on
                // every device, so ERROR becomes error.
                val level = breadcrumb.j?.name?.lowercase(Locale.ROOT)
                val message = j0_2.l(breadcrumb.d())
                val dataStr =
                    try {
                        // Empty data is sent as null rather than serialized, and a serialization
                        // failure is logged and also becomes null, so the breadcrumb is still
                        // added.
                        if (breadcrumb.f.isEmpty()) null else observer.a.serializer.serialize(breadcrumb.f)
                    } catch (e: Throwable) {
                        observer.a.logger.log(SentryLevel.ERROR, e, "Breadcrumb data is not serializable.")
                        null
                    }
                NativeScope.nativeAddBreadcrumb(
                    level,
                    breadcrumb.d,
                    breadcrumb.g,
                    breadcrumb.e,
                    message,
                    dataStr
                )
            }
            7 -> {
                val task = second as Runnable
                val observer = first as io.sentry.cache.g_2
                try {
                    // Exceptions from the task are logged and not rethrown, so the caller of run
                    // never sees them.
                    task.run()
                } catch (e: Throwable) {
                    observer.a.logger.log(SentryLevel.ERROR, "Serialization task failed", e)
                }
            }
            else -> {
                val worker = first as ConstraintTrackingWorker
                @Suppress("UNCHECKED_CAST")
                val future = second as AsyncResult<androidx.work.c_2.a_2>
                // Holding worker.b makes the check of c and the update of d one step with respect
                // to other holders of the same lock.
                synchronized(worker.b) {
                    // When c is set, d is given the result from b_2 instead of following the
                    // supplied future.
                    if (worker.c) {
                        worker.d.set(androidx.work.c_2.a_2.b_2())
                    } else {
                        worker.d.setFuture(future)
                    }
                    Unit
                }
            }
        }
    }
}
