/*
 * Binds the views of the bottom_sheet_confirm_transaction layout to typed final fields, so callers
 * reach them without their own ID lookups. Both inflate overloads build the view tree with
 * LayoutInflater and hand its root to bind. bind fetches twenty-three required children by ID,
 * casts each to its declared class, and passes them with the root to the private constructor.
 * Since bind is the only caller of the constructor, every field in a returned binding is set once
 * and is non-null. If any required child is absent, no binding is created and a
 * NullPointerException naming the first missing ID is thrown instead.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while layout-specific
 * code uses the public fields directly.
 */
public final class BottomSheetConfirmTransactionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the passed root to NestedScrollView, so a
   * layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Amount group: text, checkbox, clickable frame, container, token logo, price, symbol and title,
   * each cast in bind to the class declared here.
   */
  @NonNull
  public final PrettyTextView confirmTransactionAmount;

  @NonNull
  public final AppCompatCheckBox confirmTransactionAmountCheckbox;

  @NonNull
  public final FrameLayout confirmTransactionAmountClickable;

  @NonNull
  public final LinearLayout confirmTransactionAmountContainer;

  @NonNull
  public final TokenLogoView confirmTransactionAmountLogo;

  @NonNull
  public final PrettyTextView confirmTransactionAmountPrice;

  @NonNull
  public final PrettyTextView confirmTransactionAmountSymbol;

  @NonNull
  public final PrettyTextView confirmTransactionAmountTitle;

  /**
   * Close image and decline text are standalone views outside the three grouped rows.
   */
  @NonNull
  public final ImageView confirmTransactionClose;

  @NonNull
  public final PrettyTextView confirmTransactionDecline;

  /**
   * Network group, with the same text, checkbox, clickable, container and title pattern as the
   * amount group but an ImageView icon instead of a token logo.
   */
  @NonNull
  public final PrettyTextView confirmTransactionNetwork;

  @NonNull
  public final AppCompatCheckBox confirmTransactionNetworkCheckbox;

  @NonNull
  public final FrameLayout confirmTransactionNetworkClickable;

  @NonNull
  public final LinearLayout confirmTransactionNetworkContainer;

  @NonNull
  public final ImageView confirmTransactionNetworkIcon;

  @NonNull
  public final PrettyTextView confirmTransactionNetworkTitle;

  @NonNull
  public final MewButtonView confirmTransactionOk;

  /**
   * Wallet group, with an address text and an emoticon image in place of a value text and an icon.
   */
  @NonNull
  public final PrettyTextView confirmTransactionWalletAddress;

  @NonNull
  public final AppCompatCheckBox confirmTransactionWalletCheckbox;

  @NonNull
  public final FrameLayout confirmTransactionWalletClickable;

  @NonNull
  public final LinearLayout confirmTransactionWalletContainer;

  @NonNull
  public final ImageView confirmTransactionWalletEmoticon;

  @NonNull
  public final PrettyTextView confirmTransactionWalletTitle;

  private BottomSheetConfirmTransactionBinding(@NonNull NestedScrollView rootView,
      @NonNull PrettyTextView confirmTransactionAmount,
      @NonNull AppCompatCheckBox confirmTransactionAmountCheckbox,
      @NonNull FrameLayout confirmTransactionAmountClickable,
      @NonNull LinearLayout confirmTransactionAmountContainer,
      @NonNull TokenLogoView confirmTransactionAmountLogo,
      @NonNull PrettyTextView confirmTransactionAmountPrice,
      @NonNull PrettyTextView confirmTransactionAmountSymbol,
      @NonNull PrettyTextView confirmTransactionAmountTitle,
      @NonNull ImageView confirmTransactionClose,
      @NonNull PrettyTextView confirmTransactionDecline,
      @NonNull PrettyTextView confirmTransactionNetwork,
      @NonNull AppCompatCheckBox confirmTransactionNetworkCheckbox,
      @NonNull FrameLayout confirmTransactionNetworkClickable,
      @NonNull LinearLayout confirmTransactionNetworkContainer,
      @NonNull ImageView confirmTransactionNetworkIcon,
      @NonNull PrettyTextView confirmTransactionNetworkTitle,
      @NonNull MewButtonView confirmTransactionOk,
      @NonNull PrettyTextView confirmTransactionWalletAddress,
      @NonNull AppCompatCheckBox confirmTransactionWalletCheckbox,
      @NonNull FrameLayout confirmTransactionWalletClickable,
      @NonNull LinearLayout confirmTransactionWalletContainer,
      @NonNull ImageView confirmTransactionWalletEmoticon,
      @NonNull PrettyTextView confirmTransactionWalletTitle) {
    this.rootView = rootView;
    this.confirmTransactionAmount = confirmTransactionAmount;
    this.confirmTransactionAmountCheckbox = confirmTransactionAmountCheckbox;
    this.confirmTransactionAmountClickable = confirmTransactionAmountClickable;
    this.confirmTransactionAmountContainer = confirmTransactionAmountContainer;
    this.confirmTransactionAmountLogo = confirmTransactionAmountLogo;
    this.confirmTransactionAmountPrice = confirmTransactionAmountPrice;
    this.confirmTransactionAmountSymbol = confirmTransactionAmountSymbol;
    this.confirmTransactionAmountTitle = confirmTransactionAmountTitle;
    this.confirmTransactionClose = confirmTransactionClose;
    this.confirmTransactionDecline = confirmTransactionDecline;
    this.confirmTransactionNetwork = confirmTransactionNetwork;
    this.confirmTransactionNetworkCheckbox = confirmTransactionNetworkCheckbox;
    this.confirmTransactionNetworkClickable = confirmTransactionNetworkClickable;
    this.confirmTransactionNetworkContainer = confirmTransactionNetworkContainer;
    this.confirmTransactionNetworkIcon = confirmTransactionNetworkIcon;
    this.confirmTransactionNetworkTitle = confirmTransactionNetworkTitle;
    this.confirmTransactionOk = confirmTransactionOk;
    this.confirmTransactionWalletAddress = confirmTransactionWalletAddress;
    this.confirmTransactionWalletCheckbox = confirmTransactionWalletCheckbox;
    this.confirmTransactionWalletClickable = confirmTransactionWalletClickable;
    this.confirmTransactionWalletContainer = confirmTransactionWalletContainer;
    this.confirmTransactionWalletEmoticon = confirmTransactionWalletEmoticon;
    this.confirmTransactionWalletTitle = confirmTransactionWalletTitle;
  }

  /**
   * Returns the root that bind received; the NestedScrollView return type narrows ViewBinding's
   * View-typed getRoot.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static BottomSheetConfirmTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because LayoutInflater returns the parent instead of the
    // layout root when it attaches, and bind needs the root; parent is still passed so the root's
    // layout params are generated from it.
    View root = inflater.inflate(R.layout.bottom_sheet_confirm_transaction, parent, false);
    // Attaching is done by hand; with attachToParent true a null parent throws
    // NullPointerException here, so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent when attachToParent was true stays attached.
    return bind(root);
  }

  /**
   * Reads children of a view already inflated from this layout and inflates nothing itself, so it
   * also serves views inflated elsewhere.
   */
  @NonNull
  public static BottomSheetConfirmTransactionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // break missingId skips the return and jumps to the error path below, with id still holding
    // the ID whose lookup just failed; the block ends only by that return or a break.
    missingId: {
      id = R.id.confirm_transaction_amount;
      // findChildViewById returns null when no child with this ID is found; a child with this ID
      // but of another class makes the cast throw ClassCastException rather than reach the
      // missing-view error.
      PrettyTextView confirmTransactionAmount = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionAmount == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_amount_checkbox;
      AppCompatCheckBox confirmTransactionAmountCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionAmountCheckbox == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_amount_clickable;
      FrameLayout confirmTransactionAmountClickable = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionAmountClickable == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_amount_container;
      LinearLayout confirmTransactionAmountContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionAmountContainer == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_amount_logo;
      TokenLogoView confirmTransactionAmountLogo = (TokenLogoView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionAmountLogo == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_amount_price;
      PrettyTextView confirmTransactionAmountPrice = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionAmountPrice == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_amount_symbol;
      PrettyTextView confirmTransactionAmountSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionAmountSymbol == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_amount_title;
      PrettyTextView confirmTransactionAmountTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionAmountTitle == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_close;
      ImageView confirmTransactionClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionClose == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_decline;
      PrettyTextView confirmTransactionDecline = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionDecline == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_network;
      PrettyTextView confirmTransactionNetwork = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionNetwork == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_network_checkbox;
      AppCompatCheckBox confirmTransactionNetworkCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionNetworkCheckbox == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_network_clickable;
      FrameLayout confirmTransactionNetworkClickable = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionNetworkClickable == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_network_container;
      LinearLayout confirmTransactionNetworkContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionNetworkContainer == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_network_icon;
      ImageView confirmTransactionNetworkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionNetworkIcon == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_network_title;
      PrettyTextView confirmTransactionNetworkTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionNetworkTitle == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_ok;
      // Example: if only confirm_transaction_ok is absent, the sixteen lookups above succeed, id
      // is set to it, the null check breaks out, and the exception names confirm_transaction_ok;
      // the wallet IDs after it are never checked.
      MewButtonView confirmTransactionOk = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionOk == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_wallet_address;
      PrettyTextView confirmTransactionWalletAddress = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionWalletAddress == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_wallet_checkbox;
      AppCompatCheckBox confirmTransactionWalletCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionWalletCheckbox == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_wallet_clickable;
      FrameLayout confirmTransactionWalletClickable = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionWalletClickable == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_wallet_container;
      LinearLayout confirmTransactionWalletContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionWalletContainer == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_wallet_emoticon;
      ImageView confirmTransactionWalletEmoticon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionWalletEmoticon == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_wallet_title;
      PrettyTextView confirmTransactionWalletTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionWalletTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three children were found; the root cast here fails with
      // ClassCastException if the layout root is not a NestedScrollView.
      return new BottomSheetConfirmTransactionBinding((NestedScrollView) rootView,
          confirmTransactionAmount, confirmTransactionAmountCheckbox,
          confirmTransactionAmountClickable, confirmTransactionAmountContainer,
          confirmTransactionAmountLogo, confirmTransactionAmountPrice,
          confirmTransactionAmountSymbol, confirmTransactionAmountTitle, confirmTransactionClose,
          confirmTransactionDecline, confirmTransactionNetwork, confirmTransactionNetworkCheckbox,
          confirmTransactionNetworkClickable, confirmTransactionNetworkContainer,
          confirmTransactionNetworkIcon, confirmTransactionNetworkTitle, confirmTransactionOk,
          confirmTransactionWalletAddress, confirmTransactionWalletCheckbox,
          confirmTransactionWalletClickable, confirmTransactionWalletContainer,
          confirmTransactionWalletEmoticon, confirmTransactionWalletTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, e.g. a name ending in
    // id/confirm_transaction_ok, so the message is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so both inflate overloads pass the exception on to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
