/*
 * Gives typed references to every view in the item_exchange_history layout, such as amount, fiat,
 * gas and symbol texts, two token logos, a progress bar and a card, so list code can fill a row
 * without ID lookups. Both inflate overloads hand the built tree to bind. bind looks up each child
 * in a fixed order and stops at the first missing one. It builds the binding through the private
 * constructor only once all of them are found, so no field is ever null.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class ItemExchangeHistoryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final PrettyTextView itemHistoryAmount;

  public final MaterialCardView itemHistoryCard;

  public final AppCompatImageView itemHistoryCardBackground;

  /**
   * Same object as rootView: bind assigns the root directly instead of searching for a child.
   */
  public final ConstraintLayout itemHistoryContainer;

  public final PrettyTextView itemHistoryFiat;

  public final PrettyTextView itemHistoryGasAmount;

  public final PrettyTextView itemHistoryGasSymbol;

  public final TokenLogoView itemHistoryGetImage;

  public final PrettyTextView itemHistoryGetSymbol;

  public final FrameLayout itemHistoryImageContainer;

  public final TokenLogoView itemHistorySwapImage;

  public final ProgressBar itemHistorySwapProgress;

  public final PrettyTextView itemHistorySwapState;

  public final PrettyTextView itemHistorySwapSymbol;

  public static ItemExchangeHistoryBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  public static ItemExchangeHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout params, and the view is
    // added below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exchange_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private so that instances come only from bind, after every view has been checked as present.
   */
  private ItemExchangeHistoryBinding(ConstraintLayout rootView, PrettyTextView itemHistoryAmount,
      MaterialCardView itemHistoryCard, AppCompatImageView itemHistoryCardBackground,
      ConstraintLayout itemHistoryContainer, PrettyTextView itemHistoryFiat,
      PrettyTextView itemHistoryGasAmount, PrettyTextView itemHistoryGasSymbol,
      TokenLogoView itemHistoryGetImage, PrettyTextView itemHistoryGetSymbol,
      FrameLayout itemHistoryImageContainer, TokenLogoView itemHistorySwapImage,
      ProgressBar itemHistorySwapProgress, PrettyTextView itemHistorySwapState,
      PrettyTextView itemHistorySwapSymbol) {
    this.rootView = rootView;
    this.itemHistoryAmount = itemHistoryAmount;
    this.itemHistoryCard = itemHistoryCard;
    this.itemHistoryCardBackground = itemHistoryCardBackground;
    this.itemHistoryContainer = itemHistoryContainer;
    this.itemHistoryFiat = itemHistoryFiat;
    this.itemHistoryGasAmount = itemHistoryGasAmount;
    this.itemHistoryGasSymbol = itemHistoryGasSymbol;
    this.itemHistoryGetImage = itemHistoryGetImage;
    this.itemHistoryGetSymbol = itemHistoryGetSymbol;
    this.itemHistoryImageContainer = itemHistoryImageContainer;
    this.itemHistorySwapImage = itemHistorySwapImage;
    this.itemHistorySwapProgress = itemHistorySwapProgress;
    this.itemHistorySwapState = itemHistorySwapState;
    this.itemHistorySwapSymbol = itemHistorySwapSymbol;
  }

  public static ItemExchangeHistoryBinding bind(View rootView) {
    int id;
    // id holds the ID of the view being searched for, so after a break it names the first absent
    // one. The lookups run in the order shown, and the exception reports only that first gap.
    missingId: {
      id = R.id.item_history_amount;
      // A view with this ID but another class throws ClassCastException before the null check.
      PrettyTextView itemHistoryAmount = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryAmount == null) {
        break missingId;
      }

      id = R.id.item_history_card;
      MaterialCardView itemHistoryCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryCard == null) {
        break missingId;
      }

      id = R.id.item_history_card_background;
      AppCompatImageView itemHistoryCardBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryCardBackground == null) {
        break missingId;
      }

      // No lookup and no check here, because the container is the root itself; id keeps the card
      // background's ID, which the next step overwrites before searching.
      ConstraintLayout itemHistoryContainer = (ConstraintLayout) rootView;

      // Example: if item_history_card_background is found but item_history_fiat is not, id was
      // just set to item_history_fiat, so the message names it and none of the nine later lookups
      // run.
      id = R.id.item_history_fiat;
      PrettyTextView itemHistoryFiat = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryFiat == null) {
        break missingId;
      }

      id = R.id.item_history_gas_amount;
      PrettyTextView itemHistoryGasAmount = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryGasAmount == null) {
        break missingId;
      }

      id = R.id.item_history_gas_symbol;
      PrettyTextView itemHistoryGasSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryGasSymbol == null) {
        break missingId;
      }

      id = R.id.item_history_get_image;
      TokenLogoView itemHistoryGetImage = (TokenLogoView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryGetImage == null) {
        break missingId;
      }

      id = R.id.item_history_get_symbol;
      PrettyTextView itemHistoryGetSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryGetSymbol == null) {
        break missingId;
      }

      id = R.id.item_history_image_container;
      // The image container is looked up as a child, unlike the row container, so it is a separate
      // FrameLayout inside the tree.
      FrameLayout itemHistoryImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryImageContainer == null) {
        break missingId;
      }

      id = R.id.item_history_swap_image;
      TokenLogoView itemHistorySwapImage = (TokenLogoView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistorySwapImage == null) {
        break missingId;
      }

      id = R.id.item_history_swap_progress;
      // Typed as the platform ProgressBar, so any view with this ID must be a ProgressBar or a
      // subclass, or the cast fails.
      ProgressBar itemHistorySwapProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (itemHistorySwapProgress == null) {
        break missingId;
      }

      id = R.id.item_history_swap_state;
      PrettyTextView itemHistorySwapState = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistorySwapState == null) {
        break missingId;
      }

      id = R.id.item_history_swap_symbol;
      PrettyTextView itemHistorySwapSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistorySwapSymbol == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ItemExchangeHistoryBinding((ConstraintLayout) rootView, itemHistoryAmount,
          itemHistoryCard, itemHistoryCardBackground, itemHistoryContainer, itemHistoryFiat,
          itemHistoryGasAmount, itemHistoryGasSymbol, itemHistoryGetImage, itemHistoryGetSymbol,
          itemHistoryImageContainer, itemHistorySwapImage, itemHistorySwapProgress,
          itemHistorySwapState, itemHistorySwapSymbol);
    }
    // getResourceName gives the readable package:type/name form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
