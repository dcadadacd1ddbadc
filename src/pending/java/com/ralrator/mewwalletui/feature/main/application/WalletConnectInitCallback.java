/*
 * Binds a MewWalletApplication to an l_2 callback. Each error value the callback receives is
 * passed, with the application, to handleWalletKitError.
 */
package com.ralrator.mewwalletui.feature.main.application;

import Re.l_2;

public final class WalletConnectInitCallback implements l_2 {
    public final MewWalletApplication application;

    public WalletConnectInitCallback(MewWalletApplication mewWalletApplication) {
        this.application = mewWalletApplication;
    }

    @Override
    public final Object invoke(Object obj) {
        return MewWalletApplication$initWalletConnectV2$1$2.handleWalletKitError(this.application,
                (com.valtatix.walletkit.client.b_2.b_3) obj);
    }
}
