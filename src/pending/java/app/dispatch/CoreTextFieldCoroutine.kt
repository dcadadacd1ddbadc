/*
 * Coroutine body for a text field. It wraps the text holder in a StateReader, turns that into a
 * flow, and passes every emitted value to a FocusEmitCollector built from the field state, view
 * host, focus state and update holder captured here.
 */
package app.dispatch

import app.flow.stateFlowOf
import app.input.UpdateHolder
import app.input.ViewHost
import app.dispatch.StateHolder
import app.selection.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Starts or ends the input session as the observed flag changes, and ends it once collection stops.
class CoreTextFieldCoroutine(
    private val fieldState: FieldState,
    private val textState: StateHolder,
    private val measure: ViewHost,
    private val focusState: FocusState,
    private val onUpdate: UpdateHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val flow: Flow<Any?> = stateFlowOf(StateReader(textState, 0))
            flow.collect(
                FocusEmitCollector<Any?>((fieldState), (measure), (focusState), (onUpdate))
            )
        } finally {
            // Runs whether collect returns, throws or is cancelled.
            endInputSession(fieldState)
        }
    }
}
