/*
 * Casts the l_2 argument to Boolean, hands it to handlePendingEmailResult and returns that call's
 * result.
 */
package com.ralrator.mewwalletui.feature.main.application;

import Re.l_2;

public final class EmailRetryCallback implements l_2 {
    public EmailRetryCallback() {
    }

    @Override
    public final Object invoke(Object obj) {
        return MewWalletApplication$retryPendingEmailDelivery$1.handlePendingEmailResult(
                (Boolean) obj);
    }
}
