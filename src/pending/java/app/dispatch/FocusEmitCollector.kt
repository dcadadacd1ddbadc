package app.dispatch

import app.input.UpdateHolder
import app.input.ViewHost
import app.selection.FocusState
import kotlinx.coroutines.flow.FlowCollector

// Starts the input session while the emitted flag is set and the field has focus, otherwise ends it.
class FocusEmitCollector<T>(
    private val fieldState: FieldState,
    private val measure: ViewHost,
    private val focusState: FocusState,
    private val onUpdate: UpdateHolder,
) : FlowCollector<T> {

    override suspend fun emit(value: T): Unit {
        // Emitted values must be Boolean. False, or true while the field lacks focus, ends the
        // session; only true with focus starts one.
        if ((value as Boolean) && (fieldState.hasFocus())) {
            startInputSession((measure), (fieldState), (focusState.currentValue()), (onUpdate), (focusState.offsetMapping))
        } else {
            endInputSession(fieldState)
        }
    }
}
