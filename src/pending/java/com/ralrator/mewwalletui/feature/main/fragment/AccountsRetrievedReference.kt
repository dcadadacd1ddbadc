/*
 * Wraps a MainWalletFragment as a one-argument callback that forwards an optional pair, an account
 * list and a flag, to its onAccountsRetrieved.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.data.database.EntityAccount
import kotlin.Pair
import kotlin.jvm.internal.AdaptedFunctionReference

private class AccountsRetrievedReference(receiver: Any?) : AdaptedFunctionReference(1, receiver, MainWalletFragment::class.java, "onAccountsRetrieved", "onAccountsRetrieved(Lkotlin/Pair;)Lkotlin/Unit;", 8), (Pair<List<EntityAccount>, Boolean>?) -> Unit {
    /**
     * The receiver is cast on each call, so a receiver that is not a MainWalletFragment fails only
     * when this is invoked.
     */
    override fun invoke(p1: Pair<List<EntityAccount>, Boolean>?) {
        (receiver as MainWalletFragment).onAccountsRetrieved(p1)
    }
}
