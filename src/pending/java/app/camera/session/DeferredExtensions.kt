/*
 * Wraps a Deferred through a kind-0 SessionCallbackAdapter, which forwards the Deferred's outcome
 * to the completer.
 */
package app.camera.session

import androidx.concurrent.futures.b_2
import kotlinx.coroutines.Deferred

fun Deferred<*>.toListenableFuture(): b_2.d_2<Any?> = b_2.a(SessionCallbackAdapter(this, 0))
