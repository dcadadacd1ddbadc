package coroutine.impl

import kotlin.coroutines.Continuation

// Continuation that invokes [block] on its first resumption and hands back the result on its second
class RestrictedBlockContinuation(
    val block: Function1<Continuation<Any?>, Any?>,
    completion: Continuation<Any?>
) : Je.f_2(completion) {
    /**
     * 0 means block not yet run, 1 awaits its result, 2 is completed; resuming again throws.
     */
    var label = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                Ce.s_2.b(`$result`)
                // Passes this continuation, so a suspending block resumes here in the label 1
                // branch.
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
