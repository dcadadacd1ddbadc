/*
 * Lets one class serve as six different callback interfaces. The object is built from an untyped
 * target and a kind, and each override casts target to the type that override needs. Only onResult
 * consults kind. Because of these casts, an instance works only for the interface whose expected
 * target type it was constructed with.
 */
package app.callbacks

import asyncops.AsyncTransform
import capture.CloseableSession
import checks.Preconditions
import com.ralrator.mewwalletui.core.util.ResultLauncher
import concurrent.CallbackFuture
import functions.SingleArgFunction
import io.intercom.android.sdk.activities.IntercomSheetActivity
import java.util.concurrent.ExecutionException
import numbers.RangeMath
import numeric.BoundedOperator
import numeric.DoubleOperator
import reactive.ValueMapper
import results.ResultCallback
import results.ResultData
import storage.LocalStore
import sync.SyncGuard

/**
 * Shared implementation of several callback interfaces; [kind] selects the behaviour where it varies.
 */
class CallbackAdapter(@JvmField val target: Any, @JvmField val kind: Int) :
    androidx.concurrent.futures.b_2.c_2, AsyncTransform, ResultCallback, SyncGuard.CriticalSection, ValueMapper, DoubleOperator {

    override fun mapValue(t: Any?): Any? {
        return (target as SingleArgFunction).invoke(t) as List<*>
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun apply(t: Any?): CallbackFuture<*> {
        val v = target as CallbackFuture<*>
        // Blocks on get() until the session future completes, then returns the future produced by
        // closeAsync(). Interruption or failure of the wait surfaces as the declared exceptions.
        return (v.get() as CloseableSession).closeAsync()
    }

    override fun onResult(t2: Any?) {
        when (kind) {
            // Kind 2 routes the result to the launcher. Any other kind assumes the target is an
            // IntercomSheetActivity.
            2 -> ResultLauncher.handleResult(target as ResultLauncher, t2 as ResultData)
            else -> IntercomSheetActivity.k(target as IntercomSheetActivity, t2 as ResultData)
        }
    }

    override fun execute(): Any? = (target as LocalStore).performOperation()

    override fun f(completer: androidx.concurrent.futures.b_2.a_2): Any {
        return synchronized((target as ReleasableSession).lock) {
            // Holding the session lock makes the null check and the assignment one step. A second
            // registration before the completer is cleared therefore fails checkState instead of
            // overwriting the first completer.
            Preconditions.checkState((target as ReleasableSession).releaseCompleter == null, "Release completer expected to be null")
            (target as ReleasableSession).releaseCompleter = completer
            "Release[session=${target as ReleasableSession}]"
        }
    }

    override fun applyAsDouble(d: Double): Double {
        val v = target as BoundedOperator
        // The wrapped operator is applied first, and its output is then passed with min and max to
        // RangeMath.clamp.
        return RangeMath.clamp(
            v.operator.applyAsDouble(d),
            v.min,
            v.max
        )
    }
}
