/*
 * Gives typed access to the bottom_sheet_confirmation layout: its LinearLayout root and eight
 * child views, two ImageViews and six PrettyTextViews. Callers either inflate the layout through
 * one of the inflate overloads, which both end in bind, or pass an already inflated view to bind.
 * bind looks up every child by ID and builds the instance only when all are found, so each public
 * field is set once and is never null afterwards. A missing child instead raises a
 * NullPointerException naming that ID.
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

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrettyTextView confirmationButton;

  @NonNull
  public final ImageView confirmationClose;

  @NonNull
  public final PrettyTextView confirmationFiat;

  @NonNull
  public final ImageView confirmationNetworkIcon;

  @NonNull
  public final PrettyTextView confirmationNetworkName;

  @NonNull
  public final PrettyTextView confirmationOrder;

  @NonNull
  public final PrettyTextView confirmationSentTo;

  @NonNull
  public final PrettyTextView confirmationSymbol;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * found.
   */
  private BottomSheetConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull PrettyTextView confirmationButton, @NonNull ImageView confirmationClose,
      @NonNull PrettyTextView confirmationFiat, @NonNull ImageView confirmationNetworkIcon,
      @NonNull PrettyTextView confirmationNetworkName, @NonNull PrettyTextView confirmationOrder,
      @NonNull PrettyTextView confirmationSentTo, @NonNull PrettyTextView confirmationSymbol) {
    this.rootView = rootView;
    this.confirmationButton = confirmationButton;
    this.confirmationClose = confirmationClose;
    this.confirmationFiat = confirmationFiat;
    this.confirmationNetworkIcon = confirmationNetworkIcon;
    this.confirmationNetworkName = confirmationNetworkName;
    this.confirmationOrder = confirmationOrder;
    this.confirmationSentTo = confirmationSentTo;
    this.confirmationSymbol = confirmationSymbol;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make inflate return the parent
    // instead of the layout root that bind needs; the parent, if given, still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_confirmation, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id at
    // the first view, in this order, that could not be found.
    missingId: {
      id = R.id.confirmation_button;
      PrettyTextView confirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButton == null) {
        break missingId;
      }

      id = R.id.confirmation_close;
      ImageView confirmationClose = ViewBindings.findChildViewById(rootView, id);
      if (confirmationClose == null) {
        break missingId;
      }

      id = R.id.confirmation_fiat;
      PrettyTextView confirmationFiat = ViewBindings.findChildViewById(rootView, id);
      if (confirmationFiat == null) {
        break missingId;
      }

      id = R.id.confirmation_network_icon;
      ImageView confirmationNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmationNetworkIcon == null) {
        break missingId;
      }

      id = R.id.confirmation_network_name;
      PrettyTextView confirmationNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (confirmationNetworkName == null) {
        break missingId;
      }

      id = R.id.confirmation_order;
      PrettyTextView confirmationOrder = ViewBindings.findChildViewById(rootView, id);
      if (confirmationOrder == null) {
        break missingId;
      }

      id = R.id.confirmation_sent_to;
      PrettyTextView confirmationSentTo = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSentTo == null) {
        break missingId;
      }

      id = R.id.confirmation_symbol;
      PrettyTextView confirmationSymbol = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSymbol == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new BottomSheetConfirmationBinding((LinearLayout) rootView, confirmationButton,
          confirmationClose, confirmationFiat, confirmationNetworkIcon, confirmationNetworkName,
          confirmationOrder, confirmationSentTo, confirmationSymbol);
    }
    // Turns the numeric ID into its full resource name for the message, e.g.
    // package:id/confirmation_fiat when the fiat view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
