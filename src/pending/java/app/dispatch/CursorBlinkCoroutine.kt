package app.dispatch

import app.textfield.CursorBlinkBlock
import app.textfield.ObserverState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Runs the animation of the cursor state in its own coroutine scope.
class CursorBlinkCoroutine(
    private val cursorState: ObserverState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // coroutineScope returns only after every child the block starts has finished, so this
        // suspends until the blink work ends or is cancelled.
        coroutineScope(CursorBlinkBlock(cursorState, null))
    }
}
