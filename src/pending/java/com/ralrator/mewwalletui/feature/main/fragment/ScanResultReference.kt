/*
 * Binds a MainWalletFragment into a callback that delivers a ScanFragment result to its
 * onScanResult method.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The signature names ScanFragment$Result, which is the JVM name of the nested class. The result
 * passed in is non-null.
 */
private class ScanResultReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainWalletFragment::class.java, "onScanResult", "onScanResult(Lcom/ralrator/mewwalletui/feature/connect/fragment/ScanFragment\$Result;)V", 0), (ScanFragment.Result) -> Unit {
    override fun invoke(p1: ScanFragment.Result) {
        (receiver as MainWalletFragment).onScanResult(p1)
    }
}
