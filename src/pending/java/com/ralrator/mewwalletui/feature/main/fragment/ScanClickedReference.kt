/*
 * Wraps a MainWalletFragment as a no-argument callback that calls its onScanClicked.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity zero matches the parameterless invoke and the "()V" signature.
 */
private class ScanClickedReference(receiver: Any?) : FunctionReferenceImpl(0, receiver, MainWalletFragment::class.java, "onScanClicked", "onScanClicked()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as MainWalletFragment).onScanClicked()
    }
}
