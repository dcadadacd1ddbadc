/*
 * A zero-argument function whose invoke does nothing and returns Unit.
 */
package com.valtatix.walletkit.client

public class WalletKitLambda6 : () -> Unit {
    public override fun invoke(): Unit =
        Unit
}
