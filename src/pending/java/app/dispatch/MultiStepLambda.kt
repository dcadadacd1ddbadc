/*
 * One Function1 serves four behaviours chosen by caseIndex, with owner, source, data and extra
 * cast differently in each case. Case 0 starts text input on the platform when the field has
 * focus. Case 1 reports an error and launches a focus coroutine. Case 2 advances every chart
 * animation to a frame time. Every other index forwards to the account-index handler. Case 2 keeps
 * its clock between frames in the captured ChartState and the shared Ref.FloatRef, so the same
 * instance must be reused on each frame.
 */
package app.dispatch

import android.app.Application
import app.animation.ChartState
import app.animation.durationScale
import app.input.SnapshotEntry
import app.input.SubscriptionHandle
import app.input.UpdateHolder
import app.input.ViewHost
import app.pairing.FocusCoroutine
import app.pairing.FocusSource
import app.relay.PopupLayout
import app.runtime.RangeState
import app.dispatch.StateHolder
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletui.feature.create.viewmodel.AddAccountViewModel
import com.valtatix.android.internal.common.scope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.ArrayList
import kotlin.jvm.internal.Ref

// Function that dispatches on a case index to the logic bound to the four captured values.
@Suppress("UNCHECKED_CAST")
class MultiStepLambda(
    val owner: Any?,
    val source: Any?,
    val data: Any?,
    val extra: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? = when (caseIndex) {
        0 -> {
            val state = (owner as FieldState)
            // Without focus nothing is started, but NextState(0) is still returned.
            if (state.hasFocus()) {
                // The ref reaches ResultCollector while still empty and is filled in below, once
                // the handle exists.
                val sessionRef = Ref.ObjectRef<SubscriptionHandle>()
                val cb = ResultCollector(state.editProcessor, state.valueCallback, sessionRef, 0)
                val handler = (source as ViewHost)
                val platform = handler.platform
                platform.startInput((data as SnapshotEntry), (extra as UpdateHolder), cb, state.imeCallback)
                val wrapper = SubscriptionHandle(handler, platform)
                // The host's currentSession, the ref and the field state all end up holding this
                // same handle.
                handler.currentSession.set(wrapper)
                sessionRef.element = wrapper
                state.inputSession = wrapper
            }
            NextState(0)
        }
        1 -> {
            val error = (argument as Throwable?)
            (owner as (Throwable?) -> Any?).invoke(error)
            scope.launch(
                block = FocusCoroutine((source as FocusSource), (data as ArrayList<*>), (extra as PopupLayout), null)
            )
            Unit
        }
        2 -> {
            val presentTime = (argument as Long)
            // A non-null override replaces the frame time used for progress, yet startTime below
            // is still reset from presentTime.
            val presentTimeOverride = (owner as StateHolder).value as RangeState?
            val fixedTime = if (presentTimeOverride != null) (presentTimeOverride.value as Number).toLong() else presentTime
            val state = (source as ChartState)
            val lastStart = state.startTime
            val scale = (data as Ref.FloatRef)
            val effectScope = (extra as CoroutineScope)
            // Long.MIN_VALUE marks a clock that has not started. A changed duration scale also
            // restarts the clock and flags every animation to re-base its offset.
            if (lastStart == Long.MIN_VALUE || scale.element != durationScale(effectScope.coroutineContext)) {
                state.startTime = presentTime
                val content = state.animations.content
                val size = state.animations.size
                for (i in 0 until size) {
                    (content[i] as ChartState.ChartLoaderState).needsReset = true
                }
                scale.element = durationScale(effectScope.coroutineContext)
            }
            val timeScale = scale.element
            // At scale 0, each value jumps straight to its target and stays flagged, so it
            // re-bases once the scale is non-zero again.
            if (timeScale == 0f) {
                // set everything to target
                val content = state.animations.content
                val size = state.animations.size
                for (i in 0 until size) {
                    val entry = content[i] as ChartState.ChartLoaderState
                    entry.animatedValue.value = entry.animation.targetValue
                    entry.needsReset = true
                }
            } else {
                // Elapsed time is divided by the scale; for example, 1000 elapsed at scale 2 gives
                // 500.
                val relativeTime = ((fixedTime - state.startTime) / timeScale).toLong()
                val content = state.animations.content
                val size = state.animations.size
                var done = true
                for (i in 0 until size) {
                    val entry = content[i] as ChartState.ChartLoaderState
                    if (!entry.finished) {
                        state.childRunning.value = false
                        if (entry.needsReset) {
                            entry.needsReset = false
                            // A flagged entry takes the current relative time as its offset, so
                            // its entryTime is 0 on this frame.
                            entry.offset = relativeTime
                        }
                        val entryTime = relativeTime - entry.offset
                        val tempValue = entry.animation.valueAt(entryTime)
                        entry.animatedValue.value = tempValue
                        entry.finished = entry.animation.isFinishedAt(entryTime)
                    }
                    if (!entry.finished) {
                        done = false
                    }
                }
                // Running stays true while any entry is unfinished. An empty list leaves done as
                // true, so running becomes false.
                state.running.value = !done
            }
            Unit
        }
        else -> AddAccountViewModel.onAccountIndex(
            (owner as AddAccountViewModel),
            (source as Application),
            (data as String),
            (extra as BaseEncryptHelper),
            (argument as Int)
        )
    }
}
