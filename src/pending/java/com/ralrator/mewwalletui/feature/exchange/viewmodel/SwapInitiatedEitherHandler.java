/*
 * Holds a swap-initiated view model, a time value and an index. An Either status result is then
 * passed, with that context, to the status-result handler.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;

import kotlin.jvm.functions.Function1;

public final class SwapInitiatedEitherHandler implements Function1 {
    public final SwapInitiatedViewModel viewModel;
    public final long time;
    public final int index;

    /**
     * Parameters arrive as index, time, view model, which differs from the handler's order of view
     * model, time, index.
     */
    public SwapInitiatedEitherHandler(int index, long time, SwapInitiatedViewModel swapInitiatedViewModel) {
        this.viewModel = swapInitiatedViewModel;
        this.time = time;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return SwapInitiatedViewModel.onSwapStatusResult(this.viewModel, this.time, this.index, (Either) p0);
    }
}
