/*
 * Runs one of thirteen actions chosen by kind, casting first and second to the types that action
 * needs and passing them on. Kinds 0 to 11 each have their own branch, and any other value,
 * including negatives, falls to the last branch. Pairing a kind with arguments of the wrong types
 * fails with ClassCastException only when run executes, not when the object is built.
 */
package app.tasks

import app.auth.AuthFlow
import app.biometric.AuthRequest
import app.biometric.DefaultAuthCallback
import app.completion.CompletionSource
import app.events.EventForwarder

import android.app.Activity

import androidx.camera.core.impl.h0_2
import androidx.fragment.app.T_2

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletui.feature.binance.fragment.BinanceDepositDetailsFragment
import com.ralrator.mewwalletui.feature.binance.view.MoveStatusView
import com.ralrator.mewwalletui.feature.restore.fragment.EnterRecoveryPhraseFragment

import io.sentry.m2_2
import io.sentry.ndk.NativeScope

import java.util.Date

/**
 * kind selects the branch in run; first and second are untyped, so which types they must hold
 * depends entirely on kind.
 */
class CleanupRunnable(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {

    override fun run() {
        val b = first
        val c = second
        when (kind) {
            // Kind 0 ignores first and only calls onStop on second.
            0 -> (c as LifecycleCallback).onStop()
            1 -> @Suppress("UNCHECKED_CAST")
            EnterRecoveryPhraseFragment.runPosted(b as EnterRecoveryPhraseFragment, c as Array<String>)
            2 -> (b as h0_2).a.removeObserver(c as h0_2.a_2)
            3 -> {
                val fragmentAnim = b as T_2
                val e = c as T_2.b_2
                // The same element is removed from both collections of first, so neither keeps a
                // reference to it.
                fragmentAnim.b.remove(e)
                fragmentAnim.c.remove(e)
            }
            4 -> FirebaseMessaging.f(b as FirebaseMessaging, c as CompletionSource)
            5 -> RolloutsStateSubscriptionsHandler.c(b as RolloutsStateSubscriber, c as RolloutsState)
            6 -> BinanceDepositDetailsFragment.runPosted(b as BinanceDepositDetailsFragment, c as BinanceStatus)
            7 -> (b as io.sentry.android.core.b_2).a.b(c as Activity)
            8 -> {
                val trace = c as m2_2
                // Passes both fields of the trace to the native scope, each converted with
                // toString.
                NativeScope.nativeSetTrace(
                    trace.a.toString(),
                    trace.b.toString(),
                )
            }
            // Hands second to the static d along with the a field of first and the fixed names
            // .scope-cache and contexts.json.
            9 -> io.sentry.cache.b_2.d(
                (b as io.sentry.cache.g_2).a,
                c as io.sentry.protocol.c_2,
                ".scope-cache",
                "contexts.json"
            )
            10 -> MoveStatusView.runPosted(b as MoveStatusView, c as Date)
            11 -> {
                // Creates the default callback on first use before reporting success
                val state = (b as AuthRequest).state
                if (state.callback == null) {
                    state.callback = DefaultAuthCallback()
                }
                state.callback.onAuthenticationSucceeded(c as AuthFlow.Outcome)
            }
            else -> {
                // Every kind outside 0 to 11 lands here: first must be an EventForwarder and
                // second a String, which is delivered to the sink reached through the forwarder's
                // source.
                val forwarder = b as EventForwarder
                forwarder.source.`this$0`.sink.deliver(c as String)
            }
        }
    }
}
