/*
 * Sets its variant through the constructor used rather than through a passed int. The view-model
 * constructor sets 0, and invoke then hands the time and an Either to the swap-details handler.
 * The string constructor sets 1, and invoke forwards the time, the string and the argument to a
 * static method of PairingQueries.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.valtatix.android.sdk.storage.data.dao.PairingQueries;

import kotlin.jvm.functions.Function1;

public final class SwapInitiatedPayloadHandler implements Function1 {
    public final int variant;
    public final long time;
    /**
     * Holds the view model or the string depending on the constructor, so the payload cast in
     * invoke always matches the branch taken.
     */
    public final Object payload;

    public SwapInitiatedPayloadHandler(long time, String str) {
        this.variant = 1;
        this.time = time;
        this.payload = str;
    }

    public SwapInitiatedPayloadHandler(SwapInitiatedViewModel swapInitiatedViewModel, long time) {
        this.variant = 0;
        this.time = time;
        this.payload = swapInitiatedViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                return SwapInitiatedViewModel.onSwapDetailsResult((SwapInitiatedViewModel) this.payload, this.time, (Either) p0);
            default:
                long time = this.time;
                return PairingQueries.m(time, (String) this.payload, (t5.e_2) p0);
        }
    }
}
