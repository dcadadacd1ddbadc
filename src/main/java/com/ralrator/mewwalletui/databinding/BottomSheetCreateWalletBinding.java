/*
 * Binds the bottom_sheet_create_wallet layout's five required children and its LinearLayout root
 * to final fields. The path is the same as in other bindings: inflate builds the tree, bind looks
 * up each child by ID and casts it, and the private constructor stores them. A missing child stops
 * binding with a NullPointerException naming the first missing ID.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;

import androidx.viewbinding.ViewBindings;

public final class BottomSheetCreateWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two MewButtonView fields and two TextView fields share types, so the constructor's argument
   * order must match its parameters exactly or views are silently swapped.
   */
  @NonNull
  public final MewButtonView createWalletButton;

  @NonNull
  public final ImageView createWalletClose;

  @NonNull
  public final TextView createWalletMessage;

  @NonNull
  public final TextView createWalletTitle;

  @NonNull
  public final MewButtonView restoreWalletButton;

  private BottomSheetCreateWalletBinding(@NonNull LinearLayout rootView,
      @NonNull MewButtonView createWalletButton, @NonNull ImageView createWalletClose,
      @NonNull TextView createWalletMessage, @NonNull TextView createWalletTitle,
      @NonNull MewButtonView restoreWalletButton) {
    this.rootView = rootView;
    this.createWalletButton = createWalletButton;
    this.createWalletClose = createWalletClose;
    this.createWalletMessage = createWalletMessage;
    this.createWalletTitle = createWalletTitle;
    this.restoreWalletButton = restoreWalletButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreateWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCreateWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root, not parent; attaching happens below
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_create_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreateWalletBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Example: if only create_wallet_message is missing, the button and close lookups succeed, id
    // is left at create_wallet_message, and the break skips the return, so the title and restore
    // lookups never run.
    missingId: {
      id = R.id.create_wallet_button;
      MewButtonView createWalletButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (createWalletButton == null) {
        break missingId;
      }

      id = R.id.create_wallet_close;
      ImageView createWalletClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (createWalletClose == null) {
        break missingId;
      }

      id = R.id.create_wallet_message;
      TextView createWalletMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createWalletMessage == null) {
        break missingId;
      }

      id = R.id.create_wallet_title;
      TextView createWalletTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createWalletTitle == null) {
        break missingId;
      }

      id = R.id.restore_wallet_button;
      MewButtonView restoreWalletButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (restoreWalletButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new BottomSheetCreateWalletBinding((LinearLayout) rootView, createWalletButton,
          createWalletClose, createWalletMessage, createWalletTitle, restoreWalletButton);
    }
    // Converts the numeric ID of the failed lookup into its resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
