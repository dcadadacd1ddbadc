/*
 * Runs one parameterless action on target, selected by kind. Each branch casts target to its own
 * type, so the kind and the target must be paired by whoever builds the instance. The secondary
 * constructor fixes kind 2 and does not keep its marker. Any kind not listed falls through to the
 * t3.e_2 branch.
 */
package app.callbacks3

import android.util.Log
import app.callbacks.BigDecimalHashHelper
import com.google.firebase.perf.metrics.AppStartTrace
import com.ralrator.mewwalletui.feature.appupdate.data.DefaultAppUpdateDebugOverride
import com.ralrator.mewwalletui.feature.create.fragment.GeneratingFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAmountFragment
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsCurrencyFragment
import com.ralrator.mewwalletui.feature.solana.fragment.SolanaImportKeyFragment
import com.ralrator.mewwalletui.feature.speedup.dialog.TransactionSendBottomSheet
import io.intercom.android.sdk.NexusWrapper

// Runnable whose action on [target] is selected by [kind]
class SwitchRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    /**
     * Always produces kind 2, whose run ends by throwing.
     */
    constructor(callback: L.F_2, marker: CallbackMarker) : this(callback, 2) {
    }

    override fun run() {
        when (this.kind) {
            2 -> {
                val wrapper = target as L.F_2
                // d and f both run before the IllegalStateException, so their effects remain even
                // though run never returns normally for this kind.
                wrapper.d()
                wrapper.f()
                throw IllegalStateException("One and only one callback is allowed.")
            }
            3 -> {
                val counter = this.target as T.l_2
                // k is set before c() is called, so c() already sees it as true.
                counter.k = true
                counter.c()
                return
            }
            5 -> {
                val callback = this.target as O_2.h_2
                callback.a()
                return
            }
            9 -> {
                SwapAmountFragment.requestKeyboardFocus((this.target as SwapAmountFragment))
                return
            }
            4 -> {
                val manager = this.target as androidx.fragment.app.d_2.g_2
                // The verbose message is written only when z_2.L(2) returns true.
                if (androidx.fragment.app.z_2.L(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                // Calls c(manager) on the a field of every operation in manager.c, in iteration
                // order.
                val operationIterator = manager.c.iterator()
                while (operationIterator.hasNext()) {
                    (operationIterator.next() as androidx.fragment.app.d_2.h_2).a.c(manager)
                }
                return
            }
            8 -> {
                GeneratingFragment.setNavigationBarLight((this.target as GeneratingFragment))
                return
            }
            10 -> {
                MainParentFragment.runPendingMarketToken((this.target as MainParentFragment))
                return
            }
            6 -> {
                AppStartTrace.f((this.target as AppStartTrace))
                return
            }
            11 -> {
                SettingsCurrencyFragment.restartAppAfterCurrencyChange((this.target as SettingsCurrencyFragment))
                return
            }
            7 -> {
                DefaultAppUpdateDebugOverride.initOverrideSubscription((this.target as DefaultAppUpdateDebugOverride))
                return
            }
            15 -> {
                (this.target as io.sentry.android.core.i_2).a(null, true)
                return
            }
            12 -> {
                SolanaImportKeyFragment.checkClipboardForKey((this.target as SolanaImportKeyFragment))
                return
            }
            1 -> {
                // The target may be null here, and in that case nothing runs.
                val scheduled = this.target as androidx.camera.core.f_2?
                if (scheduled != null) {
                    scheduled.f()
                }
                return
            }
            0 -> {
                val controlThread = this.target as androidx.camera.core.c_2
                // While holding lock x, clears z and, if y holds a pending value, takes it out
                // before passing it to f. Clearing y first means a later run under the same lock
                // finds nothing left to hand over.
                synchronized(controlThread.x) {
                    controlThread.z = null
                    val pending = controlThread.y
                    if (pending != null) {
                        controlThread.y = null
                        controlThread.f(pending)
                    }
                }
                return
            }
            13 -> {
                TransactionSendBottomSheet.registerDismissOnResume((this.target as TransactionSendBottomSheet))
                return
            }
            14 -> {
                NexusWrapper.b((this.target as NexusWrapper))
                return
            }
            else -> {
                val scope = this.target as t3.e_2
                // The state read from F() is passed to K together with 1028 and a
                // BigDecimalHashHelper built from that same state, and only then is d() called on
                // field f.
                val callState = scope.F()
                scope.K(callState, 1028, BigDecimalHashHelper(callState))
                scope.f.d()
                return
            }
        }
    }
}
