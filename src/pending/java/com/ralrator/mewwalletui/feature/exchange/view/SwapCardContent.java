/*
 * Binds an int and a one-argument callback so that invoke can later call
 * SwapCardView.onMaxTokenClickedAction with both and return its result.
 */
package com.ralrator.mewwalletui.feature.exchange.view;

import Re.a_2;
import Re.l_2;

public final class SwapCardContent implements a_2 {
    public final l_2 callback;
    public final int value;

    public SwapCardContent(l_2 function1, int i) {
        this.callback = function1;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        return SwapCardView.onMaxTokenClickedAction(this.value, this.callback);
    }
}
