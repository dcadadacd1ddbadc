/*
 * Binds the bottom_sheet_action_not_supported layout to a typed holder for a close image, two
 * MewButtonView buttons and the LinearLayout root. The inflate overloads inflate the layout and
 * defer to bind, which looks each child up by id in order. bind either builds the holder or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;

public final class BottomSheetActionNotSupportedBinding implements ViewBinding {
  /**
   * The LinearLayout root given to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionNotSupportedClose;

  @NonNull
  public final MewButtonView actionNotSupportedCreateButton;

  @NonNull
  public final MewButtonView actionNotSupportedGotItButton;

  /**
   * Private; only bind calls it, and only once both buttons and the close icon were found.
   */
  private BottomSheetActionNotSupportedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionNotSupportedClose,
      @NonNull MewButtonView actionNotSupportedCreateButton,
      @NonNull MewButtonView actionNotSupportedGotItButton) {
    this.rootView = rootView;
    this.actionNotSupportedClose = actionNotSupportedClose;
    this.actionNotSupportedCreateButton = actionNotSupportedCreateButton;
    this.actionNotSupportedGotItButton = actionNotSupportedGotItButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetActionNotSupportedBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate: no parent, so no container LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetActionNotSupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned. The optional attach
    // below calls addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_action_not_supported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetActionNotSupportedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run close, create button, got-it button, and stop at the first null. A missing
    // create button leaves id as R.id.action_not_supported_create_button, and the got-it button is
    // not searched.
    missingId: {
      id = R.id.action_not_supported_close;
      ImageView actionNotSupportedClose = ViewBindings.findChildViewById(rootView, id);
      if (actionNotSupportedClose == null) {
        break missingId;
      }

      id = R.id.action_not_supported_create_button;
      MewButtonView actionNotSupportedCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (actionNotSupportedCreateButton == null) {
        break missingId;
      }

      id = R.id.action_not_supported_got_it_button;
      MewButtonView actionNotSupportedGotItButton = ViewBindings.findChildViewById(rootView, id);
      if (actionNotSupportedGotItButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BottomSheetActionNotSupportedBinding((LinearLayout) rootView,
          actionNotSupportedClose, actionNotSupportedCreateButton, actionNotSupportedGotItButton);
    }
    // The message names the missing id's resource instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
