/*
 * Binds the activity_buy_web_view layout to five typed fields: two guidelines, a loading
 * container, a no-internet container and a web view. inflate produces the tree unattached,
 * optionally adds it to a parent, and passes the root to bind. bind resolves every child by id in
 * a fixed order and throws on the first one it cannot find. The binding only holds references and
 * never changes the views' visibility or content.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;

public final class ActivityBuyWebViewBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final Guideline buyWebViewGuideline;

  public final ConstraintLayout buyWebViewLoading;

  public final Guideline buyWebViewLoadingGuideline;

  public final ConstraintLayout buyWebViewNoInternet;

  public final WebView buyWebViewScreen;

  private ActivityBuyWebViewBinding(LinearLayout rootView, Guideline buyWebViewGuideline,
      ConstraintLayout buyWebViewLoading, Guideline buyWebViewLoadingGuideline,
      ConstraintLayout buyWebViewNoInternet, WebView buyWebViewScreen) {
    this.rootView = rootView;
    this.buyWebViewGuideline = buyWebViewGuideline;
    this.buyWebViewLoading = buyWebViewLoading;
    this.buyWebViewLoadingGuideline = buyWebViewLoadingGuideline;
    this.buyWebViewNoInternet = buyWebViewNoInternet;
    this.buyWebViewScreen = buyWebViewScreen;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBuyWebViewBinding inflate(LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityBuyWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, addView attaches the root
    // afterwards, and a null parent fails there.
    View root = inflater.inflate(R.layout.activity_buy_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBuyWebViewBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order and the first null stops the search. Later views are not
      // checked, so the error reports only the earliest missing id.
      id = R.id.buy_web_view_guideline;
      Guideline buyWebViewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buyWebViewGuideline == null) {
        break missingId;
      }

      id = R.id.buy_web_view_loading;
      ConstraintLayout buyWebViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (buyWebViewLoading == null) {
        break missingId;
      }

      id = R.id.buy_web_view_loading_guideline;
      Guideline buyWebViewLoadingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buyWebViewLoadingGuideline == null) {
        break missingId;
      }

      id = R.id.buy_web_view_no_internet;
      ConstraintLayout buyWebViewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (buyWebViewNoInternet == null) {
        break missingId;
      }

      id = R.id.buy_web_view_screen;
      WebView buyWebViewScreen = ViewBindings.findChildViewById(rootView, id);
      if (buyWebViewScreen == null) {
        break missingId;
      }

      // All five views exist at this point. The root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityBuyWebViewBinding((LinearLayout) rootView, buyWebViewGuideline,
          buyWebViewLoading, buyWebViewLoadingGuideline, buyWebViewNoInternet, buyWebViewScreen);
    }
    // getResourceName turns the numeric id into its full package:id/name form. A missing
    // buy_web_view_screen, for example, gives a message ending in ":id/buy_web_view_screen".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
