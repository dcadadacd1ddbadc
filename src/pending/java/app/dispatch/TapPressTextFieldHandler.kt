/*
 * Handles pointer input for a text field and reports presses to an optional interaction source. On
 * each press, a coroutine in the given scope cancels any press still recorded, emits a new Press
 * and stores it in pressState. The handler then waits for y() and launches a second coroutine that
 * emits Release or Cancel for whatever press is stored at that point, then clears the state. The
 * press callback, a StateUpdateLambda over layoutState and a press scope built from this pointer
 * scope are all handed to o0.d1_2, which runs inside coroutineScope. When interactionSource is
 * null, no interactions are emitted, but pressState is still set and cleared.
 */
package app.dispatch

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * pressState is the only state shared between the two coroutines that each press launches.
 */
class TapPressTextFieldHandler(
    val scope: CoroutineScope,
    val pressState: MutableState<PressInteraction.Press?>,
    val interactionSource: MutableInteractionSource?,
    val layoutState: MutableState<*>
) : PointerInputEventHandler {

    /**
     * Suspends until the coroutineScope started at the end of this method completes.
     */
    override suspend fun PointerInputScope.invoke() {
        val onPress: suspend o0.s0_2.(Offset) -> Unit = { press ->
            scope.launch {
                val pressInteraction = pressState.value
                // A press left over from an earlier gesture is cancelled first, so this handler
                // never leaves two presses open.
                if (pressInteraction != null) {
                    val cancel = PressInteraction.Cancel(pressInteraction)
                    interactionSource?.emit(cancel)
                    pressState.value = null
                }

                val pressInteraction2 = PressInteraction.Press(press)
                interactionSource?.emit(pressInteraction2)
                pressState.value = pressInteraction2
            }

            // true when the pointer was released, false when the press was cancelled
            val up = y()

            scope.launch {
                // The state is read when this coroutine runs; if it is already null, nothing is
                // emitted.
                val pressInteraction3 = pressState.value
                if (pressInteraction3 != null) {
                    val interaction: Interaction =
                        if (up) PressInteraction.Release(pressInteraction3)
                        else PressInteraction.Cancel(pressInteraction3)

                    interactionSource?.emit(interaction)
                    pressState.value = null
                }
            }
        }
        // Passed to o0.d1_2 as the block beside onPress.
        val block = StateUpdateLambda(layoutState, 1)
        // default press handler of the gesture detector; read but not passed on
        o0.Z0_2.a
        // Wraps this pointer scope and is passed to o0.d1_2 alongside the two callbacks.
        val pressScope = o0.v0_2(this)

        // d1_2 is a compiled suspend block that runs with the coroutine scope as receiver
        @Suppress("UNCHECKED_CAST")
        coroutineScope(o0.d1_2(this, onPress, block, pressScope, null) as suspend CoroutineScope.() -> Unit)
    }
}
