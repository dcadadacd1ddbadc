/*
 * Holds typed references to the views of the Lido balance list item layout, so callers avoid
 * repeated ID lookups. Both inflate overloads inflate the layout and pass the result to bind. bind
 * resolves each child view and either returns an instance with every field set or throws when a
 * view is absent. The root ConstraintLayout is exposed both through getRoot and as
 * itemLidoBalance, and the two refer to the same view.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

/**
 * Instances can only be built through bind, since the constructor is private, and every field is
 * final once set.
 */
public final class ItemLidoBalanceBinding implements ViewBinding {
  /**
   * This is the same object as itemLidoBalance; it is kept privately so getRoot can return it as
   * the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLidoBalance;

  @NonNull
  public final LinearLayout itemLidoBalanceAccountContainer;

  @NonNull
  public final PrettyTextView itemLidoBalanceAccountName;

  @NonNull
  public final PrettyTextView itemLidoBalanceAmount;

  @NonNull
  public final PrettyTextView itemLidoBalanceApy;

  @NonNull
  public final MaterialCardView itemLidoBalanceCard;

  @NonNull
  public final PrettyTextView itemLidoBalanceCardAddress;

  @NonNull
  public final AppCompatImageView itemLidoBalanceCardBackground;

  @NonNull
  public final ImageView itemLidoBalanceChevron;

  @NonNull
  public final FlexboxLayout itemLidoBalanceContainer;

  @NonNull
  public final PrettyTextView itemLidoBalanceFiat;

  @NonNull
  public final TokenLogoView itemLidoBalanceLogo;

  @NonNull
  public final PrettyTextView itemLidoBalanceSymbol;

  /**
   * Stores the views without checking them; bind makes sure none is null before calling.
   */
  private ItemLidoBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLidoBalance,
      @NonNull LinearLayout itemLidoBalanceAccountContainer,
      @NonNull PrettyTextView itemLidoBalanceAccountName,
      @NonNull PrettyTextView itemLidoBalanceAmount, @NonNull PrettyTextView itemLidoBalanceApy,
      @NonNull MaterialCardView itemLidoBalanceCard,
      @NonNull PrettyTextView itemLidoBalanceCardAddress,
      @NonNull AppCompatImageView itemLidoBalanceCardBackground,
      @NonNull ImageView itemLidoBalanceChevron, @NonNull FlexboxLayout itemLidoBalanceContainer,
      @NonNull PrettyTextView itemLidoBalanceFiat, @NonNull TokenLogoView itemLidoBalanceLogo,
      @NonNull PrettyTextView itemLidoBalanceSymbol) {
    this.rootView = rootView;
    this.itemLidoBalance = itemLidoBalance;
    this.itemLidoBalanceAccountContainer = itemLidoBalanceAccountContainer;
    this.itemLidoBalanceAccountName = itemLidoBalanceAccountName;
    this.itemLidoBalanceAmount = itemLidoBalanceAmount;
    this.itemLidoBalanceApy = itemLidoBalanceApy;
    this.itemLidoBalanceCard = itemLidoBalanceCard;
    this.itemLidoBalanceCardAddress = itemLidoBalanceCardAddress;
    this.itemLidoBalanceCardBackground = itemLidoBalanceCardBackground;
    this.itemLidoBalanceChevron = itemLidoBalanceChevron;
    this.itemLidoBalanceContainer = itemLidoBalanceContainer;
    this.itemLidoBalanceFiat = itemLidoBalanceFiat;
    this.itemLidoBalanceLogo = itemLidoBalanceLogo;
    this.itemLidoBalanceSymbol = itemLidoBalanceSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLidoBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the root element's layout params
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLidoBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only supplies layout params here, and
    // attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.item_lido_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing it throws after the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemLidoBalanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root itself serves as itemLidoBalance; this cast throws ClassCastException before any
      // child lookup if the layout's top element is not a ConstraintLayout.
      ConstraintLayout itemLidoBalance = (ConstraintLayout) rootView;

      // id is assigned before every lookup, so after a break it still names the view that was not
      // found; the same pattern repeats for all twelve children.
      id = R.id.item_lido_balance_account_container;
      LinearLayout itemLidoBalanceAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemLidoBalanceAccountContainer == null) {
        break missingId;
      }

      id = R.id.item_lido_balance_account_name;
      PrettyTextView itemLidoBalanceAccountName = ViewBindings.findChildViewById(rootView, id);
      if (itemLidoBalanceAccountName == null) {
        break missingId;
      }

      id = R.id.item_lido_balance_amount;
      PrettyTextView itemLidoBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemLidoBalanceAmount == null) {
        break missingId;
      }

      id = R.id.item_lido_balance_apy;
      PrettyTextView itemLidoBalanceApy = ViewBindings.findChildViewById(rootView, id);
      if (itemLidoBalanceApy == null) {
        break missingId;
      }

      id = R.id.item_lido_balance_card;
      MaterialCardView itemLidoBalanceCard = ViewBindings.findChildViewById(rootView, id);
      if (itemLidoBalanceCard == null) {
        break missingId;
      }

      id = R.id.item_lido_balance_card_address;
      PrettyTextView itemLidoBalanceCardAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemLidoBalanceCardAddress == null) {
        break missingId;
      }

      id = R.id.item_lido_balance_card_background;
      AppCompatImageView itemLidoBalanceCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemLidoBalanceCardBackground == null) {
        break missingId;
      }

      id = R.id.item_lido_balance_chevron;
      ImageView itemLidoBalanceChevron = ViewBindings.findChildViewById(rootView, id);
      if (itemLidoBalanceChevron == null) {
        break missingId;
      }

      id = R.id.item_lido_balance_container;
      FlexboxLayout itemLidoBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemLidoBalanceContainer == null) {
        break missingId;
      }

      id = R.id.item_lido_balance_fiat;
      PrettyTextView itemLidoBalanceFiat = ViewBindings.findChildViewById(rootView, id);
      if (itemLidoBalanceFiat == null) {
        break missingId;
      }

      id = R.id.item_lido_balance_logo;
      TokenLogoView itemLidoBalanceLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemLidoBalanceLogo == null) {
        break missingId;
      }

      id = R.id.item_lido_balance_symbol;
      PrettyTextView itemLidoBalanceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (itemLidoBalanceSymbol == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView is cast again for the private
      // root field, so it and itemLidoBalance hold the same reference.
      return new ItemLidoBalanceBinding((ConstraintLayout) rootView, itemLidoBalance,
          itemLidoBalanceAccountContainer, itemLidoBalanceAccountName, itemLidoBalanceAmount,
          itemLidoBalanceApy, itemLidoBalanceCard, itemLidoBalanceCardAddress,
          itemLidoBalanceCardBackground, itemLidoBalanceChevron, itemLidoBalanceContainer,
          itemLidoBalanceFiat, itemLidoBalanceLogo, itemLidoBalanceSymbol);
    }
    // getResourceName returns the full name in package:type/entry form, for example ending in
    // id/item_lido_balance_apy if the APY text view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
