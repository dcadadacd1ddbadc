/*
 * Runnable that holds up to three objects and an integer code set at construction. When run, it
 * either opens a purchase amount sheet or writes a scope trace to a cache. Code 0 reads the three
 * objects as balance info, address and fragment. Any other code reads them as storage, an optional
 * scope and a source used when the scope is null.
 */
package ui.events;

import E6.a_2;

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment;

import io.sentry.Y0_2;
import io.sentry.cache.g_2;
import io.sentry.m2_2;
import io.sentry.o2_2;
import io.sentry.protocol.r_2;

public final class DeferredAction implements Runnable {
    public final int arity;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The code is the last constructor argument but is the first thing run() checks.
     */
    public DeferredAction(Object first, Object second, Object third, int arity) {
        this.arity = arity;

        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (this.arity) {
            case 0: {
                // The fragment comes from the third slot, yet it is passed as the last argument
                // after the balance info and address.
                final PurchaseMarketFragment fragment = (PurchaseMarketFragment) this.third;
                PurchaseMarketFragment.showAmountSheetForAccount((ExtBalanceInfo) this.first, (Address) this.second, fragment);
                return;
            }
            default: {
                g_2 triggerStorage = (g_2) this.first;
                m2_2 scope = (m2_2) this.second;

                // With no scope, a new m2_2 is built from the third object's r, named "default"
                // and given "auto", and that is written instead.
                if (scope == null) {
                    a_2 context = ((Y0_2) this.third).r;
                    m2_2 trace = new m2_2((r_2) context.a, (o2_2) context.b, "default", null);
                    trace.j = "auto";
                    io.sentry.cache.b_2.d(triggerStorage.a, trace, ".scope-cache", "trace.json");
                } else {
                    // Both branches write under the same ".scope-cache" folder and "trace.json"
                    // file names.
                    io.sentry.cache.b_2.d(triggerStorage.a, scope, ".scope-cache", "trace.json");
                }
                return;
            }
        }
    }
}
