/*
 * Binds the market chip group layout, whose root LinearLayout is itself the chip container, so
 * bind needs no child lookups and cannot fail on a missing view.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;

public final class ViewMarketChipGroupBinding implements ViewBinding {

   private final LinearLayout rootView;
   public final LinearLayout chipGroupContainer;

   public static ViewMarketChipGroupBinding inflate(LayoutInflater inflater) {
      return inflate(inflater,  ((ViewGroup) (null)),  false);
   }


   public static ViewMarketChipGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      View root = inflater.inflate(R.layout.view_market_chip_group, parent, false);

      if(attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }


   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }


   private ViewMarketChipGroupBinding(LinearLayout rootView, LinearLayout chipGroupContainer) {
      this.rootView = rootView;
      this.chipGroupContainer = chipGroupContainer;
   }


   public static ViewMarketChipGroupBinding bind(View rootView) {
      // This explicit check is needed because no lookup would otherwise touch rootView; a null
      // root fails here with the message "rootView".
      if(rootView == null) {
         throw new NullPointerException("rootView");

      }
      // Both arguments are the same view, so chipGroupContainer and getRoot return one object. A
      // root of any other type throws ClassCastException.
      return new ViewMarketChipGroupBinding((LinearLayout) rootView,  (LinearLayout)rootView);
   }


}
