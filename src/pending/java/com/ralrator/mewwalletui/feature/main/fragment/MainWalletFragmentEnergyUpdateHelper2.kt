/*
 * Binds a MainWalletFragment as a callable with no arguments, and each invoke calls
 * onEnergyActionLoaded on the bound fragment and returns Unit.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MainWalletFragmentEnergyUpdateHelper2(target: Any?) :
    FunctionReferenceImpl(0, target, MainWalletFragment::class.java, "onEnergyActionLoaded", "onEnergyActionLoaded()V", 0),
    Function0<Unit> {

    override fun invoke() {
        (receiver as MainWalletFragment).onEnergyActionLoaded()
    }
}
