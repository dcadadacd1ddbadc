/*
 * Runs one deferred action chosen by kind, casting first and second to whatever that action needs.
 * Most branches forward the pair to a single call. Kind 4 wraps its work in acquire-and-close
 * handling, and kind 5 logs failures instead of rethrowing them. Any kind not listed goes to the
 * u3.h_2 branch.
 */
package app.callbacks3

import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import com.ralrator.mewwalletui.feature.connect.data.QrCodeContent
import com.ralrator.mewwalletui.feature.send.fragment.ScanAddressFragment
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.sentry.R1_2
import io.sentry.android.core.AnrIntegration
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.b2_2

// Runnable that applies the action selected by [kind] to [first] and [second]
class BoundRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    override fun run() {
        when (this.kind) {
            2 -> {
                (this.first as d.h_2).addObserverForBackInvoker(second as d.z_2)
                return
            }
            0 -> {
                val items = this.first as ObservedData
                (second as androidx.camera.core.impl.d0_2.a_2).b(items)
                return
            }
            1 -> {
                ScanAddressFragment.closeWithContent((this.first as ScanAddressFragment), (second as QrCodeContent))
                return
            }
            4 -> {
                val data = this.second as SentryAndroidOptions
                val bundle = this.first as AnrIntegration
                // The closeable from bundle.c.a() is obtained before the work and closed
                // afterwards on both paths. If closing fails while an error is already
                // propagating, that failure is attached as suppressed so the original exception is
                // the one rethrown.
                val event = bundle.c.a()
                try {
                    // The call is skipped when bundle.b is already set, but the closeable is still
                    // closed.
                    if (!bundle.b) {
                        bundle.a(data)
                    }
                } catch (e: Throwable) {
                    try {
                        event.close()
                    } catch (e1: Throwable) {
                        e.addSuppressed(e1)
                    }
                    throw e
                }
                event.close()
                return
            }
            5 -> {
                val value = this.first as G2.D_2
                val item = this.second as b2_2
                // Errors from value.run() are logged at ERROR with the task name and are not
                // rethrown.
                try {
                    value.run()
                } catch (e: Throwable) {
                    item.getLogger().e(R1_2.ERROR, "Failed to execute task " + "ReplayIntegration.finalize_previous_replay", e)
                }
                return
            }
            6 -> {
                PlayerView.a((this.first as PlayerView), (second as Bitmap))
                return
            }
            3 -> {
                OverlayPresenter.d((this.first as OverlayPresenter), (this.second as ViewGroup))
                return
            }
            else -> {
                val items = this.first as u3.h_2
                val staticValue = o3.C_2.a_7
                val listener = items.b
                // Passes second, cast to u3.i_2, to j on the s field of the listener's enclosing
                // object.
                listener.`this$0`.s.j(this.second as u3.i_2)
                return
            }
        }
    }
}
