/*
 * Binds a MainWalletFragment as a Spindl callback that passes each Spindl to
 * onSpindlDismissClicked, and the arity of 1 in the reference matches the single parameter of
 * invoke.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.data.spindl.Spindl
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MainWalletFragmentOnSpindlLoaded22(target: Any?) :
    FunctionReferenceImpl(
        1, target, MainWalletFragment::class.java, "onSpindlDismissClicked",
        "onSpindlDismissClicked(Lcom/ralrator/mewwalletbl/data/spindl/Spindl;)V", 0
    ),
    Function1<Spindl, Unit> {

    override fun invoke(p0: Spindl) {
        (receiver as MainWalletFragment).onSpindlDismissClicked(p0)
    }
}
