/*
 * Binds a MainWalletFragment into a callback that forwards a single Boolean to its
 * onSwappingChecked.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * "(Z)V" is the JVM signature for a primitive boolean parameter, which matches the non-null
 * Boolean.
 */
private class SwappingCheckedReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainWalletFragment::class.java, "onSwappingChecked", "onSwappingChecked(Z)V", 0), (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        (receiver as MainWalletFragment).onSwappingChecked(p1)
    }
}
