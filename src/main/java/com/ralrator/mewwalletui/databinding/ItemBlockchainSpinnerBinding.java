/*
 * Binds the item_blockchain_spinner row layout: two ImageViews and two PrettyTextViews are found
 * by id under a ConstraintLayout root and kept in final fields. Callers either inflate a fresh
 * row, optionally attaching it to a parent, or bind an existing view. Both routes run the same
 * lookups and throw if any of the four views is absent, so a returned binding has every field set.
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

public final class ItemBlockchainSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blockchainSpinnerItemIcon;

  @NonNull
  public final PrettyTextView blockchainSpinnerItemProtocol;

  @NonNull
  public final ImageView blockchainSpinnerItemSelected;

  @NonNull
  public final PrettyTextView blockchainSpinnerItemTitle;

  private ItemBlockchainSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blockchainSpinnerItemIcon,
      @NonNull PrettyTextView blockchainSpinnerItemProtocol,
      @NonNull ImageView blockchainSpinnerItemSelected,
      @NonNull PrettyTextView blockchainSpinnerItemTitle) {
    this.rootView = rootView;
    this.blockchainSpinnerItemIcon = blockchainSpinnerItemIcon;
    this.blockchainSpinnerItemProtocol = blockchainSpinnerItemProtocol;
    this.blockchainSpinnerItemSelected = blockchainSpinnerItemSelected;
    this.blockchainSpinnerItemTitle = blockchainSpinnerItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockchainSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params from the root's
    // layout_ attributes. The root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockchainSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blockchain_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockchainSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: icon, protocol, selected, title. When several views are
    // missing, only the first in that order is reported, since id is overwritten just before each
    // search.
    missingId: {
      id = R.id.blockchain_spinner_item_icon;
      ImageView blockchainSpinnerItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockchainSpinnerItemIcon == null) {
        break missingId;
      }

      id = R.id.blockchain_spinner_item_protocol;
      PrettyTextView blockchainSpinnerItemProtocol = ViewBindings.findChildViewById(rootView, id);
      if (blockchainSpinnerItemProtocol == null) {
        break missingId;
      }

      id = R.id.blockchain_spinner_item_selected;
      ImageView blockchainSpinnerItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (blockchainSpinnerItemSelected == null) {
        break missingId;
      }

      id = R.id.blockchain_spinner_item_title;
      PrettyTextView blockchainSpinnerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockchainSpinnerItemTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Binding any other view
      // type throws ClassCastException here, once all four children have been found.
      return new ItemBlockchainSpinnerBinding((ConstraintLayout) rootView,
          blockchainSpinnerItemIcon, blockchainSpinnerItemProtocol, blockchainSpinnerItemSelected,
          blockchainSpinnerItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
