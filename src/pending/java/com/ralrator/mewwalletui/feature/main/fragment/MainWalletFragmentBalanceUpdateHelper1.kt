/*
 * Wraps a MainWalletFragment as a one-argument callable that passes each Boolean it receives,
 * unchanged, to that fragment's onBalancesUpdated.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MainWalletFragmentBalanceUpdateHelper1(target: Any?) :
    FunctionReferenceImpl(1, target, MainWalletFragment::class.java, "onBalancesUpdated", "onBalancesUpdated(Z)V", 0),
    Function1<Boolean, Unit> {

    override fun invoke(p0: Boolean) {
        (receiver as MainWalletFragment).onBalancesUpdated(p0)
    }
}
