/*
 * Wraps a Wallet SessionUpdate callback so it fits the Sign update callback type.
 */
package com.valtatix.walletkit.client

import com.valtatix.sign.client.Sign

public class WalletKitLambda15(
    public val function: (Wallet.Params.SessionUpdate) -> Unit,
    public val update: Wallet.Params.SessionUpdate
) : (Sign.Params.Update) -> Unit {
    /**
     * The Sign update argument is ignored; the captured Wallet update is passed instead.
     */
    public override fun invoke(response: Sign.Params.Update): Unit =
        this.function(this.update)
}
