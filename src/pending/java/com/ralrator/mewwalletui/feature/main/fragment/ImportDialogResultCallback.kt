/*
 * Acts as a bound reference to a one-argument MainWalletFragment method. invoke casts the stored
 * receiver to MainWalletFragment, which throws if the receiver is another type, and passes the
 * Bundle on.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

private class ImportDialogResultCallback(fragment: Any?) :
    FunctionReferenceImpl(
        1,
        fragment,
        MainWalletFragment::class.java,
        "onLinkSamsungDialogResult",
        "onLinkSamsungDialogResult(Landroid/os/Bundle;)V",
        0
    ),
    (Bundle) -> Unit {

    override fun invoke(p0: Bundle) {
        (receiver as MainWalletFragment).onLinkSamsungDialogResult(p0)
    }

}
