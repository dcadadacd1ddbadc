/*
 * Wraps a MainWalletFragment as a callback that passes an optional list of Spindl items to its
 * onSpindlLoaded.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.data.spindl.Spindl
import kotlin.jvm.internal.FunctionReferenceImpl

private class SpindlLoadedReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainWalletFragment::class.java, "onSpindlLoaded", "onSpindlLoaded(Ljava/util/List;)V", 0), (List<Spindl>?) -> Unit {
    /**
     * A null list is passed through unchanged.
     */
    override fun invoke(p1: List<Spindl>?) {
        (receiver as MainWalletFragment).onSpindlLoaded(p1)
    }
}
