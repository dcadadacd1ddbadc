/*
 * Wraps the fragment_verify_move layout, whose root is a FrameLayout, and holds typed references
 * to its twenty-two child views so callers do not have to look them up again. Both inflate
 * overloads end in bind, and bind can also be called on a view tree that already exists. bind
 * looks up the children one at a time and builds the binding only when every one is present. If
 * any is missing, it throws an exception naming the first id that failed. Every reference is
 * final, and getRoot returns the root so a fragment or parent can display it.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.binance.view.BlockchainProtocolView;
import com.ralrator.mewwalletui.feature.exchange.view.DepositAddressView;
import com.ralrator.mewwalletui.feature.exchange.view.FeeView;
import com.ralrator.mewwalletui.feature.exchange.view.TokenAmountView;

/**
 * Every public field is non-null once construction succeeds, because bind builds an instance only
 * after each lookup has found a view. A new field needs a matching constructor parameter,
 * assignment and lookup step in bind.
 */
public final class FragmentVerifyMoveBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, where it is typed as FrameLayout so callers
   * need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The move and receive amounts use the same view class, so only their ids tell them apart.
   * Swapping the two ids in bind would silently swap which view each field points at.
   */
  @NonNull
  public final TokenAmountView verifyMoveAmountMove;

  @NonNull
  public final TokenAmountView verifyMoveAmountReceive;

  @NonNull
  public final MewButtonView verifyMoveButton;

  @NonNull
  public final ImageView verifyMoveClose;

  @NonNull
  public final CardView verifyMoveContainer;

  @NonNull
  public final LinearLayout verifyMoveEmptyAddress;

  @NonNull
  public final PrettyTextView verifyMoveFeeAmount;

  @NonNull
  public final PrettyTextView verifyMoveFeePercentage;

  @NonNull
  public final PrettyTextView verifyMoveFeeSymbol;

  @NonNull
  public final BlockchainProtocolView verifyMoveFromProtocol;

  @NonNull
  public final ScrollView verifyMoveScroll;

  @NonNull
  public final FlexboxLayout verifyMoveServiceFeeContainer;

  @NonNull
  public final ConstraintLayout verifyMoveTemporarilyUnavailable;

  @NonNull
  public final PrettyTextView verifyMoveTemporarilyUnavailableButton;

  @NonNull
  public final PrettyTextView verifyMoveTemporarilyUnavailableTitle;

  @NonNull
  public final DepositAddressView verifyMoveToAddress;

  @NonNull
  public final FrameLayout verifyMoveToAddressContainer;

  @NonNull
  public final BlockchainProtocolView verifyMoveToProtocol;

  @NonNull
  public final ConstraintLayout verifyMoveToolbar;

  /**
   * Typed as a plain View, so the lookup accepts whatever view class the layout uses under this
   * id.
   */
  @NonNull
  public final View verifyMoveToolbarShadow;

  @NonNull
  public final FeeView verifyMoveTxFeeData;

  @NonNull
  public final PrettyTextView viewDepositName;

  /**
   * Private, so instances come only from bind, which passes only views it has found. The
   * constructor itself just stores the references and checks nothing.
   */
  private FragmentVerifyMoveBinding(@NonNull FrameLayout rootView,
      @NonNull TokenAmountView verifyMoveAmountMove,
      @NonNull TokenAmountView verifyMoveAmountReceive, @NonNull MewButtonView verifyMoveButton,
      @NonNull ImageView verifyMoveClose, @NonNull CardView verifyMoveContainer,
      @NonNull LinearLayout verifyMoveEmptyAddress, @NonNull PrettyTextView verifyMoveFeeAmount,
      @NonNull PrettyTextView verifyMoveFeePercentage, @NonNull PrettyTextView verifyMoveFeeSymbol,
      @NonNull BlockchainProtocolView verifyMoveFromProtocol, @NonNull ScrollView verifyMoveScroll,
      @NonNull FlexboxLayout verifyMoveServiceFeeContainer,
      @NonNull ConstraintLayout verifyMoveTemporarilyUnavailable,
      @NonNull PrettyTextView verifyMoveTemporarilyUnavailableButton,
      @NonNull PrettyTextView verifyMoveTemporarilyUnavailableTitle,
      @NonNull DepositAddressView verifyMoveToAddress,
      @NonNull FrameLayout verifyMoveToAddressContainer,
      @NonNull BlockchainProtocolView verifyMoveToProtocol,
      @NonNull ConstraintLayout verifyMoveToolbar, @NonNull View verifyMoveToolbarShadow,
      @NonNull FeeView verifyMoveTxFeeData, @NonNull PrettyTextView viewDepositName) {
    this.rootView = rootView;
    this.verifyMoveAmountMove = verifyMoveAmountMove;
    this.verifyMoveAmountReceive = verifyMoveAmountReceive;
    this.verifyMoveButton = verifyMoveButton;
    this.verifyMoveClose = verifyMoveClose;
    this.verifyMoveContainer = verifyMoveContainer;
    this.verifyMoveEmptyAddress = verifyMoveEmptyAddress;
    this.verifyMoveFeeAmount = verifyMoveFeeAmount;
    this.verifyMoveFeePercentage = verifyMoveFeePercentage;
    this.verifyMoveFeeSymbol = verifyMoveFeeSymbol;
    this.verifyMoveFromProtocol = verifyMoveFromProtocol;
    this.verifyMoveScroll = verifyMoveScroll;
    this.verifyMoveServiceFeeContainer = verifyMoveServiceFeeContainer;
    this.verifyMoveTemporarilyUnavailable = verifyMoveTemporarilyUnavailable;
    this.verifyMoveTemporarilyUnavailableButton = verifyMoveTemporarilyUnavailableButton;
    this.verifyMoveTemporarilyUnavailableTitle = verifyMoveTemporarilyUnavailableTitle;
    this.verifyMoveToAddress = verifyMoveToAddress;
    this.verifyMoveToAddressContainer = verifyMoveToAddressContainer;
    this.verifyMoveToProtocol = verifyMoveToProtocol;
    this.verifyMoveToolbar = verifyMoveToolbar;
    this.verifyMoveToolbarShadow = verifyMoveToolbarShadow;
    this.verifyMoveTxFeeData = verifyMoveTxFeeData;
    this.viewDepositName = viewDepositName;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to FrameLayout and returns the same view that
   * bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, the same as calling inflate(inflater, null, false);
   * the caller adds getRoot to a container itself.
   */
  @NonNull
  public static FragmentVerifyMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it.
   * The parent is still passed to the inflater when not attaching, so the root gets layout
   * parameters suited to that parent.
   */
  @NonNull
  public static FragmentVerifyMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, and the
    // inflated root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_verify_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and returns a binding only if all are found. On
   * the first miss it throws NullPointerException and never checks the remaining ids. Example: if
   * verify_move_close is absent, the first three lookups succeed, the fourth breaks out, and the
   * message ends with id/verify_move_close.
   */
  @NonNull
  public static FragmentVerifyMoveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error code below with a single break.
    // The block ends by returning, so the code after it runs only on a miss.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // missing view.
      id = R.id.verify_move_amount_move;
      // The result type of findChildViewById is inferred from this variable. If the layout has a
      // different view class under this id, the assignment throws ClassCastException instead of
      // yielding null.
      TokenAmountView verifyMoveAmountMove = ViewBindings.findChildViewById(rootView, id);
      if (verifyMoveAmountMove == null) {
        break missingId;
      }

      id = R.id.verify_move_amount_receive;
      TokenAmountView verifyMoveAmountReceive = ViewBindings.findChildViewById(rootView, id);
      if (verifyMoveAmountReceive == null) {
        break missingId;
      }

      id = R.id.verify_move_button;
      MewButtonView verifyMoveButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyMoveButton == null) {
        break missingId;
      }

      id = R.id.verify_move_close;
      ImageView verifyMoveClose = ViewBindings.findChildViewById(rootView, id);
      if (verifyMoveClose == null) {
        break missingId;
      }

      id = R.id.verify_move_container;
      CardView verifyMoveContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyMoveContainer == null) {
        break missingId;
      }

      id = R.id.verify_move_empty_address;
      LinearLayout verifyMoveEmptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (verifyMoveEmptyAddress == null) {
        break missingId;
      }

      id = R.id.verify_move_fee_amount;
      PrettyTextView verifyMoveFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (verifyMoveFeeAmount == null) {
        break missingId;
      }

      id = R.id.verify_move_fee_percentage;
      PrettyTextView verifyMoveFeePercentage = ViewBindings.findChildViewById(rootView, id);
      if (verifyMoveFeePercentage == null) {
        break missingId;
      }

      id = R.id.verify_move_fee_symbol;
      PrettyTextView verifyMoveFeeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (verifyMoveFeeSymbol == null) {
        break missingId;
      }

      id = R.id.verify_move_from_protocol;
      BlockchainProtocolView verifyMoveFromProtocol = ViewBindings.findChildViewById(rootView, id);
      if (verifyMoveFromProtocol == null) {
        break missingId;
      }

      id = R.id.verify_move_scroll;
      ScrollView verifyMoveScroll = ViewBindings.findChildViewById(rootView, id);
      if (verifyMoveScroll == null) {
        break missingId;
      }

      id = R.id.verify_move_service_fee_container;
      FlexboxLayout verifyMoveServiceFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyMoveServiceFeeContainer == null) {
        break missingId;
      }

      id = R.id.verify_move_temporarily_unavailable;
      ConstraintLayout verifyMoveTemporarilyUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (verifyMoveTemporarilyUnavailable == null) {
        break missingId;
      }

      id = R.id.verify_move_temporarily_unavailable_button;
      PrettyTextView verifyMoveTemporarilyUnavailableButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyMoveTemporarilyUnavailableButton == null) {
        break missingId;
      }

      id = R.id.verify_move_temporarily_unavailable_title;
      PrettyTextView verifyMoveTemporarilyUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyMoveTemporarilyUnavailableTitle == null) {
        break missingId;
      }

      id = R.id.verify_move_to_address;
      DepositAddressView verifyMoveToAddress = ViewBindings.findChildViewById(rootView, id);
      if (verifyMoveToAddress == null) {
        break missingId;
      }

      id = R.id.verify_move_to_address_container;
      FrameLayout verifyMoveToAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyMoveToAddressContainer == null) {
        break missingId;
      }

      id = R.id.verify_move_to_protocol;
      BlockchainProtocolView verifyMoveToProtocol = ViewBindings.findChildViewById(rootView, id);
      if (verifyMoveToProtocol == null) {
        break missingId;
      }

      id = R.id.verify_move_toolbar;
      ConstraintLayout verifyMoveToolbar = ViewBindings.findChildViewById(rootView, id);
      if (verifyMoveToolbar == null) {
        break missingId;
      }

      id = R.id.verify_move_toolbar_shadow;
      View verifyMoveToolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (verifyMoveToolbarShadow == null) {
        break missingId;
      }

      id = R.id.verify_move_tx_fee_data;
      FeeView verifyMoveTxFeeData = ViewBindings.findChildViewById(rootView, id);
      if (verifyMoveTxFeeData == null) {
        break missingId;
      }

      id = R.id.view_deposit_name;
      PrettyTextView viewDepositName = ViewBindings.findChildViewById(rootView, id);
      if (viewDepositName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of any other class throws ClassCastException here,
      // even after every child was found.
      return new FragmentVerifyMoveBinding((FrameLayout) rootView, verifyMoveAmountMove,
          verifyMoveAmountReceive, verifyMoveButton, verifyMoveClose, verifyMoveContainer,
          verifyMoveEmptyAddress, verifyMoveFeeAmount, verifyMoveFeePercentage, verifyMoveFeeSymbol,
          verifyMoveFromProtocol, verifyMoveScroll, verifyMoveServiceFeeContainer,
          verifyMoveTemporarilyUnavailable, verifyMoveTemporarilyUnavailableButton,
          verifyMoveTemporarilyUnavailableTitle, verifyMoveToAddress, verifyMoveToAddressContainer,
          verifyMoveToProtocol, verifyMoveToolbar, verifyMoveToolbarShadow, verifyMoveTxFeeData,
          viewDepositName);
    }
    // Turns the numeric id back into its resource name using rootView's resources, so the message
    // identifies the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
