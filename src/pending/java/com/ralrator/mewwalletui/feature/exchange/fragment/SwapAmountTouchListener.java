/*
 * Stateless touch listener that hands each event to SwapAmountFragment.onAmountTouch and returns
 * its result, which tells Android whether the event was consumed.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment;

import android.view.MotionEvent;
import android.view.View;

public final class SwapAmountTouchListener implements View.OnTouchListener {
    public SwapAmountTouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return SwapAmountFragment.onAmountTouch(view, motionEvent);
    }
}
