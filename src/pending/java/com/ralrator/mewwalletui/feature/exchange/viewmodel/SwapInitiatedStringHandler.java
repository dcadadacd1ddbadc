/*
 * Passes a String received by the callback, together with a stored time, view model and index, to
 * the swap-initiated view model's hash-received handler, and returns its result.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import kotlin.jvm.functions.Function1;

public final class SwapInitiatedStringHandler implements Function1 {
    public final long time;
    public final SwapInitiatedViewModel viewModel;
    public final int index;

    public SwapInitiatedStringHandler(int index, long time, SwapInitiatedViewModel swapInitiatedViewModel) {
        this.time = time;
        this.viewModel = swapInitiatedViewModel;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Time comes first in this call, ahead of the view model, unlike the other swap-initiated
        // handlers.
        return SwapInitiatedViewModel.onSwapHashReceived(this.time, this.viewModel, this.index, (String) p0);
    }
}
