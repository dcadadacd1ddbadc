/*
 * Binds a MainWalletFragment as a Spindl callback, and invoke casts the bound receiver and calls
 * onSpindlShown with the Spindl unchanged, returning Unit.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.data.spindl.Spindl
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MainWalletFragmentOnSpindlLoaded23(target: Any?) :
    FunctionReferenceImpl(
        1, target, MainWalletFragment::class.java, "onSpindlShown",
        "onSpindlShown(Lcom/ralrator/mewwalletbl/data/spindl/Spindl;)V", 0
    ),
    Function1<Spindl, Unit> {

    override fun invoke(p0: Spindl) {
        (receiver as MainWalletFragment).onSpindlShown(p0)
    }
}
