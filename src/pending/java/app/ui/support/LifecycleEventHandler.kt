/*
 * Observes lifecycle events for one of two targets: kind 0 disposes a composition on ON_DESTROY,
 * and any other kind mirrors each event's target state into a navigation host and, once it has a
 * graph, into every entry's record.
 */
package app.ui.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.navigation.NavHostState
import app.util.collections.CollectionUtils

class LifecycleEventHandler(
    private val target: Any,
    private val kind: Int
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (target as CompositionHolder).disposeComposition()
                }
            }

            else -> {
                (target as NavHostState).currentState = event.targetState
                if (target.graph != null) {
                    for (navEntry in CollectionUtils.snapshot(target.entries)) {
                        // Entry and record states are set before refresh so it sees the new state,
                        // e.g. ON_PAUSE yields STARTED.
                        navEntry.record.entry.state = event.targetState
                        navEntry.record.state = event.targetState
                        navEntry.record.refresh()
                    }
                }
            }
        }
    }
}
