/*
 * Binds the item_mct_account_balance layout, a ConstraintLayout root whose children include a card
 * view, a background image, a header, a token logo, an amount container, and address, name,
 * amount, symbol and fiat texts. Both inflate overloads end in bind. bind first casts the root,
 * then finds the ten child views by id in a fixed order, throwing on the first one absent. A
 * returned binding therefore has every public view field set, and its root is reachable both
 * through getRoot and through itemMctAccountBalance.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class ItemMctAccountBalanceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root cast instead of an id lookup, so getRoot
   * and this field return one ConstraintLayout.
   */
  public final ConstraintLayout itemMctAccountBalance;

  public final MaterialCardView itemMctAccountCard;

  /**
   * Each PrettyTextView field is cast from whatever view has the matching id, so a view of another
   * type under that id makes bind fail with a ClassCastException.
   */
  public final PrettyTextView itemMctAccountCardAddress;

  public final AppCompatImageView itemMctAccountCardBackground;

  public final LinearLayout itemMctAccountHeader;

  public final PrettyTextView itemMctAccountName;

  public final PrettyTextView itemMctAmount;

  /**
   * FlexboxLayout from the Google flexbox library. It is found by its own id, separately from the
   * amount, symbol and fiat texts.
   */
  public final FlexboxLayout itemMctAmountContainer;

  public final PrettyTextView itemMctFiat;

  public final PrettyTextView itemMctSymbol;

  public final TokenLogoView itemMctTokenLogo;

  private ItemMctAccountBalanceBinding(ConstraintLayout rootView,
      ConstraintLayout itemMctAccountBalance, MaterialCardView itemMctAccountCard,
      PrettyTextView itemMctAccountCardAddress, AppCompatImageView itemMctAccountCardBackground,
      LinearLayout itemMctAccountHeader, PrettyTextView itemMctAccountName,
      PrettyTextView itemMctAmount, FlexboxLayout itemMctAmountContainer, PrettyTextView itemMctFiat,
      PrettyTextView itemMctSymbol, TokenLogoView itemMctTokenLogo) {
    this.rootView = rootView;
    this.itemMctAccountBalance = itemMctAccountBalance;
    this.itemMctAccountCard = itemMctAccountCard;
    this.itemMctAccountCardAddress = itemMctAccountCardAddress;
    this.itemMctAccountCardBackground = itemMctAccountCardBackground;
    this.itemMctAccountHeader = itemMctAccountHeader;
    this.itemMctAccountName = itemMctAccountName;
    this.itemMctAmount = itemMctAmount;
    this.itemMctAmountContainer = itemMctAmountContainer;
    this.itemMctFiat = itemMctFiat;
    this.itemMctSymbol = itemMctSymbol;
    this.itemMctTokenLogo = itemMctTokenLogo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMctAccountBalanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMctAccountBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is kept out of the inflater call so that it returns the inflated root, not the
    // parent, because bind must cast that root to ConstraintLayout. The view is added to parent
    // afterwards when requested.
    View root = inflater.inflate(R.layout.item_mct_account_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMctAccountBalanceBinding bind(View rootView) {
    int id;
    // Each lookup that returns null breaks out with id set to the id just tried. For example, if
    // the card, address and background are found but item_mct_account_header is not, id holds the
    // header id, the break skips the remaining six lookups, and the message names the header.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, before any missing-id check can report anything.
      ConstraintLayout itemMctAccountBalance = (ConstraintLayout) rootView;

      id = R.id.item_mct_account_card;
      MaterialCardView itemMctAccountCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (itemMctAccountCard == null) {
        break missingId;
      }

      id = R.id.item_mct_account_card_address;
      PrettyTextView itemMctAccountCardAddress = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMctAccountCardAddress == null) {
        break missingId;
      }

      id = R.id.item_mct_account_card_background;
      AppCompatImageView itemMctAccountCardBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemMctAccountCardBackground == null) {
        break missingId;
      }

      id = R.id.item_mct_account_header;
      LinearLayout itemMctAccountHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemMctAccountHeader == null) {
        break missingId;
      }

      id = R.id.item_mct_account_name;
      PrettyTextView itemMctAccountName = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMctAccountName == null) {
        break missingId;
      }

      id = R.id.item_mct_amount;
      PrettyTextView itemMctAmount = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMctAmount == null) {
        break missingId;
      }

      id = R.id.item_mct_amount_container;
      FlexboxLayout itemMctAmountContainer = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemMctAmountContainer == null) {
        break missingId;
      }

      id = R.id.item_mct_fiat;
      PrettyTextView itemMctFiat = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMctFiat == null) {
        break missingId;
      }

      id = R.id.item_mct_symbol;
      PrettyTextView itemMctSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMctSymbol == null) {
        break missingId;
      }

      id = R.id.item_mct_token_logo;
      TokenLogoView itemMctTokenLogo = (TokenLogoView) ViewBindings.findChildViewById(rootView, id);
      if (itemMctTokenLogo == null) {
        break missingId;
      }

      return new ItemMctAccountBalanceBinding((ConstraintLayout) rootView, itemMctAccountBalance,
          itemMctAccountCard, itemMctAccountCardAddress, itemMctAccountCardBackground,
          itemMctAccountHeader, itemMctAccountName, itemMctAmount, itemMctAmountContainer,
          itemMctFiat, itemMctSymbol, itemMctTokenLogo);
    }
    // The message shows the id's resource entry name from getResources, formatted with the default
    // locale, and the failure surfaces as a NullPointerException.
    String missingId = String.format(java.util.Locale.getDefault(), "Missing required view with ID: %s", rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
