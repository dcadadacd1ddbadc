/*
 * A one-argument function that runs one of two captured callbacks, chosen by classId. Case 0 calls
 * a SessionReject callback with its captured params and ignores the input. Case 1 deducts the
 * input from a shared FloatRef and reports the new value. The primary constructor is private, so
 * only the two public constructors build instances, and classId is always 0 or 1.
 */
package com.valtatix.walletkit.client

import kotlin.jvm.internal.Ref

/**
 * Shared one-argument function; [classId] selects which callback it runs.
 */
public class WalletKitLambda8 private constructor(
    public val classId: Int,
    public val function: Function1<*, *>,
    public val argument: Any?
) : (Any?) -> Any? {

    public constructor(
        sessionReject: Wallet.Params.SessionReject,
        function: (Wallet.Params.SessionReject) -> Unit
    ) : this(0, function, sessionReject)

    public constructor(ref: Ref.FloatRef, function: (Float) -> Unit) : this(1, function, ref)

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(input: Any?): Any? =
        when (classId) {
            0 -> {
                (function as (Wallet.Params.SessionReject) -> Unit).invoke(argument as Wallet.Params.SessionReject)
                Unit
            }
            else -> {
                // Subtracts the consumed amount and reports what remains
                val remaining = argument as Ref.FloatRef
                // Example: element 10.0 and input 2.5 leave 7.5, which is passed to the callback.
                // The FloatRef is shared, so each call keeps lowering the same total.
                remaining.element -= input as Float
                (function as (Float) -> Unit).invoke(remaining.element)
                Unit
            }
        }
}
