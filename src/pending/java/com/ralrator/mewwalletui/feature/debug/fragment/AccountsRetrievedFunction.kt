/*
 * Callable reference that forwards a nullable list of accounts to onAccountsRetrieved on the
 * DebugFragment it was built with.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import com.ralrator.mewwalletbl.data.database.EntityAccount
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The superclass arguments give arity 1, the owner class, the method name and its JVM signature.
 */
internal class AccountsRetrievedFunction(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        DebugFragment::class.java,
        "onAccountsRetrieved",
        "onAccountsRetrieved(Ljava/util/List;)V",
        0
    ),
    Function1<List<EntityAccount?>?, Unit> {
    override fun invoke(p0: List<EntityAccount?>?) {
        (this.receiver as DebugFragment).onAccountsRetrieved(p0)
    }
}
