/*
 * A one-argument function whose meaning depends on kind. Kind 0 treats the argument as a
 * CollectiblesSort and passes it, with the stored callback, to CollectiblesScreenKt.selectSort.
 * Any other kind casts the argument to Throwable and calls RelayJsonRpcInteractor.f.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui;

import Re.Function1;

import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesSort;
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor;

public final class SortOrErrorHandler implements Function1 {
    public final int kind;
    public final Function1 callback;

    public SortOrErrorHandler(Function1 function1, int n) {
        this.kind = n;
        this.callback = function1;
    }

    @Override

    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                return CollectiblesScreenKt.selectSort(this.callback, (CollectiblesSort)object);
            }
        }
        return RelayJsonRpcInteractor.f(this.callback, (Throwable)object);
    }
}
