/*
 * Binds the view_main_trade_buy_tabs layout to typed fields. Its LinearLayout root holds a buy tab
 * card and a trade tab card, their icons and the buy tab's text. The inflate overloads inflate
 * without attaching and pass the root to bind, which searches the root's descendants for each of
 * five ids in turn and throws if any is missing.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewMainTradeBuyTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView viewMainBuyTab;

  @NonNull
  public final ImageView viewMainBuyTabIcon;

  @NonNull
  public final PrettyTextView viewMainBuyTabText;

  @NonNull
  public final MaterialCardView viewMainTradeTab;

  @NonNull
  public final ImageView viewMainTradeTabIcon;

  /**
   * Private, so only bind creates instances, and only after it has found every view.
   */
  private ViewMainTradeBuyTabsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView viewMainBuyTab, @NonNull ImageView viewMainBuyTabIcon,
      @NonNull PrettyTextView viewMainBuyTabText, @NonNull MaterialCardView viewMainTradeTab,
      @NonNull ImageView viewMainTradeTabIcon) {
    this.rootView = rootView;
    this.viewMainBuyTab = viewMainBuyTab;
    this.viewMainBuyTabIcon = viewMainBuyTabIcon;
    this.viewMainBuyTabText = viewMainBuyTabText;
    this.viewMainTradeTab = viewMainTradeTab;
    this.viewMainTradeTabIcon = viewMainTradeTabIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainTradeBuyTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainTradeBuyTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, the root's layout params come from it, but attaching is a separate
    // step. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_main_trade_buy_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainTradeBuyTabsBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup. The checks run buy tab, buy icon, buy text, trade tab,
    // trade icon, so a missing trade tab is reported only when all three buy views exist.
    missingId: {
      id = R.id.view_main_buy_tab;
      MaterialCardView viewMainBuyTab = ViewBindings.findChildViewById(rootView, id);
      if (viewMainBuyTab == null) {
        break missingId;
      }

      id = R.id.view_main_buy_tab_icon;
      ImageView viewMainBuyTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewMainBuyTabIcon == null) {
        break missingId;
      }

      id = R.id.view_main_buy_tab_text;
      PrettyTextView viewMainBuyTabText = ViewBindings.findChildViewById(rootView, id);
      if (viewMainBuyTabText == null) {
        break missingId;
      }

      id = R.id.view_main_trade_tab;
      MaterialCardView viewMainTradeTab = ViewBindings.findChildViewById(rootView, id);
      if (viewMainTradeTab == null) {
        break missingId;
      }

      id = R.id.view_main_trade_tab_icon;
      ImageView viewMainTradeTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewMainTradeTabIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ViewMainTradeBuyTabsBinding((LinearLayout) rootView, viewMainBuyTab,
          viewMainBuyTabIcon, viewMainBuyTabText, viewMainTradeTab, viewMainTradeTabIcon);
    }
    // The id is resolved to its resource name so that the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
