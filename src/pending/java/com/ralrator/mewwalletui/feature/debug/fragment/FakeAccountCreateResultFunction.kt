/*
 * Callable reference that passes a nullable Boolean result to onFakeAccountCreateResult on the
 * DebugFragment held as receiver.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and a JVM signature taking java.lang.Boolean match the nullable parameter of invoke.
 */
internal class FakeAccountCreateResultFunction(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        DebugFragment::class.java,
        "onFakeAccountCreateResult",
        "onFakeAccountCreateResult(Ljava/lang/Boolean;)V",
        0
    ),
    Function1<Boolean?, Unit> {
    override fun invoke(p0: Boolean?) {
        (this.receiver as DebugFragment).onFakeAccountCreateResult(p0)
    }
}
