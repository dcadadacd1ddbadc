/*
 * Dispatches on kind to one of four small actions over a single captured target: an IntMap lookup
 * by element id, setting a semantics label, rebuilding analytics capture options, or running a
 * callback on a view's thread. Any kind other than 0, 1 and 2 takes the view branch.
 */
package app.ui.support

import analytics.AnalyticsConfig
import analytics.CaptureOption
import analytics.TrackingOptions
import android.os.Looper
import android.view.View
import app.callbacks.RunnableAction
import collection.IntMap
import interop.HostView
import semantics.ComponentHelper
import semantics.SemanticsElement
import semantics.SemanticsReceiver

class ActionLambda(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as IntMap).get((param as SemanticsElement).id)
            }

            1 -> {
                ComponentHelper.setLabel(target as String, param as SemanticsReceiver)
                Unit
            }

            2 -> {
                settingsScreenUseCase(target as AnalyticsConfig, param as TrackingOptions)
            }

            else -> {
                onUrlChanged(target as HostView, param as () -> Unit)
            }
        }
    }

    /**
     * When the view has no handler, onClick runs inline only on a thread without a looper;
     * otherwise the safe-call post below does nothing.
     */
    fun onUrlChanged(view: View, onClick: () -> Unit) {
        // Run directly on the view's own thread, otherwise post to its handler.
        if (view.handler?.looper == Looper.myLooper()) {
            onClick()
        } else {
            view.handler?.post(RunnableAction(onClick, 13))
        }
    }

    /**
     * The set is rebuilt from scratch in a fixed order and replaces captureOptions, so all four
     * flags off leaves an empty set.
     */
    fun settingsScreenUseCase(settingsScreenState: AnalyticsConfig, state: TrackingOptions) {
        val eventOptions = LinkedHashSet<CaptureOption>()
        if (state.sessions) eventOptions.add(CaptureOption.SESSIONS)
        if (state.appLifecycles) eventOptions.add(CaptureOption.APP_LIFECYCLES)
        if (state.deepLinks) eventOptions.add(CaptureOption.DEEP_LINKS)
        if (state.screenViews) eventOptions.add(CaptureOption.SCREEN_VIEWS)
        settingsScreenState.captureOptions = eventOptions
    }
}
