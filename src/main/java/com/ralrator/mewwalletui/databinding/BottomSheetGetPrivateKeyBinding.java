/*
 * Wraps the bottom_sheet_get_private_key layout, binding its MaterialCardView and its close
 * ImageView together with the LinearLayout root. inflate creates the tree and delegates to bind.
 * bind either returns an instance holding the root and both children or throws a
 * NullPointerException naming the first missing id.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;

public final class BottomSheetGetPrivateKeyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialCardView getPrivateKeyButton;

  public final ImageView getPrivateKeyClose;

  public static BottomSheetGetPrivateKeyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With the one-argument overload, parent is null and nothing is attached, so the inflated root
   * gets no layout parameters from a parent.
   */
  public static BottomSheetGetPrivateKeyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_get_private_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private BottomSheetGetPrivateKeyBinding(LinearLayout rootView,
      MaterialCardView getPrivateKeyButton, ImageView getPrivateKeyClose) {
    this.rootView = rootView;
    this.getPrivateKeyButton = getPrivateKeyButton;
    this.getPrivateKeyClose = getPrivateKeyClose;
  }

  public static BottomSheetGetPrivateKeyBinding bind(View rootView) {
    int id;
    // The card is looked up before the close image. If the card is missing, the close image is
    // never searched for.
    missingId: {
      id = R.id.get_private_key_button;
      MaterialCardView getPrivateKeyButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (getPrivateKeyButton == null) {
        break missingId;
      }

      id = R.id.get_private_key_close;
      ImageView getPrivateKeyClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (getPrivateKeyClose == null) {
        break missingId;
      }

      // The cast assumes that the layout's top element is a LinearLayout. Any other root type
      // fails here with a ClassCastException.
      return new BottomSheetGetPrivateKeyBinding((LinearLayout) rootView, getPrivateKeyButton,
          getPrivateKeyClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
