/*
 * Binds a MainWalletFragment into a second callback that forwards ComicsFragment results to the
 * same onComicsResult method.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.feature.comics.fragment.ComicsFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * It has the same arity, owner, name and signature as ComicsBannerResultReference.
 */
private class MoreThingsComicsResultReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainWalletFragment::class.java, "onComicsResult", "onComicsResult(Lcom/ralrator/mewwalletui/feature/comics/fragment/ComicsFragment\$Result;)V", 0), (ComicsFragment.Result) -> Unit {
    override fun invoke(p1: ComicsFragment.Result) {
        (receiver as MainWalletFragment).onComicsResult(p1)
    }
}
