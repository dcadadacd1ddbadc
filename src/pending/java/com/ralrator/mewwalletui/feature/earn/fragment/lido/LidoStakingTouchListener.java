/*
 * Sends every touch to LidoStakingFragment.onContainerTouch, whose boolean result tells the view
 * whether the event was consumed.
 */
package com.ralrator.mewwalletui.feature.earn.fragment.lido;

import android.view.MotionEvent;
import android.view.View;

public final class LidoStakingTouchListener implements View.OnTouchListener {
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return LidoStakingFragment.onContainerTouch(view, event);
   }
}
