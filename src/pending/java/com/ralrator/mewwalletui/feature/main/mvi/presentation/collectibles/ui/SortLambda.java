/*
 * Captures the current sort, a flag and two callbacks so that
 * CollectiblesScreenKt.renderHeaderSortButton can be called later as a two-argument function
 * taking a Composer and an int.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui;

import Re.Function0;
import Re.Function1;
import Re.Function2;

import U0.Composer;

import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesSort;

public final class SortLambda implements Function2 {
    public final boolean flag;
    public final int changed;
    public final Function1 onSortSelected;
    public final CollectiblesSort sort;
    public final Function0 callback;

    /**
     * The parameter order differs from the render call. invoke reorders them to sort, flag,
     * callback, onSortSelected, changed.
     */
    public SortLambda(int changed, Function0 callback, Function1 onSortSelected, CollectiblesSort sort, boolean flag) {
        this.sort = sort;
        this.flag = flag;
        this.callback = callback;
        this.onSortSelected = onSortSelected;
        this.changed = changed;
    }

    @Override

    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int intValue = (Integer)object2;
        Function1 function1 = this.onSortSelected;
        int n = this.changed;
        return CollectiblesScreenKt.renderHeaderSortButton(this.sort, this.flag, this.callback, function1, n, composer, intValue);
    }
}
