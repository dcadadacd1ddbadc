/*
 * Binds a MainWalletFragment into a callback that passes an optional BannerType on to its
 * onAdBannerInfoLoaded handler.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.data.BannerType
import kotlin.jvm.internal.FunctionReferenceImpl

private class AdBannerInfoLoadedReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainWalletFragment::class.java, "onAdBannerInfoLoaded", "onAdBannerInfoLoaded(Lcom/ralrator/mewwalletbl/data/BannerType;)V", 0), (BannerType?) -> Unit {
    /**
     * A null banner type is forwarded unchanged, so the fragment decides what null means.
     */
    override fun invoke(p1: BannerType?) {
        (receiver as MainWalletFragment).onAdBannerInfoLoaded(p1)
    }
}
