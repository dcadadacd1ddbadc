/*
 * Wraps a MainWalletFragment as a callback that passes a dialog's result Bundle to the fragment's
 * matching handler.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

private class LinkSamsungDialogResultReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainWalletFragment::class.java, "onLinkSamsungDialogResult", "onLinkSamsungDialogResult(Landroid/os/Bundle;)V", 0), (Bundle) -> Unit {
    /**
     * The Bundle is non-null, and the receiver cast happens on every call.
     */
    override fun invoke(p1: Bundle) {
        (receiver as MainWalletFragment).onLinkSamsungDialogResult(p1)
    }
}
