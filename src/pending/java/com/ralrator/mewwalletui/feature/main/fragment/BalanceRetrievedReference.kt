/*
 * Turns a MainWalletFragment into a callback that hands an optional list of balance entries to its
 * onBalanceRetrieved.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The signature says java.util.List because Kotlin's List maps to that interface on the JVM.
 */
private class BalanceRetrievedReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainWalletFragment::class.java, "onBalanceRetrieved", "onBalanceRetrieved(Ljava/util/List;)V", 0), (List<ExtBalanceInfo>?) -> Unit {
    override fun invoke(p1: List<ExtBalanceInfo>?) {
        (receiver as MainWalletFragment).onBalanceRetrieved(p1)
    }
}
