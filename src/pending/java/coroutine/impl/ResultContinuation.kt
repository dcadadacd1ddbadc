package coroutine.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation with its own context that hands back the result it is resumed with
class ResultContinuation(
    completion: Continuation<Any?>?,
    context: CoroutineContext?
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    /**
     * Unlike BlockContinuation there is no label, so every resume passes Ce.s_2.b the result and
     * returns it unchanged.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        Ce.s_2.b(`$result`)
        return `$result`
    }
}
