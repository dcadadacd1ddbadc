/*
 * A single listener class serves two fragment types, and the kind given at construction picks
 * which one.
 */
package com.ralrator.mewwalletui.feature.earn.fragment.lido;

import android.view.View;

import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment;
import com.ralrator.mewwalletui.feature.exchange.fragment.BaseBestOfferFragment;

// Forwards scroll changes to LidoVerifyFragment (kind 0) or BaseBestOfferFragment (any other kind).
public final class ScrollChangeListener implements View.OnScrollChangeListener {
   public final int kind;
   /**
    * Must be a LidoVerifyFragment when kind is 0 and a BaseBestOfferFragment otherwise; a mismatch
    * throws ClassCastException on the first scroll.
    */
   public final BaseBindingActivityFragment fragment;

   public ScrollChangeListener(BaseBindingActivityFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      // For example, kind 1 with a BaseBestOfferFragment passes the view and all four offsets
      // unchanged to BaseBestOfferFragment.onScrollChanged.
      if (this.kind != 0) {
         BaseBestOfferFragment.onScrollChanged((BaseBestOfferFragment)this.fragment, view, scrollX, scrollY, oldScrollX, oldScrollY);
      } else {
         LidoVerifyFragment.onScrollChanged((LidoVerifyFragment)this.fragment, view, scrollX, scrollY, oldScrollX, oldScrollY);
      }

   }
}
