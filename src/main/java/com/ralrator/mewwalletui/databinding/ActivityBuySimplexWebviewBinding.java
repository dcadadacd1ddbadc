/*
 * Binds the activity_buy_simplex_webview layout to typed fields. inflate builds the view tree
 * without attaching it, adds it to a parent only on request, and then hands the root to bind. bind
 * looks up the web view and the toolbar by id and throws if either is absent. Callers use getRoot
 * as the content view and the public fields to reach the children.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;

public final class ActivityBuySimplexWebviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final WebView buyWebview;

  public final Toolbar buyWebviewToolbar;

  private ActivityBuySimplexWebviewBinding(LinearLayout rootView, WebView buyWebview,
      Toolbar buyWebviewToolbar) {
    this.rootView = rootView;
    this.buyWebview = buyWebview;
    this.buyWebviewToolbar = buyWebviewToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBuySimplexWebviewBinding inflate(LayoutInflater inflater) {
    // A null parent with no attach returns a detached root that gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ActivityBuySimplexWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the returned root is the layout's own root and not the
    // parent. Attaching happens through addView below, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buy_simplex_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBuySimplexWebviewBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buy_webview;
      WebView buyWebview = ViewBindings.findChildViewById(rootView, id);
      if (buyWebview == null) {
        break missingId;
      }

      id = R.id.buy_webview_toolbar;
      Toolbar buyWebviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (buyWebviewToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityBuySimplexWebviewBinding((LinearLayout) rootView, buyWebview,
          buyWebviewToolbar);
    }
    // id still holds the lookup that failed. If the web view is found but the toolbar is not, the
    // message names buy_webview_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
