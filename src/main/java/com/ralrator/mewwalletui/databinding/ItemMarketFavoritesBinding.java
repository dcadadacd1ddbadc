/*
 * Wraps the item_market_favorites layout, whose ConstraintLayout root holds a LinearLayout edit
 * row, an edit icon, an edit label and a main text view. inflate creates the views from that
 * layout and delegates to bind, which resolves the four children by id in a fixed order. Only when
 * every lookup succeeds is the holder built. Its fields and getRoot let callers set text or click
 * handlers on these views without further lookups.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemMarketFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemMarketFavoritesEdit;

  @NonNull
  public final ImageView itemMarketFavoritesEditIcon;

  @NonNull
  public final PrettyTextView itemMarketFavoritesEditText;

  @NonNull
  public final PrettyTextView itemMarketFavoritesText;

  private ItemMarketFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemMarketFavoritesEdit,
      @NonNull ImageView itemMarketFavoritesEditIcon,
      @NonNull PrettyTextView itemMarketFavoritesEditText,
      @NonNull PrettyTextView itemMarketFavoritesText) {
    this.rootView = rootView;
    this.itemMarketFavoritesEdit = itemMarketFavoritesEdit;
    this.itemMarketFavoritesEditIcon = itemMarketFavoritesEditIcon;
    this.itemMarketFavoritesEditText = itemMarketFavoritesEditText;
    this.itemMarketFavoritesText = itemMarketFavoritesText;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, so layout-specific calls need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here and handled below, so the inflated layout root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.item_market_favorites, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketFavoritesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run edit row, edit icon, edit text, then main text; the first null stops the search,
    // so only one missing id is ever reported.
    missingId: {
      id = R.id.item_market_favorites_edit;
      LinearLayout itemMarketFavoritesEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketFavoritesEdit == null) {
        break missingId;
      }

      id = R.id.item_market_favorites_edit_icon;
      ImageView itemMarketFavoritesEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketFavoritesEditIcon == null) {
        break missingId;
      }

      id = R.id.item_market_favorites_edit_text;
      PrettyTextView itemMarketFavoritesEditText = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketFavoritesEditText == null) {
        break missingId;
      }

      id = R.id.item_market_favorites_text;
      PrettyTextView itemMarketFavoritesText = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketFavoritesText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here with
      // ClassCastException.
      return new ItemMarketFavoritesBinding((ConstraintLayout) rootView, itemMarketFavoritesEdit,
          itemMarketFavoritesEditIcon, itemMarketFavoritesEditText, itemMarketFavoritesText);
    }
    // For example, with the edit row and icon present but the edit text absent, id is
    // item_market_favorites_edit_text, and the text view after it is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
