/*
 * Captures the id, time and index of a swap status request so a later Failure reaches the
 * swap-initiated view model's status-failure handler with that context.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Failure;

import kotlin.jvm.functions.Function1;

public final class SwapInitiatedFailureHandler implements Function1 {
    public final SwapInitiatedViewModel viewModel;
    public final String id;
    public final long time;
    public final int index;

    /**
     * Constructor order (time, view model, index, id) differs from the handler's order (view
     * model, id, time, index).
     */
    public SwapInitiatedFailureHandler(long time, SwapInitiatedViewModel swapInitiatedViewModel, int index, String id) {
        this.viewModel = swapInitiatedViewModel;
        this.id = id;
        this.time = time;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return SwapInitiatedViewModel.onSwapStatusFailure(this.viewModel, this.id, this.time, this.index, (Failure) p0);
    }
}
