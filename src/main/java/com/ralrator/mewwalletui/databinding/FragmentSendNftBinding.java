/*
 * Binds the send-NFT layout, rooted in a FrameLayout, to typed fields for fifteen required
 * children. These are the image, name and collection texts, the recipient text with its container
 * and delimiter, the fee view with its delimiter, an error text, a not-enough row, a buy-ether
 * container, an emoticon image, the send button, and a toolbar frame with its close image. Callers
 * get an instance from an inflate overload or from bind on an existing root. bind checks children
 * in the constructor's parameter order and throws on the first it cannot find.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.FeeView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSendNftBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot, which narrows the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrettyTextView sendNftAssetCollection;

  @NonNull
  public final PrettyTextView sendNftAssetName;

  @NonNull
  public final MewButtonView sendNftButton;

  @NonNull
  public final LinearLayout sendNftBuyEtherContainer;

  @NonNull
  public final ImageView sendNftEmoticon;

  @NonNull
  public final PrettyTextView sendNftError;

  /**
   * FeeView comes from the exchange feature package, so this binding depends on it as well as on
   * the core view package.
   */
  @NonNull
  public final FeeView sendNftFee;

  @NonNull
  public final View sendNftFeeDelimiter;

  @NonNull
  public final ImageView sendNftImage;

  @NonNull
  public final LinearLayout sendNftNotEnough;

  @NonNull
  public final PrettyTextView sendNftTo;

  @NonNull
  public final LinearLayout sendNftToContainer;

  @NonNull
  public final View sendNftToDelimiter;

  @NonNull
  public final FrameLayout sendNftToolbar;

  @NonNull
  public final ImageView sendNftToolbarClose;

  @NonNull
  public static FragmentSendNftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the call returns the layout root that bind needs.
    // Attaching is done by addView only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_send_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so only bind builds instances, and it does so after every argument has been found
   * non-null.
   */
  private FragmentSendNftBinding(@NonNull FrameLayout rootView,
      @NonNull PrettyTextView sendNftAssetCollection, @NonNull PrettyTextView sendNftAssetName,
      @NonNull MewButtonView sendNftButton, @NonNull LinearLayout sendNftBuyEtherContainer,
      @NonNull ImageView sendNftEmoticon, @NonNull PrettyTextView sendNftError,
      @NonNull FeeView sendNftFee, @NonNull View sendNftFeeDelimiter,
      @NonNull ImageView sendNftImage, @NonNull LinearLayout sendNftNotEnough,
      @NonNull PrettyTextView sendNftTo, @NonNull LinearLayout sendNftToContainer,
      @NonNull View sendNftToDelimiter, @NonNull FrameLayout sendNftToolbar,
      @NonNull ImageView sendNftToolbarClose) {
    this.rootView = rootView;
    this.sendNftAssetCollection = sendNftAssetCollection;
    this.sendNftAssetName = sendNftAssetName;
    this.sendNftButton = sendNftButton;
    this.sendNftBuyEtherContainer = sendNftBuyEtherContainer;
    this.sendNftEmoticon = sendNftEmoticon;
    this.sendNftError = sendNftError;
    this.sendNftFee = sendNftFee;
    this.sendNftFeeDelimiter = sendNftFeeDelimiter;
    this.sendNftImage = sendNftImage;
    this.sendNftNotEnough = sendNftNotEnough;
    this.sendNftTo = sendNftTo;
    this.sendNftToContainer = sendNftToContainer;
    this.sendNftToDelimiter = sendNftToDelimiter;
    this.sendNftToolbar = sendNftToolbar;
    this.sendNftToolbarClose = sendNftToolbarClose;
  }

  @NonNull
  public static FragmentSendNftBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A lookup that returns null breaks out of this block past the return. Because id was assigned
    // just before that lookup, it names the failed child. Worked case: if the first six lookups
    // succeed and send_nft_fee is absent, id is R.id.send_nft_fee and the exception message ends
    // with send_nft_fee.
    missingId: {
      id = R.id.send_nft_asset_collection;
      PrettyTextView sendNftAssetCollection = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendNftAssetCollection == null) {
        break missingId;
      }

      id = R.id.send_nft_asset_name;
      PrettyTextView sendNftAssetName = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendNftAssetName == null) {
        break missingId;
      }

      id = R.id.send_nft_button;
      MewButtonView sendNftButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (sendNftButton == null) {
        break missingId;
      }

      id = R.id.send_nft_buy_ether_container;
      LinearLayout sendNftBuyEtherContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendNftBuyEtherContainer == null) {
        break missingId;
      }

      id = R.id.send_nft_emoticon;
      ImageView sendNftEmoticon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendNftEmoticon == null) {
        break missingId;
      }

      id = R.id.send_nft_error;
      PrettyTextView sendNftError = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendNftError == null) {
        break missingId;
      }

      id = R.id.send_nft_fee;
      // If the view with this id is of another class, this cast throws ClassCastException instead
      // of the missing-view error.
      FeeView sendNftFee = (FeeView) ViewBindings.findChildViewById(rootView, id);
      if (sendNftFee == null) {
        break missingId;
      }

      id = R.id.send_nft_fee_delimiter;
      // Both delimiters are looked up as plain View, so their lookups can fail only by being
      // absent.
      View sendNftFeeDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (sendNftFeeDelimiter == null) {
        break missingId;
      }

      id = R.id.send_nft_image;
      ImageView sendNftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendNftImage == null) {
        break missingId;
      }

      id = R.id.send_nft_not_enough;
      LinearLayout sendNftNotEnough = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendNftNotEnough == null) {
        break missingId;
      }

      id = R.id.send_nft_to;
      PrettyTextView sendNftTo = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendNftTo == null) {
        break missingId;
      }

      id = R.id.send_nft_to_container;
      LinearLayout sendNftToContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendNftToContainer == null) {
        break missingId;
      }

      id = R.id.send_nft_to_delimiter;
      View sendNftToDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (sendNftToDelimiter == null) {
        break missingId;
      }

      id = R.id.send_nft_toolbar;
      FrameLayout sendNftToolbar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendNftToolbar == null) {
        break missingId;
      }

      id = R.id.send_nft_toolbar_close;
      ImageView sendNftToolbarClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendNftToolbarClose == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after all fifteen children are found; a root of
      // another type throws ClassCastException.
      return new FragmentSendNftBinding((FrameLayout) rootView, sendNftAssetCollection,
          sendNftAssetName, sendNftButton, sendNftBuyEtherContainer, sendNftEmoticon, sendNftError,
          sendNftFee, sendNftFeeDelimiter, sendNftImage, sendNftNotEnough, sendNftTo,
          sendNftToContainer, sendNftToDelimiter, sendNftToolbar, sendNftToolbarClose);
    }
    // Resolves the numeric id to its resource name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. The exception type is
    // NullPointerException, so code that handles the missing-view case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
