/*
 * A bound, one-argument reference to DebugFragment.onAccountsRetrieved, letting a nullable list of
 * EntityAccount be delivered through Function1.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import com.ralrator.mewwalletbl.data.database.EntityAccount
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DebugFragmentViewModelFunction2(target: Any) : FunctionReferenceImpl(
    1, target, DebugFragment::class.java, "onAccountsRetrieved", "onAccountsRetrieved(Ljava/util/List;)V", 0
), Function1<List<EntityAccount>?, Unit> {
    /**
     * A null list reaches onAccountsRetrieved unchanged. The cast throws if the bound receiver is
     * not a DebugFragment.
     */
    override fun invoke(p1: List<EntityAccount>?) {
        (receiver as DebugFragment).onAccountsRetrieved(p1)
    }
}
