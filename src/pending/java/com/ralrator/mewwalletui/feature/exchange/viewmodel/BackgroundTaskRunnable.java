/*
 * Packs an owner and two arguments into a Runnable so the work can be posted and run later, with
 * the variant choosing the action. Variant 0 refreshes market info for a blockchain and address.
 * Any other variant treats the owner as the Sentry EnvelopeFileObserverIntegration and runs its
 * step with the two arguments while holding a token taken from the integration.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import io.sentry.android.core.EnvelopeFileObserverIntegration;
import io.sentry.b2_2;

public final class BackgroundTaskRunnable implements Runnable {
    public final int variant;
    /**
     * Typed as Object because its meaning depends on the variant; run casts it and both arguments,
     * so all three must match the chosen branch.
     */
    public final Object owner;
    public final Object firstArgument;
    public final Object secondArgument;

    public BackgroundTaskRunnable(Object owner, Object firstArgument, Object secondArgument, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                MarketInfoModel.refreshMarketInfo((MarketInfoModel) this.owner, (Blockchain) this.firstArgument, (Address) this.secondArgument);
                return;
            default:
                b2_2 sentryArgument = (b2_2) this.firstArgument;
                String str = (String) this.secondArgument;
                EnvelopeFileObserverIntegration envelopeFileObserverIntegration = (EnvelopeFileObserverIntegration) this.owner;
                // Holds the integration's lock while checking whether it was closed
                io.sentry.util.a_2.a_3 token = envelopeFileObserverIntegration.d.a();
                // The token is closed on both exits. If the guarded work throws, close is still
                // attempted, any error from close is attached as suppressed, and the original
                // exception is rethrown.
                try {
                    if (!envelopeFileObserverIntegration.c) {
                        envelopeFileObserverIntegration.a(sentryArgument, str);
                    }
                } catch (Throwable e) {
                    try {
                        token.close();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }
                // Reached only when nothing was thrown, so the token is closed once per run on
                // either path.
                token.close();
                return;
        }
    }
}
