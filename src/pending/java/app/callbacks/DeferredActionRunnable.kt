/*
 * Bundles several unrelated deferred actions behind one Runnable. The constructor stores an
 * integer selector together with a target and an argument, and run() casts both to the types that
 * selector expects before it performs the action. The casts happen only when run() executes, so a
 * caller must pair each kind with a matching target and argument, or run() throws
 * ClassCastException. Any kind other than 0 to 5 falls through to the breadcrumb branch.
 */
package app.callbacks

import android.util.Log
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector
import com.google.firebase.perf.util.Timer
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletbl.key.BiometryEncryptHelper
import com.ralrator.mewwalletui.feature.binance.dialog.MoveInitiatedBottomSheet
import com.ralrator.mewwalletui.feature.lock.fragment.LockFragment
import io.sentry.R1_2
import java.io.IOException
import java.util.Objects

class DeferredActionRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val session = target as CaptureSession
                // Fails fast with NullPointerException when the session has no state callback,
                // before the argument is cast and passed on.
                Objects.requireNonNull(session.stateCallback)
                session.stateCallback.onSessionFinished(argument as CaptureSessionBase)
            }
            1 -> {
                (target as androidx.camera.core.f_2).f()
                // The second reference is optional and f() is called on it only when it is
                // non-null, whereas the target is cast without a null check.
                val second = argument as androidx.camera.core.f_2?
                if (second != null) {
                    second.f()
                }
            }
            2 -> {
                val operation = target as androidx.fragment.app.T_2.c_2
                val effect = argument as androidx.fragment.app.d_2.g_2
                // The verbose log line is written only when the guard called with 2 returns true,
                // so the message string is not built otherwise.
                if (androidx.fragment.app.z_2.L(2)) {
                    Log.v("FragmentManager", "Transition for operation $operation has completed")
                }
                operation.c(effect)
            }
            3 -> {
                // The Timer argument may be null and is passed through unchanged.
                MemoryGaugeCollector.a(target as MemoryGaugeCollector, argument as Timer?)
            }
            4 -> {
                MoveInitiatedBottomSheet.finishWithStatus(target as MoveInitiatedBottomSheet, argument as BinanceStatus)
            }
            5 -> {
                LockFragment.launchKeyIntegrityCheck(target as LockFragment, argument as BiometryEncryptHelper)
            }
            else -> {
                val breadcrumb = argument as io.sentry.d_2?
                val cache = target as io.sentry.cache.g_2
                // An IOException from adding the breadcrumb is logged at error level instead of
                // escaping run(); other exceptions still propagate.
                try {
                    cache.b.a().h(breadcrumb)
                } catch (ex: IOException) {
                    cache.a.getLogger().e(R1_2.ERROR, "Failed to add breadcrumb to file queue", ex)
                }
            }
        }
    }
}
