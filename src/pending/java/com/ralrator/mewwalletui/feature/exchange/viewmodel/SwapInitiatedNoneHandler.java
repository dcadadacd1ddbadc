/*
 * Captures the id, time and index of a swap status request so a BaseInteractor.None success marker
 * reaches the swap-initiated view model's status-success handler with that context.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor;

import kotlin.jvm.functions.Function1;

public final class SwapInitiatedNoneHandler implements Function1 {
    public final SwapInitiatedViewModel viewModel;
    public final String id;
    public final long time;
    public final int index;

    /**
     * Takes time, view model, index, id, the same order as the failure handler's constructor, so
     * both can be built from one set of values.
     */
    public SwapInitiatedNoneHandler(long time, SwapInitiatedViewModel swapInitiatedViewModel, int index, String id) {
        this.viewModel = swapInitiatedViewModel;
        this.id = id;
        this.time = time;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return SwapInitiatedViewModel.onSwapStatusSuccess(this.viewModel, this.id, this.time, this.index, (BaseInteractor.None) p0);
    }
}
