/*
 * Passed to Deferred.invokeOnCompletion, it forwards the outcome to the completer: the value on
 * normal completion, completer.b for other errors, and future cancellation for
 * CancellationException.
 */
package app.camera.session

import androidx.concurrent.futures.b_2
import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

class DeferredCompletionHandler(
  @JvmField val completer: b_2.a_2<Any?>,
  @JvmField val deferred: Deferred<Any?>
) : (Throwable?) -> Unit {
  override fun invoke(th: Throwable?) {
    when {
      th != null -> {
        if (th is CancellationException) {
          // Cancel the future without propagating back, then release the completer's references.
          completer.d = true
          val future = completer.b
          // Sets d even if cancel(true) fails, but clears a, b and c only when cancel succeeds.
          if (future != null && future.b.cancel(true)) {
            completer.a = null
            completer.b = null
            completer.c = null
          }
        } else {
          completer.b(th)
        }
      }
      else -> {
        // getCompleted is reached only when th is null, meaning the deferred finished normally.
        completer.a(deferred.getCompleted())
      }
    }
  }
}
