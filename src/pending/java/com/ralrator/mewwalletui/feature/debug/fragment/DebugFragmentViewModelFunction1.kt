/*
 * A bound, one-argument function reference to DebugFragment.onFakeAccountCreateResult, usable
 * wherever a Function1 taking a nullable Boolean is expected.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DebugFragmentViewModelFunction1(target: Any) : FunctionReferenceImpl(
    1, target, DebugFragment::class.java, "onFakeAccountCreateResult", "onFakeAccountCreateResult(Ljava/lang/Boolean;)V", 0
), Function1<Boolean?, Unit> {
    /**
     * A null result is passed on as is. The bound target, held as receiver, is cast back to
     * DebugFragment.
     */
    override fun invoke(p1: Boolean?) {
        (receiver as DebugFragment).onFakeAccountCreateResult(p1)
    }
}
