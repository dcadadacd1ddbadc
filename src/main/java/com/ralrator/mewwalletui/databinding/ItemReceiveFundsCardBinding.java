/*
 * Binds the receive-funds card. It exposes an address text, a background image, a QR image inside
 * a CardView with an icon over it, one more icon, and the root again as a container. Both inflate
 * overloads create the card and delegate to bind. bind resolves six descendant ids in order and
 * throws on the first one missing, naming it. The returned holder only keeps references and sets
 * no text or images itself.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemReceiveFundsCardBinding implements ViewBinding {
  /**
   * Same object as receiveFundsContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView receiveFundsAddress;

  @NonNull
  public final ImageView receiveFundsCardBackground;

  /**
   * Alias of the root, filled in bind by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout receiveFundsContainer;

  @NonNull
  public final ImageView receiveFundsQr;

  @NonNull
  public final CardView receiveFundsQrContainer;

  @NonNull
  public final ImageView receiveFundsQrIcon;

  @NonNull
  public final ImageView solanaCardIcon;

  /**
   * Private; instances come only from bind after every lookup succeeds.
   */
  private ItemReceiveFundsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView receiveFundsAddress,
      @NonNull ImageView receiveFundsCardBackground,
      @NonNull ConstraintLayout receiveFundsContainer, @NonNull ImageView receiveFundsQr,
      @NonNull CardView receiveFundsQrContainer, @NonNull ImageView receiveFundsQrIcon,
      @NonNull ImageView solanaCardIcon) {
    this.rootView = rootView;
    this.receiveFundsAddress = receiveFundsAddress;
    this.receiveFundsCardBackground = receiveFundsCardBackground;
    this.receiveFundsContainer = receiveFundsContainer;
    this.receiveFundsQr = receiveFundsQr;
    this.receiveFundsQrContainer = receiveFundsQrContainer;
    this.receiveFundsQrIcon = receiveFundsQrIcon;
    this.solanaCardIcon = solanaCardIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveFundsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveFundsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that bind gets the card root. Attaching, when asked for,
    // follows on the next lines.
    View root = inflater.inflate(R.layout.item_receive_funds_card, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveFundsCardBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The address is checked first. A found view of another class throws ClassCastException at
      // this cast rather than being reported as missing.
      id = R.id.receive_funds_address;
      PrettyTextView receiveFundsAddress = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (receiveFundsAddress == null) {
        break missingId;
      }

      id = R.id.receive_funds_card_background;
      ImageView receiveFundsCardBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (receiveFundsCardBackground == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so the container is taken by cast. id is left at
      // the background's value, but that lookup already passed, and the next step overwrites id.
      ConstraintLayout receiveFundsContainer = (ConstraintLayout) rootView;

      id = R.id.receive_funds_qr;
      ImageView receiveFundsQr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (receiveFundsQr == null) {
        break missingId;
      }

      id = R.id.receive_funds_qr_container;
      CardView receiveFundsQrContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (receiveFundsQrContainer == null) {
        break missingId;
      }

      id = R.id.receive_funds_qr_icon;
      ImageView receiveFundsQrIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (receiveFundsQrIcon == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is absent, the five views already found are
      // dropped and the exception names this id.
      id = R.id.solana_card_icon;
      ImageView solanaCardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (solanaCardIcon == null) {
        break missingId;
      }

      return new ItemReceiveFundsCardBinding((ConstraintLayout) rootView, receiveFundsAddress,
          receiveFundsCardBackground, receiveFundsContainer, receiveFundsQr, receiveFundsQrContainer,
          receiveFundsQrIcon, solanaCardIcon);
    }
    // Example: if the QR container is absent, id equals R.id.receive_funds_qr_container, and
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
