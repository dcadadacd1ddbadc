/*
 * On dispose, cancels the continuation pending in the AwaitingState, and does nothing when none is
 * pending.
 */
package app.ui.compose

import material.AwaitingState
import runtime.Disposable

class DisposableContinuationHandle(val continuation: AwaitingState) : Disposable {
    override fun dispose() {
        val cancellableContinuationImpl = continuation.pending
        cancellableContinuationImpl?.cancel()
    }

}
