/*
 * Binds a MainWalletFragment into a callback that forwards an optional ULong amount to its
 * onSolanaRentExemption.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import kotlin.ULong
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Kotlin puts a hashed suffix on the JVM names of functions that take the value class ULong, so
 * the signature keeps that suffix.
 */
private class SolanaRentExemptionReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainWalletFragment::class.java, "onSolanaRentExemption", "onSolanaRentExemption-ADd3fzo(Lkotlin/ULong;)V", 0), (ULong?) -> Unit {
    override fun invoke(p1: ULong?) {
        (receiver as MainWalletFragment).onSolanaRentExemption(p1)
    }
}
