/*
 * Binds the swap-details deposit layout: inflate builds R.layout.view_swap_details_deposit and
 * passes the root to bind, which finds six views by id (address, card image, chain image, chain
 * name, name and title) and stores them with the LinearLayout root. All six are required: bind
 * returns a holder only when every lookup succeeds, and otherwise throws a NullPointerException
 * naming the first missing id. The card is typed as AppCompatImageView and the chain image as a
 * plain ImageView, so each cast must match the view class the layout declares.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewSwapDetailsDepositBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PrettyTextView viewSwapDetailsDepositAddress;

  /**
   * Typed as AppCompatImageView, unlike the chain image field, so a plain ImageView under this id
   * fails the cast in bind.
   */
  public final AppCompatImageView viewSwapDetailsDepositCard;

  public final ImageView viewSwapDetailsDepositChainImage;

  public final PrettyTextView viewSwapDetailsDepositChainName;

  public final PrettyTextView viewSwapDetailsDepositName;

  public final PrettyTextView viewSwapDetailsDepositTitle;

  private ViewSwapDetailsDepositBinding(LinearLayout rootView,
      PrettyTextView viewSwapDetailsDepositAddress, AppCompatImageView viewSwapDetailsDepositCard,
      ImageView viewSwapDetailsDepositChainImage, PrettyTextView viewSwapDetailsDepositChainName,
      PrettyTextView viewSwapDetailsDepositName, PrettyTextView viewSwapDetailsDepositTitle) {
    this.rootView = rootView;
    this.viewSwapDetailsDepositAddress = viewSwapDetailsDepositAddress;
    this.viewSwapDetailsDepositCard = viewSwapDetailsDepositCard;
    this.viewSwapDetailsDepositChainImage = viewSwapDetailsDepositChainImage;
    this.viewSwapDetailsDepositChainName = viewSwapDetailsDepositChainName;
    this.viewSwapDetailsDepositName = viewSwapDetailsDepositName;
    this.viewSwapDetailsDepositTitle = viewSwapDetailsDepositTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewSwapDetailsDepositBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSwapDetailsDepositBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root for bind; with
    // attachToParent true, addView adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_swap_details_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSwapDetailsDepositBinding bind(View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Six lookups run in field order, and any null jumps past the return to the throw. For
    // example, with address, card and chain image present but the chain name absent, id holds
    // view_swap_details_deposit_chain_name when the message is built.
    missingId: {
      id = R.id.view_swap_details_deposit_address;
      PrettyTextView viewSwapDetailsDepositAddress = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSwapDetailsDepositAddress == null) {
        break missingId;
      }

      id = R.id.view_swap_details_deposit_card;
      AppCompatImageView viewSwapDetailsDepositCard = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewSwapDetailsDepositCard == null) {
        break missingId;
      }

      id = R.id.view_swap_details_deposit_chain_image;
      ImageView viewSwapDetailsDepositChainImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewSwapDetailsDepositChainImage == null) {
        break missingId;
      }

      id = R.id.view_swap_details_deposit_chain_name;
      PrettyTextView viewSwapDetailsDepositChainName = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSwapDetailsDepositChainName == null) {
        break missingId;
      }

      id = R.id.view_swap_details_deposit_name;
      PrettyTextView viewSwapDetailsDepositName = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSwapDetailsDepositName == null) {
        break missingId;
      }

      id = R.id.view_swap_details_deposit_title;
      PrettyTextView viewSwapDetailsDepositTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSwapDetailsDepositTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ViewSwapDetailsDepositBinding((LinearLayout) rootView,
          viewSwapDetailsDepositAddress, viewSwapDetailsDepositCard, viewSwapDetailsDepositChainImage,
          viewSwapDetailsDepositChainName, viewSwapDetailsDepositName, viewSwapDetailsDepositTitle);
    }
    // getResourceName turns the last assigned id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
