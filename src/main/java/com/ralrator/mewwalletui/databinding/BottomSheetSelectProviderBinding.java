/*
 * Binds the bottom_sheet_select_provider layout to a LinearLayout root and four typed children.
 * Either inflate overload ends in bind, which looks up the four IDs under the root and builds the
 * binding only once all are present; otherwise it throws a NullPointerException naming the first
 * ID that is absent.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.purchase.view.BottomSheetToolbar;

import androidx.viewbinding.ViewBindings;

public final class BottomSheetSelectProviderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView buyProvidersList;

  public final NestedScrollView buyProvidersScroll;

  public final PrettyTextView buyProvidersSpending;

  public final BottomSheetToolbar buyProvidersToolbar;

  private BottomSheetSelectProviderBinding(LinearLayout rootView,
      RecyclerView buyProvidersList, NestedScrollView buyProvidersScroll,
      PrettyTextView buyProvidersSpending,
      BottomSheetToolbar buyProvidersToolbar) {
    this.rootView = rootView;
    this.buyProvidersList = buyProvidersList;
    this.buyProvidersScroll = buyProvidersScroll;
    this.buyProvidersSpending = buyProvidersSpending;
    this.buyProvidersToolbar = buyProvidersToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetSelectProviderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is inflated unattached and
   * added afterwards, so bind always receives the root view itself.
   */
  public static BottomSheetSelectProviderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_select_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetSelectProviderBinding bind(View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The lookups run list, scroll, spending, toolbar. If both buy_providers_scroll and
    // buy_providers_toolbar are absent, only buy_providers_scroll is reported, because the first
    // failure breaks out.
    missingId: {
      id = R.id.buy_providers_list;
      RecyclerView buyProvidersList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (buyProvidersList == null) {
        break missingId;
      }

      id = R.id.buy_providers_scroll;
      // findChildViewById searches the views below rootView, not rootView itself, so this
      // container must be a descendant of the root.
      NestedScrollView buyProvidersScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (buyProvidersScroll == null) {
        break missingId;
      }

      id = R.id.buy_providers_spending;
      PrettyTextView buyProvidersSpending = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (buyProvidersSpending == null) {
        break missingId;
      }

      id = R.id.buy_providers_toolbar;
      BottomSheetToolbar buyProvidersToolbar =
          (BottomSheetToolbar) ViewBindings.findChildViewById(rootView, id);
      if (buyProvidersToolbar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here; a root of another type throws
      // ClassCastException after the children were already resolved.
      return new BottomSheetSelectProviderBinding((LinearLayout) rootView, buyProvidersList,
          buyProvidersScroll, buyProvidersSpending, buyProvidersToolbar);
    }
    // Example: with buy_providers_spending absent, the message reads "Missing required view with
    // ID: <package>:id/buy_providers_spending".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
