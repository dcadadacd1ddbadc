/*
 * Binds a MainWalletFragment as a callable taking an Int, and each invoke passes that Int
 * unchanged to onEnergyLoaded on the bound fragment.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MainWalletFragmentEnergyUpdateHelper1(target: Any?) :
    FunctionReferenceImpl(1, target, MainWalletFragment::class.java, "onEnergyLoaded", "onEnergyLoaded(I)V", 0),
    Function1<Int, Unit> {

    override fun invoke(p0: Int) {
        (receiver as MainWalletFragment).onEnergyLoaded(p0)
    }
}
