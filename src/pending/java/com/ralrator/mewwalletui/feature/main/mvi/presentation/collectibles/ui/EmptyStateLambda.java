/*
 * Stores a callback, a flag and a changed value so they can be passed on later as a two-argument
 * function. invoke casts its arguments to Composer and Integer and forwards everything to
 * CollectiblesScreenKt.renderHeaderExpandButton.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui;

import Re.Function0;
import Re.Function2;

import U0.Composer;

public final class EmptyStateLambda implements Function2 {
    public final Function0 callback;
    public final boolean flag;
    public final int changed;

    public EmptyStateLambda(Function0 function0, int n, boolean bl) {
        this.flag = bl;
        this.callback = function0;
        this.changed = n;
    }

    @Override

    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int intValue = (Integer)object2;
        Function0 function0 = this.callback;
        int n = this.changed;
        // The argument order differs from the constructor's: the composer goes before the stored
        // changed value.
        return CollectiblesScreenKt.renderHeaderExpandButton(function0, this.flag, composer, n, intValue);
    }
}
