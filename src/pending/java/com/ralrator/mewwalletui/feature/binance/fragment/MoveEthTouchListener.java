/*
 * Forwards every touch on the view to a static fragment handler and returns its boolean as whether
 * the event was consumed.
 */
package com.ralrator.mewwalletui.feature.binance.fragment;

import android.view.MotionEvent;
import android.view.View;

public final class MoveEthTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return MoveEthToBscFragment.consumeTouch(view, event);
    }
}
