/*
 * Wraps the views of the item_market_header layout in typed fields so callers can reach them
 * without repeated lookups. Callers either call inflate, which inflates the layout and hands the
 * result to bind, or call bind on a view they already have. bind resolves each required child
 * under the root and builds the binding only when all of them are present. A missing child ends in
 * a NullPointerException naming its resource. The root serves as both getRoot and
 * marketBannerHeader, so it must be a ConstraintLayout.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemMarketHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView itemMarketHeaderAction;

  @NonNull
  public final ImageView itemMarketHeaderBackground;

  @NonNull
  public final PrettyTextView itemMarketHeaderText;

  @NonNull
  public final PrettyTextView itemMarketHeaderTitle;

  @NonNull
  public final ConstraintLayout itemMarketHeaderToolbar;

  @NonNull
  public final View marketBannerBack;

  /**
   * Refers to the same object as rootView, because bind assigns the root here rather than looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout marketBannerHeader;

  @NonNull
  public final View marketBannerSearch;

  private ItemMarketHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView itemMarketHeaderAction,
      @NonNull ImageView itemMarketHeaderBackground, @NonNull PrettyTextView itemMarketHeaderText,
      @NonNull PrettyTextView itemMarketHeaderTitle,
      @NonNull ConstraintLayout itemMarketHeaderToolbar, @NonNull View marketBannerBack,
      @NonNull ConstraintLayout marketBannerHeader, @NonNull View marketBannerSearch) {
    this.rootView = rootView;
    this.itemMarketHeaderAction = itemMarketHeaderAction;
    this.itemMarketHeaderBackground = itemMarketHeaderBackground;
    this.itemMarketHeaderText = itemMarketHeaderText;
    this.itemMarketHeaderTitle = itemMarketHeaderTitle;
    this.itemMarketHeaderToolbar = itemMarketHeaderToolbar;
    this.marketBannerBack = marketBannerBack;
    this.marketBannerHeader = marketBannerHeader;
    this.marketBannerSearch = marketBannerSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps attachment under this method's control,
    // while a given parent still supplies layout params for the root. If attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_market_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_market_header_action;
      PrettyTextView itemMarketHeaderAction = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketHeaderAction == null) {
        break missingId;
      }

      id = R.id.item_market_header_background;
      ImageView itemMarketHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketHeaderBackground == null) {
        break missingId;
      }

      id = R.id.item_market_header_text;
      PrettyTextView itemMarketHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketHeaderText == null) {
        break missingId;
      }

      id = R.id.item_market_header_title;
      PrettyTextView itemMarketHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketHeaderTitle == null) {
        break missingId;
      }

      id = R.id.item_market_header_toolbar;
      ConstraintLayout itemMarketHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketHeaderToolbar == null) {
        break missingId;
      }

      id = R.id.market_banner_back;
      View marketBannerBack = ViewBindings.findChildViewById(rootView, id);
      if (marketBannerBack == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root is cast directly. A root that is
      // not a ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout marketBannerHeader = (ConstraintLayout) rootView;

      id = R.id.market_banner_search;
      View marketBannerSearch = ViewBindings.findChildViewById(rootView, id);
      if (marketBannerSearch == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again for the
      // private rootView field.
      return new ItemMarketHeaderBinding((ConstraintLayout) rootView, itemMarketHeaderAction,
          itemMarketHeaderBackground, itemMarketHeaderText, itemMarketHeaderTitle,
          itemMarketHeaderToolbar, marketBannerBack, marketBannerHeader, marketBannerSearch);
    }
    // id still holds the last id assigned, which is the one whose lookup failed, and
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
