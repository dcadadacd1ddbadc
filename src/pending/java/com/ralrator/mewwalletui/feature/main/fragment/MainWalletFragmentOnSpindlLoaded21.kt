/*
 * Binds a MainWalletFragment as a callable that takes a Spindl and passes it to
 * onSpindlCtaClicked, and since the receiver is cast on each call, the bound target must be that
 * fragment.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.data.spindl.Spindl
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MainWalletFragmentOnSpindlLoaded21(target: Any?) :
    FunctionReferenceImpl(
        1, target, MainWalletFragment::class.java, "onSpindlCtaClicked",
        "onSpindlCtaClicked(Lcom/ralrator/mewwalletbl/data/spindl/Spindl;)V", 0
    ),
    Function1<Spindl, Unit> {

    override fun invoke(p0: Spindl) {
        (receiver as MainWalletFragment).onSpindlCtaClicked(p0)
    }
}
