/*
 * Bundles several single-argument callbacks into one function type, and each uses up to three
 * captured values whose meaning depends on the selector. The secondary constructors reorder their
 * parameters into arg1 to arg3, so a branch must read the slot the constructor stored, not the
 * parameter position. Branches update observable holders, launch a coroutine, forward to a
 * fragment, or check how much of a scroll delta was consumed and cancel a job if not all of it
 * was.
 */
package app.dispatch

import Q0.i7_2
import com.ralrator.mewwalletui.feature.earn.fragment.StakingInformationFragment
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.internal.common.scope
import com.valtatix.android.verify.model.VerifyContext
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** One function object for several callbacks with captured values; [selector] picks which one [invoke] runs. */
class CallbackFunction(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val selector: Int,
) : (Any?) -> Any? {

    /**
     * Stores state in arg1, target in arg2 and scale in arg3, and fixes selector 2, whose branch
     * reads the scale from arg3 and writes to arg2.
     */
    constructor(state: i7_2.b_2, scale: k0.v0_2.d_2, target: U0.q0_2) : this(state, target, scale, 2)

    /**
     * The source parameter is dropped; scrollable, job and scrollScope go to arg1, arg2 and arg3,
     * and selector 4 reaches the else branch.
     */
    constructor(scrollable: o0.t, source: o0.D1_2, job: Job, scrollScope: o0.k0_2) : this(scrollable, job, scrollScope, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (selector) {
        0 -> {
            val argument = arg as Z1.E_2
            (arg2 as U0.q0_2).setValue(argument)
            // The old value of arg3's holder must be compared before it is overwritten two lines
            // later.
            val value = arg3 as U0.q0_2
            val a = (value.getValue() as String?) == argument.a.b
            val content = argument.a
            value.setValue(content.b)
            // The arg1 callback runs only when the text changed: a holder of "ab" updated to "abc"
            // fires it with "abc", while an update to "ab" again does not.
            if (!a) (arg1 as (Any?) -> Any?).invoke(content.b)
            Unit
        }

        1 -> {
            val argument = arg as VerifyContext
            val handler = arg1 as Gc.e_2
            val block = Gc.c_2(
                handler,
                arg2 as WCRequest,
                arg3 as SignParams.SessionAuthenticateParams,
                argument,
                null
            ) as suspend CoroutineScope.() -> Unit
            // launch returns at once, so invoke returns Unit without waiting for the block to run.
            scope.launch(block = block)
            Unit
        }

        2 -> {
            val argument = arg as q1.e_2
            val fl = ((arg3 as k0.v0_2.d_2).k.getValue() as Number).toFloat()
            // The packed value holds two floats: high 32 bits and low 32 bits
            val f1 = Float.fromBits((argument.a shr 32).toInt()) * fl
            // Both halves are scaled by the same factor: halves 2.0 and 3.0 with a scale of 1.5
            // become 3.0 and 4.5.
            val f2 = Float.fromBits((argument.a and 0xffffffffL).toInt()) * fl
            val drawCtx = arg2 as U0.q0_2
            // The holder is written only when either half differs, so an unchanged value does not
            // trigger a new setValue.
            if (Float.fromBits(((drawCtx.getValue() as q1.e_2).a shr 32).toInt()) != f1 ||
                Float.fromBits(((drawCtx.getValue() as q1.e_2).a and 0xffffffffL).toInt()) != f2
            ) {
                // The low half is masked because toLong sign-extends a negative bit pattern, which
                // would otherwise overwrite the high half after the or.
                val packed = (f1.toRawBits().toLong() shl 32) or (f2.toRawBits().toLong() and 0xffffffffL)
                drawCtx.setValue(q1.e_2(packed))
            }
            Unit
        }

        3 -> {
            val accounts = arg3 as List<*>
            val argument = arg as String
            // The call's result is returned as the callback's result.
            StakingInformationFragment.openWithdrawalForAddress(
                arg1 as List<*>,
                arg2 as StakingInformationFragment,
                accounts,
                argument
            )
        }

        else -> {
            val s = arg as Float
            val isTouchScroll = (arg1 as o0.t).s
            // The factor is applied on the way in and again on the way out, so its sign cancels
            // and consumedPx has the same direction as s.
            val scrollFactor = if (isTouchScroll) 1f else -1f
            val amplified = scrollFactor * s
            val scrollLogic = arg1.r
            val rounded = scrollLogic.e(scrollLogic.h(amplified))
            val consumedPx = scrollLogic.g(scrollLogic.e((arg3 as o0.k0_2).a(rounded))) * scrollFactor
            // Only magnitudes are compared: with s of 10 and consumedPx of 4 the job is cancelled,
            // while full consumption of 10 leaves it running.
            if (abs(consumedPx) < abs(s)) {
                val reason = "Scroll animation cancelled because scroll was not consumed ($consumedPx < $s)"
                (arg2 as Job).cancel(reason)
            }
            Unit
        }
    }
}
