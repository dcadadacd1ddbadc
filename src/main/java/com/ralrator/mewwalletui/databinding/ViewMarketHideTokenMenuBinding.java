/*
 * Binds the hide-token menu layout, a LinearLayout root with three option rows (always, low value,
 * none), each paired with an ImageView icon. inflate creates the layout and passes it to bind.
 * bind finds the six children in a fixed order, each row before its icon, and returns a binding
 * holding all of them, or throws an exception naming the first one that is missing.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;

public final class ViewMarketHideTokenMenuBinding implements ViewBinding {

   private final LinearLayout rootView;
   /**
    * Each option row is a LinearLayout. The matching Icon field holds the ImageView found by id
    * under the same root, not necessarily inside that row.
    */
   public final LinearLayout marketHideTokenMenuAlways;
   public final ImageView marketHideTokenMenuAlwaysIcon;
   public final LinearLayout marketHideTokenMenuLowValue;
   public final ImageView marketHideTokenMenuLowValueIcon;
   public final LinearLayout marketHideTokenMenuNone;
   public final ImageView marketHideTokenMenuNoneIcon;

   public static ViewMarketHideTokenMenuBinding inflate(LayoutInflater inflater) {
      // No parent: the root is inflated without parent layout params and left detached.
      return inflate(inflater,  ((ViewGroup) (null)),  false);
   }


   public static ViewMarketHideTokenMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      // Inflated detached so that bind gets the layout root. Attaching is a separate addView,
      // which needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.view_market_hide_token_menu, parent, false);

      if(attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }


   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }


   private ViewMarketHideTokenMenuBinding(LinearLayout rootView,
         LinearLayout marketHideTokenMenuAlways, ImageView marketHideTokenMenuAlwaysIcon,
         LinearLayout marketHideTokenMenuLowValue, ImageView marketHideTokenMenuLowValueIcon,
         LinearLayout marketHideTokenMenuNone, ImageView marketHideTokenMenuNoneIcon) {
      this.rootView = rootView;
      this.marketHideTokenMenuAlways = marketHideTokenMenuAlways;
      this.marketHideTokenMenuAlwaysIcon = marketHideTokenMenuAlwaysIcon;
      this.marketHideTokenMenuLowValue = marketHideTokenMenuLowValue;
      this.marketHideTokenMenuLowValueIcon = marketHideTokenMenuLowValueIcon;
      this.marketHideTokenMenuNone = marketHideTokenMenuNone;
      this.marketHideTokenMenuNoneIcon = marketHideTokenMenuNoneIcon;
   }


   public static ViewMarketHideTokenMenuBinding bind(View rootView) {
      int id;
      // id is updated before each lookup, so leaving the block means the lookup for the current id
      // returned null. For example, if market_hide_token_menu_low_value_icon is missing, the two
      // always views and the low value row are found, and the message names the low value icon.
      missingId: {
         id = R.id.market_hide_token_menu_always;
         LinearLayout marketHideTokenMenuAlways = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

         if(marketHideTokenMenuAlways != null) {
            id = R.id.market_hide_token_menu_always_icon;
            ImageView marketHideTokenMenuAlwaysIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);

            if(marketHideTokenMenuAlwaysIcon != null) {
               id = R.id.market_hide_token_menu_low_value;
               LinearLayout marketHideTokenMenuLowValue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

               if(marketHideTokenMenuLowValue != null) {
                  id = R.id.market_hide_token_menu_low_value_icon;
                  ImageView marketHideTokenMenuLowValueIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);

                  if(marketHideTokenMenuLowValueIcon != null) {
                     id = R.id.market_hide_token_menu_none;
                     LinearLayout marketHideTokenMenuNone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

                     if(marketHideTokenMenuNone != null) {
                        id = R.id.market_hide_token_menu_none_icon;
                        ImageView marketHideTokenMenuNoneIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);

                        if(marketHideTokenMenuNoneIcon != null) {
                           // All six lookups succeeded, so every field is non-null. The root cast
                           // throws ClassCastException if the layout root is not a LinearLayout.
                           return new ViewMarketHideTokenMenuBinding((LinearLayout) rootView, marketHideTokenMenuAlways, marketHideTokenMenuAlwaysIcon, marketHideTokenMenuLowValue, marketHideTokenMenuLowValueIcon, marketHideTokenMenuNone, marketHideTokenMenuNoneIcon);
                        }
                     }
                  }
               }
            }
         }
      }
      // Converts the id left by the failed lookup to its full resource name, so the message says
      // which view the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }


}
