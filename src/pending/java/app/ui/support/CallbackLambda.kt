/*
 * Dispatches on kind over one captured target: describing a semantics element with resources,
 * settling a future from a completion error, testing a value against a holder's state, or
 * launching a reveal on a node.
 */
package app.ui.support

import android.content.res.Resources
import controls.ValueHolder
import geometry.Bounds
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import nodes.RevealNode
import semantics.SemanticsElement
import work.JobFuture

class CallbackLambda(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> {
                SessionRequestParams.describe(param as SemanticsElement, target as Resources)
            }

            1 -> {
                watchCircuitBreakerState(
                    target as JobFuture,
                    param as Throwable?
                )
            }

            2 -> {
                // True when the argument differs, by equals, from the holder's current value.
                val needsUpdate = param != (target as ValueHolder).state.value
                needsUpdate
            }

            else -> {
                val event = param as Bounds
                val viewModel = target as RevealNode
                if (viewModel.attached) {
                    // The launch is not awaited, and a detached node drops the event.
                    viewModel.scope().launch { viewModel.reveal(event) }
                }
                Unit
            }
        }
    }

    /**
     * A null error means normal completion, which requires the future to be done already;
     * CancellationException cancels it with interruption; any other error fails it with its cause,
     * or with itself when there is no cause.
     */
    fun watchCircuitBreakerState(viewModel: JobFuture, error: Throwable?) {
        if (error == null) {
            require(viewModel.future.isDone) { "Failed requirement." }
        } else {
            if (error is CancellationException) {
                viewModel.future.cancel(true)
            } else {
                viewModel.future.fail(error.cause ?: error)
            }
        }
    }
}
