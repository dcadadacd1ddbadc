package coroutine.impl

import kotlin.coroutines.Continuation

// Continuation that hands back the result it is resumed with
class RestrictedResult(
    completion: Continuation<Any?>?
) : Je.f_2(completion as Continuation<Any?>) {
    /**
     * A single step with no label: every resume returns its result.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        Ce.s_2.b(`$result`)
        return `$result`
    }
}
