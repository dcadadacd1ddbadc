package coroutine.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation with its own context that invokes [block] on its first resumption and hands back the result on its second
class BlockContinuation(
    completion: Continuation<Any?>?,
    context: CoroutineContext?,
    val block: Function1<Continuation<Any?>, Any?>
) : ContinuationImpl(completion as Continuation<Any?>?, context) {
    /**
     * Steps from 0 to 1 when block is invoked and from 1 to 2 when its result arrives; a third
     * resume throws IllegalStateException.
     */
    var label = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                Ce.s_2.b(`$result`)
                // This continuation, which carries the given context, is handed to block as its
                // caller.
                return (block as Function1<Continuation<Any?>?, Any?>)(this)
            }
            1 -> {
                label = 2
                Ce.s_2.b(`$result`)
                return `$result`
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
