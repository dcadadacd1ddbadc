/*
 * Wraps the item_send_bottom_sheet_cards layout, a ConstraintLayout whose children are the account
 * address, name, symbol and decimal texts, a card background image, an image card and a guideline.
 * bind resolves seven children by id in a fixed order and treats the root itself as the account
 * container. It then hands all nine references to the private constructor. Both inflate overloads
 * end in bind, so a returned binding never holds a null child, and a missing view fails the whole
 * bind with an exception naming its id.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemSendBottomSheetCardsBinding implements ViewBinding {
  /**
   * Also stored as sendBottomSheetAccountContainer; both fields refer to the same ConstraintLayout
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView sendBottomSheetAccountAddress;

  @NonNull
  public final AppCompatImageView sendBottomSheetAccountCardBackground;

  @NonNull
  public final ConstraintLayout sendBottomSheetAccountContainer;

  @NonNull
  public final PrettyTextView sendBottomSheetAccountDecimal;

  @NonNull
  public final CardView sendBottomSheetAccountImage;

  @NonNull
  public final PrettyTextView sendBottomSheetAccountName;

  @NonNull
  public final PrettyTextView sendBottomSheetAccountSymbol;

  /**
   * A layout helper that other children are positioned against; it is bound like the visible
   * views, so a layout without it also fails bind.
   */
  @NonNull
  public final Guideline sendBottomSheetGuideline;

  private ItemSendBottomSheetCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView sendBottomSheetAccountAddress,
      @NonNull AppCompatImageView sendBottomSheetAccountCardBackground,
      @NonNull ConstraintLayout sendBottomSheetAccountContainer,
      @NonNull PrettyTextView sendBottomSheetAccountDecimal,
      @NonNull CardView sendBottomSheetAccountImage,
      @NonNull PrettyTextView sendBottomSheetAccountName,
      @NonNull PrettyTextView sendBottomSheetAccountSymbol,
      @NonNull Guideline sendBottomSheetGuideline) {
    this.rootView = rootView;
    this.sendBottomSheetAccountAddress = sendBottomSheetAccountAddress;
    this.sendBottomSheetAccountCardBackground = sendBottomSheetAccountCardBackground;
    this.sendBottomSheetAccountContainer = sendBottomSheetAccountContainer;
    this.sendBottomSheetAccountDecimal = sendBottomSheetAccountDecimal;
    this.sendBottomSheetAccountImage = sendBottomSheetAccountImage;
    this.sendBottomSheetAccountName = sendBottomSheetAccountName;
    this.sendBottomSheetAccountSymbol = sendBottomSheetAccountSymbol;
    this.sendBottomSheetGuideline = sendBottomSheetGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendBottomSheetCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout attributes are not turned into LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendBottomSheetCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a non-null parent still uses the parent for layout parameters but returns
    // the inflated card, which is what bind needs; attaching happens only through the explicit
    // addView.
    View root = inflater.inflate(R.layout.item_send_bottom_sheet_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendBottomSheetCardsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a null breaks out of the labelled block, id
    // holds the first missing view. For example, if the decimal text is absent, the exception
    // names send_bottom_sheet_account_decimal, and the image, name, symbol and guideline are never
    // looked up.
    missingId: {
      id = R.id.send_bottom_sheet_account_address;
      PrettyTextView sendBottomSheetAccountAddress = ViewBindings.findChildViewById(rootView, id);
      if (sendBottomSheetAccountAddress == null) {
        break missingId;
      }

      id = R.id.send_bottom_sheet_account_card_background;
      AppCompatImageView sendBottomSheetAccountCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (sendBottomSheetAccountCardBackground == null) {
        break missingId;
      }

      // This step sits between the lookups but searches for nothing: the container is the root
      // cast to ConstraintLayout. It can never trigger the missing-id exit, and a root of another
      // type throws ClassCastException here instead.
      ConstraintLayout sendBottomSheetAccountContainer = (ConstraintLayout) rootView;

      id = R.id.send_bottom_sheet_account_decimal;
      PrettyTextView sendBottomSheetAccountDecimal = ViewBindings.findChildViewById(rootView, id);
      if (sendBottomSheetAccountDecimal == null) {
        break missingId;
      }

      id = R.id.send_bottom_sheet_account_image;
      CardView sendBottomSheetAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (sendBottomSheetAccountImage == null) {
        break missingId;
      }

      id = R.id.send_bottom_sheet_account_name;
      PrettyTextView sendBottomSheetAccountName = ViewBindings.findChildViewById(rootView, id);
      if (sendBottomSheetAccountName == null) {
        break missingId;
      }

      id = R.id.send_bottom_sheet_account_symbol;
      PrettyTextView sendBottomSheetAccountSymbol = ViewBindings.findChildViewById(rootView, id);
      if (sendBottomSheetAccountSymbol == null) {
        break missingId;
      }

      id = R.id.send_bottom_sheet_guideline;
      Guideline sendBottomSheetGuideline = ViewBindings.findChildViewById(rootView, id);
      if (sendBottomSheetGuideline == null) {
        break missingId;
      }

      // This casts the same root again; it cannot fail once the earlier container cast has
      // succeeded, and both references end up pointing to one object.
      return new ItemSendBottomSheetCardsBinding((ConstraintLayout) rootView,
          sendBottomSheetAccountAddress, sendBottomSheetAccountCardBackground,
          sendBottomSheetAccountContainer, sendBottomSheetAccountDecimal,
          sendBottomSheetAccountImage, sendBottomSheetAccountName, sendBottomSheetAccountSymbol,
          sendBottomSheetGuideline);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name so
    // the NullPointerException message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
